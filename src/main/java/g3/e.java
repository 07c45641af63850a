package g3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null and lateinit checks under the short name the game screen and its view model call
 * them by; each hands on to kotlin.jvm.internal.Intrinsics.
 */
public final class e {
    private e() {
    }

    public static void e(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void d(String name, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, name);
    }

    public static void h(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
