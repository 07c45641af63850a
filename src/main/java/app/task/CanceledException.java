/*
 * A StatusException subtype that adds nothing beyond its own type.
 */
package app.task;

import com.google.android.gms.common.api.Status;

public final class CanceledException extends StatusException {
    public CanceledException(Status status) {
        super(status);
    }
}
