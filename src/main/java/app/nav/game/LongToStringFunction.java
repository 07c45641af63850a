package app.nav.game;

import functions.OneArgFunction;
import runtime.FunctionBase;

public final class LongToStringFunction extends FunctionBase implements OneArgFunction {
    public static final LongToStringFunction INSTANCE = new LongToStringFunction(1);

    @Override // functions.OneArgFunction
    public final Object invoke(Object obj) {
        // Any Number is truncated to long before formatting, e.g. 2.9 gives "2".
        return String.valueOf(((Number) obj).longValue());
    }

    public LongToStringFunction(int i) {
        super(i);
    }
}
