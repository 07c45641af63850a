package app.task;

import com.google.android.gms.common.api.Result;

/**
 * Declares one callback that receives a Play services Result.
 */
public interface ResultCallback {
    void onResult(Result result);
}
