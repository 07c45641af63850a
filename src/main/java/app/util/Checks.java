package app.util;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null and equality checks for the app's value types, name first, on Kotlin's intrinsics.
 */
public final class Checks {
    private Checks() {
    }

    /**
     * Throws NullPointerException naming the parameter when value is null.
     */
    public static void checkNotNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
