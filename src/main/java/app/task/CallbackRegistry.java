/*
 * Tracks pending results and task sources in two weak, synchronized maps whose Boolean values flag
 * entries, and notifyPending fails those entries with a Status. The constructor chosen decides
 * what the two fields hold: mode 2 and the three-argument constructor store non-map objects there.
 * notifyPending casts both fields to Map, so it needs an instance built through the map branch.
 */
package app.task;

import android.util.SparseIntArray;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import common.ApiExecutor;

import com.google.android.gms.common.api.Api.AbstractClientBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class CallbackRegistry {
    public final Object entryCallbacks;
    public final Object resultListeners;

    /**
     * Mode 2 pairs an empty SparseIntArray with GoogleApiAvailabilityLight; other modes get two
     * weak, synchronized maps.
     */
    public CallbackRegistry(int mode) {
        switch (mode) {
            case 2:
                GoogleApiAvailabilityLight defaultInstance = GoogleApiAvailabilityLight.getInstance();
                this.entryCallbacks = new SparseIntArray();
                this.resultListeners = defaultInstance;
                return;
            default:
                this.entryCallbacks = Collections.synchronizedMap(new WeakHashMap());
                this.resultListeners = Collections.synchronizedMap(new WeakHashMap());
                return;
        }
    }

    /**
     * Each map is copied under its own lock and the copies are walked unlocked, so the callbacks
     * run without the lock held and concurrent adds cannot disturb the iteration. With includeAll
     * false, only entries whose value is true are failed. Pending results that are not yet ready
     * are forced to fail, and task sources receive a StatusException.
     */
    public void notifyPending(boolean includeAll, Status status) {
        HashMap<Object, Object> map;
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
                ((BasePendingResult) entry.getKey()).forceFailureUnlessReady(status);
            }
        }
        for (Map.Entry entry2 : map3.entrySet()) {
            if (includeAll || ((Boolean) entry2.getValue()).booleanValue()) {
                ((TaskCompletionSource) entry2.getKey()).trySetException(new StatusException(status));
            }
        }
    }

    /**
     * Stores the name and the builder in the shared fields; the executor argument is not kept.
     */
    public CallbackRegistry(String name, AbstractClientBuilder config, ApiExecutor executor) {
        this.resultListeners = name;
        this.entryCallbacks = config;
    }
}
