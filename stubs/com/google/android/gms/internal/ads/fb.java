// Stands in for the Google Mobile Ads SDK's mediation adapter provider (the SDK is not served by any registry).
package com.google.android.gms.internal.ads;

/**
 * Handed to the ad service at initialization; the stand-in mediates no adapters.
 */
public final class fb {
}
