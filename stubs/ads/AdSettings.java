// Stands in for the Google Mobile Ads SDK's request settings (the SDK is not served by any registry).
package ads;

/**
 * The SDK-wide settings the initialization checks for; the app sets none.
 */
public final class AdSettings {
}
