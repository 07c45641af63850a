// Stands in for the Google Mobile Ads SDK's internal initialization listener (the SDK is not served by any registry).
package adsclient;

/**
 * Marks the manager initialized when the ad service reports completion. Kind 0 (the only one
 * used) is the manager's own listener.
 */
public final class OnInitListener {
    public final MobileAdsManager manager;

    public OnInitListener(MobileAdsManager manager, int kind) {
        this.manager = manager;
    }

    public void onInitializationComplete() {
        synchronized (manager.lock) {
            manager.isInitializing = false;
            manager.isInitialized = true;
        }
    }
}
