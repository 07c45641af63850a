package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.coordinator.Behavior;

/** A behavior in the widget package, named in a test by its bare name. */
public class TestBehavior extends Behavior {
    public TestBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
