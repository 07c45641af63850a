// Stands in for the Google Mobile Ads SDK's load error of rewarded ads (the SDK is not served by any registry).
package ads;

/**
 * Why a rewarded load failed; the stand-in fails only when a test asks for it.
 */
public final class AdLoadError {
}
