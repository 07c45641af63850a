/*
 * Receives the outcome of a rewarded-ad load and stores it in the fragment's interstitialAd field.
 * That field is what the continue button checks before deciding whether to show an ad.
 */
package app.nav.game;

import ads.AdLoadError;

import com.google.android.gms.internal.ads.InternalRewardedAd;
import com.welnezo.footballteamlogoquiz.ui.game.GameFragment;

import rewarded.RewardedLoadCallback;

public final class RewardedAdLoader extends RewardedLoadCallback {
    public final GameFragment fragment;

    public RewardedAdLoader(GameFragment gameFragment) {
        this.fragment = gameFragment;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        // Clearing the field after a failed load makes the continue button skip the ad and resume
        // play at once.
        this.fragment.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        // The loaded object is cast to InternalRewardedAd, the type the continue button later
        // shows.
        InternalRewardedAd rewardedAd = (InternalRewardedAd) obj;
        this.fragment.interstitialAd = rewardedAd;
    }
}
