package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * The bindings' null checks, named first and handed on to kotlin.jvm.internal.Intrinsics.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkValue(String name, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, name);
    }
}
