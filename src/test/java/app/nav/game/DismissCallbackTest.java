/*
 * Checks under Robolectric that DismissCallback's onCancel stops a running animator by ending it,
 * not by leaving it part-way through.
 */
package app.nav.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DismissCallbackTest {
    @Test
    public void onCancelEndsTheAnimator() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(10_000);
        animator.start();
        assertTrue(animator.isStarted());
        new DismissCallback(animator, null).onCancel();
        assertFalse(animator.isStarted());
        // A value of 1, the end of the 0 to 1 range, tells ending apart from cancelling, which
        // would leave the value where it stopped.
        assertEquals(1f, (float) animator.getAnimatedValue(), 0f);
    }
}
