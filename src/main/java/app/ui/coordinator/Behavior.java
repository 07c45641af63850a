package app.ui.coordinator;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Interaction behavior of a coordinator layout's child. Subclasses named in layout_behavior need a
 * public (Context, AttributeSet) constructor so the layout params can build them by name.
 */
public abstract class Behavior {
    public Behavior(Context context, AttributeSet attrs) {
    }

    /**
     * Called once the layout params holding this behavior have read all their attributes.
     */
    public void onAttachedToLayoutParams(CoordinatorLayoutParams params) {
    }
}
