package app.task;

import android.util.SparseIntArray;

import com.google.android.gms.common.api.Status;

import common.ApiAvailability;
import common.ApiExecutor;

import config.ClientConfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import tasks.CompletionSource;

import util.Casts;

/**
 * The fields' types depend on the constructor used: two weak synchronized maps, a SparseIntArray
 * with the shared ApiAvailability, or a name and a config.
 */
public final class CallbackRegistry {
    public final Object entryCallbacks;
    public final Object resultListeners;

    /**
     * Mode 2 pairs an empty SparseIntArray with ApiAvailability.instance; any other mode gets two
     * weak, synchronized maps.
     */
    public CallbackRegistry(int mode) {
        switch (mode) {
            case 2:
                ApiAvailability defaultInstance = ApiAvailability.instance;
                this.entryCallbacks = new SparseIntArray();
                this.resultListeners = defaultInstance;
                return;
            default:
                this.entryCallbacks = Collections.synchronizedMap(new WeakHashMap());
                this.resultListeners = Collections.synchronizedMap(new WeakHashMap());
                return;
        }
    }

    public void notifyPending(boolean includeAll, Status status) {
        HashMap<Object, Object> map;
        // Each map is copied under its own lock, so the loops below run without holding either
        // lock. Map values must be Booleans.
        synchronized ((Map) this.entryCallbacks) {
            map = new HashMap((Map) this.entryCallbacks);
        }
        Map map2 = (Map) this.resultListeners;
        HashMap<Object, Object> map3;
        synchronized (map2) {
            map3 = new HashMap(map2);
        }
        for (Map.Entry entry : map.entrySet()) {
            if (includeAll || ((Boolean) entry.getValue()).booleanValue()) {
                Casts.unsupported(entry.getKey());
                throw null;
            }
        }
        // A listener fails with the given status when its flag is true, or every listener fails
        // when includeAll is set.
        for (Map.Entry entry2 : map3.entrySet()) {
            if (includeAll || ((Boolean) entry2.getValue()).booleanValue()) {
                ((CompletionSource) entry2.getKey()).setException(new StatusException(status));
            }
        }
    }

    public CallbackRegistry(String name, ClientConfig config, ApiExecutor executor) {
        this.resultListeners = name;
        this.entryCallbacks = config;
    }
}
