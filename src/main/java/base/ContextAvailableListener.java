package base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welnezo.footballteamlogoquiz.MainActivity;
import com.welnezo.footballteamlogoquiz.MainActivity_GeneratedInjector;

/**
 * Injects the activity once its context is available. Kind 1 (the only one used) is MainActivity.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final MainActivity activity;

    public ContextAvailableListener(MainActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The injected flag makes injection run only once.
        if (!activity.injected) {
            activity.injected = true;
            ((MainActivity_GeneratedInjector) activity.generatedComponent())
                    .injectMainActivity(activity);
        }
    }
}
