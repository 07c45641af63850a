// Stands in for the Google Mobile Ads SDK's flag registry (the SDK is not served by any registry).
package com.google.android.gms.internal.ads;

import android.content.Context;

import adsclient.AdFlagsHolder;

public final class b8 {
    /** Off-thread initialization is allowed. */
    public static final z8 ja = new z8(false);

    /**
     * Loads the flags' values into AdFlagsHolder (the defaults: no remote configuration).
     */
    public static void a(Context context) {
        AdFlagsHolder.instance.flags.putIfAbsent(ja, ja.t());
    }
}
