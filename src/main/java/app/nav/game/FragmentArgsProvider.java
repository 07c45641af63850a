package app.nav.game;

import android.os.Bundle;

import fragment.BaseFragment;
import functions.NoArgFunction;
import runtime.FunctionBase;
import text.StringUtil;

/**
 * Both kinds behave the same: each returns the fragment's arguments or throws.
 */
public final class FragmentArgsProvider extends FunctionBase implements NoArgFunction {
    public final int kind;
    public final BaseFragment fragment;

    public FragmentArgsProvider(int kind, BaseFragment fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // functions.NoArgFunction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BaseFragment fragment = this.fragment;
                Bundle bundle = fragment.arguments;
                if (bundle != null) {
                    return bundle;
                }
                // Throwing here instead of returning null means callers always get a non-null
                // Bundle.
                throw new IllegalStateException(StringUtil.join("Fragment ", fragment, " has null arguments"));

            default:
                BaseFragment fragment2 = this.fragment;
                Bundle bundle2 = fragment2.arguments;
                if (bundle2 != null) {
                    return bundle2;
                }
                throw new IllegalStateException(StringUtil.join("Fragment ", fragment2, " has null arguments"));

        }
    }
}
