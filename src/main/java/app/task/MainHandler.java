package app.task;

import android.os.Looper;

import common.ApiExecutor;

/**
 * Exposes one shared instance, created at class load around an ApiExecutor built with 0; the
 * constructor keeps the executor and ignores the looper.
 */
public final class MainHandler {
    public static final MainHandler mainHandler;
    public final ApiExecutor executor;

    static {
        ApiExecutor defaultExecutor = new ApiExecutor(0);
        Looper mainLooper = Looper.getMainLooper();
        mainHandler = new MainHandler(defaultExecutor, mainLooper);
    }

    public MainHandler(ApiExecutor executor, Looper looper) {
        this.executor = executor;
    }
}
