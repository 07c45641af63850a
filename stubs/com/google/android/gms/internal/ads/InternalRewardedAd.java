// Stands in for the Google Mobile Ads SDK's rewarded ad (the SDK is not served by any registry).
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

import ads.AdLoadError;
import ads.RewardListener;
import rewarded.RewardedLoadCallback;

/**
 * A rewarded ad. Showing it draws nothing and reports the reward on the main thread.
 */
public final class InternalRewardedAd {

    /**
     * Reports a loaded ad (or, when a test set AdRequest.failLoadsForTest, a failure) to the
     * callback on the main thread.
     */
    public static void load(Context context, String adUnitId, AdRequest request, RewardedLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AdRequest.failLoadsForTest) {
                callback.onAdFailedToLoad(new AdLoadError());
            } else {
                callback.onAdLoaded(new InternalRewardedAd());
            }
        });
    }

    public void show(Activity activity, RewardListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onRewardEarned(new InternalRewardItem()));
    }
}
