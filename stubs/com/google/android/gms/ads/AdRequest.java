// Stands in for the Google Mobile Ads SDK's AdRequest (the SDK is not served by any registry).
package com.google.android.gms.ads;

/**
 * An ad request. It carries nothing: the stand-in serves every load the same way.
 */
public final class AdRequest {
    /**
     * Test switch: when a test sets this to true, every later interstitial and rewarded load
     * reports a failure instead of an ad. Only tests set it; the app never does.
     */
    public static volatile boolean failLoadsForTest = false;

    public AdRequest(Builder builder) {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
