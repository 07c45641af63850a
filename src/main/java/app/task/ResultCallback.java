package app.task;

import common.Result;

/**
 * Single-method callback that is handed one Result.
 */
public interface ResultCallback {
    void onResult(Result result);
}
