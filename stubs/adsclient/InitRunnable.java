// Stands in for the Google Mobile Ads SDK's off-thread initialization task (the SDK is not served by any registry).
package adsclient;

import android.content.Context;

/**
 * Runs the manager's initialization on the executor it is given to: kind 0 the background
 * thread, kind 1 the worker pool.
 */
public final class InitRunnable implements Runnable {
    public final MobileAdsManager manager;
    public final Context context;

    public InitRunnable(MobileAdsManager manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        synchronized (manager.serviceLock) {
            manager.startInitialization(context);
        }
    }
}
