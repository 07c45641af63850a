package app.ui.res;

import androidx.coordinatorlayout.R;

public final class CoordinatorStyleable {
    /**
     * A coordinator child's layout attributes. obtainStyledAttributes wants the ids sorted
     * ascending, and their order depends on the ids the resource build assigns, so this is the
     * library's sorted styleable; read each value at its R.styleable.CoordinatorLayout_Layout_*
     * index.
     */
    public static final int[] LAYOUT = R.styleable.CoordinatorLayout_Layout;

    private CoordinatorStyleable() {
    }
}
