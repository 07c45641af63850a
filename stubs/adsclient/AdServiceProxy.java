// Stands in for the Google Mobile Ads SDK's client of its ad service (the SDK is not served by any registry).
package adsclient;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.fb;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad service. Initializing it completes at once and notifies the registered listeners.
 */
public final class AdServiceProxy {
    private final List<OnInitListener> listeners = new ArrayList<>();
    private fb adapterProvider;

    public void addInitializationListener(OnInitListener listener) throws RemoteException {
        listeners.add(listener);
    }

    public void setAdapterProvider(fb provider) throws RemoteException {
        this.adapterProvider = provider;
    }

    public void initialize(Context context) {
        for (OnInitListener listener : listeners) {
            listener.onInitializationComplete();
        }
    }
}
