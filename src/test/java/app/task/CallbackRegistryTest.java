/*
 * Tests the task helpers: the exception messages built from a Status or a missing Feature, and how
 * CallbackRegistry.notifyPending fails its registered task sources and pending results. The second
 * test fills the registry's two maps directly through raw casts, then calls notifyPending twice to
 * see which entries each call reaches.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallbackRegistryTest {
    @Test
    public void messagesNameTheStatusAndTheFeature() {
        // A message is the status code, a colon and a space, then the status message; a status
        // built without a message leaves nothing after the colon, as the second check shows.
        assertEquals("8: no network", new StatusException(new Status(8, "no network")).getMessage());
        assertEquals("16: ", new CanceledException(new Status(16)).getMessage());
        String message = new MissingFeatureException(new Feature("maps", 2)).getMessage();
        assertTrue(message, message.startsWith("Missing ") && message.contains("maps"));
    }

    @Test
    public void notifyPendingFailsTheFlaggedOnesOrAll() {
        CallbackRegistry registry = new CallbackRegistry(0);
        TaskCompletionSource<Object> flagged = new TaskCompletionSource<>();
        TaskCompletionSource<Object> unflagged = new TaskCompletionSource<>();
        ((Map) registry.resultListeners).put(flagged, true);
        ((Map) registry.resultListeners).put(unflagged, false);
        BasePendingResult<Status> pending = new BasePendingResult<Status>(Looper.getMainLooper()) {
            @Override
            protected Status createFailedResult(Status status) {
                return status;
            }
        };
        ((Map) registry.entryCallbacks).put(pending, true);
        Status status = new Status(13, "gone");

        // With false, only the source mapped to true is failed, with a StatusException holding
        // this same Status instance; the unflagged source stays incomplete while the pending
        // result is made ready.
        registry.notifyPending(false, status);
        assertSame(status, ((StatusException) flagged.getTask().getException()).status);
        assertFalse(unflagged.getTask().isComplete());
        assertTrue(pending.isReady());

        // With true, the source left incomplete by the first call is failed as well, again
        // carrying the same Status.
        registry.notifyPending(true, status);
        assertSame(status, ((StatusException) unflagged.getTask().getException()).status);
    }
}
