/*
 * Supplies a fragment's argument Bundle on demand as a Kotlin zero-argument function. Both kind
 * values behave identically: each returns the arguments, or throws IllegalStateException naming
 * the fragment when it has none.
 */
package app.nav.game;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.text.StringUtil;

public final class FragmentArgsProvider extends Lambda implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public FragmentArgsProvider(int kind, Fragment fragment) {
        // Passing 0 to the Lambda constructor records the function's arity, which matches the
        // parameterless invoke.
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The kind value changes nothing in the result, because both branches run the same lookup
        // and the same failure path.
        switch (this.kind) {
            case 0:
                Fragment fragment = this.fragment;
                Bundle bundle = fragment.getArguments();
                if (bundle != null) {
                    return bundle;
                }
                throw new IllegalStateException(StringUtil.join("Fragment ", fragment, " has null arguments"));

            default:
                Fragment fragment2 = this.fragment;
                Bundle bundle2 = fragment2.getArguments();
                if (bundle2 != null) {
                    return bundle2;
                }
                throw new IllegalStateException(StringUtil.join("Fragment ", fragment2, " has null arguments"));

        }
    }
}
