package app.ui.res;

import androidx.coordinatorlayout.R;

public final class CoordinatorStyleable {
    /**
     * A coordinator child's layout attributes, in the order CoordinatorLayoutParams reads them:
     * gravity, anchor, keyline, behavior, dodge inset edges, inset edge, anchor gravity.
     * obtainStyledAttributes wants the ids sorted ascending; res/values/public.xml pins them so.
     */
    public static final int[] LAYOUT = {android.R.attr.layout_gravity, R.attr.layout_anchor, R.attr.layout_keyline,
            R.attr.layout_behavior, R.attr.layout_dodgeInsetEdges, R.attr.layout_insetEdge, R.attr.layout_anchorGravity};

    private CoordinatorStyleable() {
    }
}
