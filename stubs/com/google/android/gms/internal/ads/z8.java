// Stands in for the Google Mobile Ads SDK's remote flag (the SDK is not served by any registry).
package com.google.android.gms.internal.ads;

/**
 * A flag with its default value. No remote configuration reaches the stand-in, so t() is the
 * default.
 */
public final class z8 {
    /** Initialize on a background thread. */
    public static final z8 a = new z8(false);
    /** Initialize on the worker pool. */
    public static final z8 b = new z8(false);

    public final Object defaultValue;

    public z8(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object t() {
        return defaultValue;
    }
}
