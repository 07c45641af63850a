/*
 * Converts any Number to the decimal string of its long value, as a shared Kotlin one-argument
 * function. For example, 42.9 becomes "42".
 */
package app.nav.game;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LongToStringFunction extends Lambda implements Function1 {
    public static final LongToStringFunction INSTANCE = new LongToStringFunction(1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return String.valueOf(((Number) obj).longValue());
    }

    public LongToStringFunction(int i) {
        // The 1 passed to Lambda is the function's arity, matching the single-argument invoke.
        super(i);
    }
}
