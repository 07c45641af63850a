package common;

/**
 * Settings an API client runs its calls with; MainHandler builds the shared one with mode 0.
 */
public final class ApiExecutor {
    public final int mode;

    public ApiExecutor(int mode) {
        this.mode = mode;
    }
}
