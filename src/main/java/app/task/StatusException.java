package app.task;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        // The message is g, a colon and a space, then h, or nothing after the colon when h is
        // null.
        super(status.g + ": " + (status.h != null ? status.h : ""));
        this.status = status;
    }
}
