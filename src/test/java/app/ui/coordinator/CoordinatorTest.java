/*
 * Tests the coordinator layout pieces: CoordinatorLayoutParams reading its layout attributes and
 * building the behavior class named in layout_behavior, and CoordinatorSavedState writing its
 * child states to a Parcel and reading them back. The inflate helper builds one attribute set with
 * fixed values for every attribute, so each call varies only the behavior name.
 */
package app.ui.coordinator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.Gravity;

import androidx.coordinatorlayout.R;
import androidx.customview.view.AbsSavedState;

import com.welnezo.footballteamlogoquiz.TestBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoordinatorTest {
    private static CoordinatorLayoutParams inflate(String behavior) {
        return new CoordinatorLayoutParams(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.layout_width, "wrap_content")
                .addAttribute(android.R.attr.layout_height, "wrap_content")
                .addAttribute(android.R.attr.layout_gravity, "bottom|end")
                .addAttribute(R.attr.layout_anchor, "@android:id/text1")
                .addAttribute(R.attr.layout_anchorGravity, "top")
                .addAttribute(R.attr.layout_keyline, "2")
                .addAttribute(R.attr.layout_insetEdge, "bottom")
                .addAttribute(R.attr.layout_dodgeInsetEdges, "top|left")
                .addAttribute(R.attr.layout_behavior, behavior)
                .build());
    }

    @Test
    public void paramsReadTheAttributesAndBuildTheNamedBehavior() {
        // A name starting with a dot is resolved against the application's package, giving that
        // package's TestBehavior, and the behavior is handed the params it was built for.
        CoordinatorLayoutParams params = inflate(".TestBehavior");
        assertEquals(Gravity.BOTTOM | Gravity.END, params.gravity);
        assertEquals(android.R.id.text1, params.anchorId);
        assertEquals(Gravity.TOP, params.anchorGravity);
        assertEquals(2, params.keyline);
        assertEquals(Gravity.BOTTOM, params.insetEdge);
        assertEquals(Gravity.TOP | Gravity.LEFT, params.dodgeInsetEdges);
        assertTrue(params.hasBehavior);
        assertSame(params, ((TestBehavior) params.behavior).attachedTo);

        // A bare name is looked up in the androidx coordinatorlayout widget package, so the same
        // simple name yields the other TestBehavior; a full class name is used as given.
        assertEquals(androidx.coordinatorlayout.widget.TestBehavior.class,
                inflate("TestBehavior").behavior.getClass());
        assertEquals(TestBehavior.class,
                inflate("com.welnezo.footballteamlogoquiz.TestBehavior").behavior.getClass());
    }

    @Test
    public void aBadBehaviorNameFailsWithTheClassName() {
        // The unknown bare name is prefixed with the widget package, and the failure's message
        // ends with that full class name, so the lookup that failed can be read off the message.
        RuntimeException e = assertThrows(RuntimeException.class, () -> inflate("NoSuchBehavior"));
        assertTrue(e.getMessage(), e.getMessage().endsWith("androidx.coordinatorlayout.widget.NoSuchBehavior"));
    }

    @Test
    public void savedStateRoundTripsTheChildStates() {
        CoordinatorSavedState state = new CoordinatorSavedState(AbsSavedState.EMPTY_STATE);
        state.childStates = new SparseArray<>();
        // Keys 7 and 3 go in out of order, so the check covers both the key set and the Rect
        // stored under each key after the round trip.
        state.childStates.put(7, new Rect(1, 2, 3, 4));
        state.childStates.put(3, new Rect(5, 6, 7, 8));
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Rewinds the parcel: writing left its position at the end, where reading would find no
        // data.
        parcel.setDataPosition(0);
        CoordinatorSavedState read = ((Parcelable.ClassLoaderCreator<CoordinatorSavedState>) CoordinatorSavedState.CREATOR)
                .createFromParcel(parcel, getClass().getClassLoader());
        parcel.recycle();
        assertEquals(2, read.childStates.size());
        assertEquals(new Rect(1, 2, 3, 4), read.childStates.get(7));
        assertEquals(new Rect(5, 6, 7, 8), read.childStates.get(3));
    }
}
