/*
 * Receives the result of an interstitial ad load and writes it into the field of the fragment that
 * asked for it. kind picks which fragment type fragment is cast to. A successful load stores the
 * ad. A failed load stores null, so the fragment's field holds no stale ad after a failure.
 */
package listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.welnezo.footballteamlogoquiz.ui.MenuFragment;
import com.welnezo.footballteamlogoquiz.ui.PreGameFragment;
import com.welnezo.footballteamlogoquiz.ui.gameend.GameEndFragment;

/**
 * Keeps the loaded interstitial on the fragment that asked for it. kind says which fragment
 * that is: 0 MenuFragment, 1 PreGameFragment, 2 GameEndFragment. A failed load clears it.
 */
public final class AdLoadCallback extends InterstitialAdLoadCallback {
    public final int kind;
    public final Object fragment;

    /**
     * fragment is typed Object because it may be any of the three fragments; setAd casts it
     * according to kind.
     */
    public AdLoadCallback(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        setAd(interstitialAd);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Clears any ad stored by an earlier load.
        setAd(null);
    }

    private void setAd(InterstitialAd interstitialAd) {
        // Any kind other than 0 or 1 goes to GameEndFragment, so a mismatch between kind and
        // fragment throws ClassCastException.
        switch (kind) {
            case 0:
                ((MenuFragment) fragment).interstitialAd = interstitialAd;
                return;
            case 1:
                ((PreGameFragment) fragment).interstitialAd = interstitialAd;
                return;
            default:
                ((GameEndFragment) fragment).interstitialAd = interstitialAd;
        }
    }
}
