// Stands in for the Google Mobile Ads SDK's MobileAds initialization manager (the SDK is not served by any registry).
package adsclient;

import android.content.Context;
import android.os.RemoteException;

import ads.AdSettings;

/**
 * The process-wide ads manager. The application starts its initialization once.
 */
public final class MobileAdsManager {
    private static final MobileAdsManager INSTANCE = new MobileAdsManager();

    /** Guards isInitializing and isInitialized. */
    public final Object lock = new Object();
    /** Guards service. */
    public final Object serviceLock = new Object();
    public boolean isInitializing;
    public boolean isInitialized;
    /** The ad service (an AdServiceProxy), created by ensureClient. */
    public Object service;
    public final Object adSettings = new AdSettings();

    public static MobileAdsManager getInstance() {
        return INSTANCE;
    }

    public void ensureClient(Context context) throws RemoteException {
        if (service == null) {
            service = new AdServiceProxy();
        }
    }

    public void startInitialization(Context context) {
        ((AdServiceProxy) service).initialize(context);
    }
}
