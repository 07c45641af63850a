// Stands in for the Google Mobile Ads SDK's holder of loaded flag values (the SDK is not served by any registry).
package adsclient;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdFlagsHolder {
    public static final AdFlagsHolder instance = new AdFlagsHolder();

    /** Flag (a z8) to its loaded value; filled by b8.a. */
    public final Map<Object, Object> flags = new ConcurrentHashMap<>();
}
