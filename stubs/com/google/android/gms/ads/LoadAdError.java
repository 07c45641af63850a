// Stands in for the Google Mobile Ads SDK's LoadAdError (the SDK is not served by any registry).
package com.google.android.gms.ads;

/**
 * Why an interstitial load failed; the stand-in fails only when a test asks for it.
 */
public final class LoadAdError {
}
