// Stands in for the Google Mobile Ads SDK's FullScreenContentCallback (the SDK is not served by any registry).
package com.google.android.gms.ads;

/**
 * Told when a shown full-screen ad is dismissed.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
