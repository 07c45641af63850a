// Stands in for the Google Mobile Ads SDK's executors (the SDK is not served by any registry).
package adsutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor background = Executors.newSingleThreadExecutor();
    public static final Executor worker = Executors.newCachedThreadPool();
}
