// Stands in for the Google Mobile Ads SDK's rewarded-ad load callback (the SDK is not served by any registry).
package rewarded;

import ads.AdLoadError;

/**
 * Receives the result of InternalRewardedAd.load on the main thread; the loaded ad is an
 * InternalRewardedAd.
 */
public abstract class RewardedLoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(AdLoadError error);
}
