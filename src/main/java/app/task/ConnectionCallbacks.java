package app.task;

/**
 * Declares two callbacks: onConnected, and onConnectionSuspended with an integer cause.
 */
public interface ConnectionCallbacks {
    void onConnectionSuspended(int cause);

    void onConnected();
}
