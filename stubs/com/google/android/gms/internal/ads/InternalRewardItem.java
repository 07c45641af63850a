// Stands in for the Google Mobile Ads SDK's reward item (the SDK is not served by any registry).
package com.google.android.gms.internal.ads;

/**
 * The reward a watched rewarded ad earns; the app reads nothing from it.
 */
public final class InternalRewardItem {
}
