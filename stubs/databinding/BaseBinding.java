// Stands in for the data-binding runtime's ViewDataBinding (androidx.databinding:databinding-runtime, not served):
// the bound root, the rebind request, the LiveData a binding observes through its lifecycle owner, and the slot
// array that a generated binding fills from its layout's tags and ids.
package databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class BaseBinding {
    public final View root;
    private final LiveData[] observed;
    private final Observer[] observers;
    private LifecycleOwner lifecycleOwner;

    protected BaseBinding(View root, int observedFieldCount) {
        this.root = root;
        this.observed = new LiveData[observedFieldCount];
        this.observers = new Observer[observedFieldCount];
    }

    public abstract void executePendingBindings();

    public abstract boolean hasPendingBindings();

    /** Returns true when the change of the observed field localFieldId marks the binding dirty. */
    public abstract boolean onFieldChange(int localFieldId, int fieldId, Object value);

    /** Binds at once on the main thread; from any other thread the pass is posted to it. */
    public void requestRebind() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            executePendingBindings();
        } else {
            new Handler(Looper.getMainLooper()).post(this::executePendingBindings);
        }
    }

    /** Observes data as field localFieldId in place of what that field observed before. */
    public void registerLiveData(int localFieldId, LiveData data) {
        LiveData old = this.observed[localFieldId];
        if (old == data) {
            return;
        }
        if (old != null) {
            old.removeObserver(this.observers[localFieldId]);
        }
        this.observed[localFieldId] = data;
        if (data == null) {
            return;
        }
        this.observers[localFieldId] = value -> {
            if (onFieldChange(localFieldId, 0, value)) {
                requestRebind();
            }
        };
        // Without an owner the data is observed once one is set.
        if (this.lifecycleOwner != null) {
            data.observe(this.lifecycleOwner, this.observers[localFieldId]);
        }
    }

    /** Moves every observed LiveData to the new owner's lifecycle. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (owner == this.lifecycleOwner) {
            return;
        }
        this.lifecycleOwner = owner;
        for (int i = 0; i < this.observed.length; i++) {
            if (this.observed[i] != null) {
                this.observed[i].removeObserver(this.observers[i]);
                if (owner != null) {
                    this.observed[i].observe(owner, this.observers[i]);
                }
            }
        }
    }

    /**
     * Puts each view of the tree into its slot: the root tagged "layout/<name>_N" into N, a view tagged "binding_N"
     * into N, an untagged view whose id viewIdMap holds into the slot mapped to it. A filled slot is kept.
     */
    public static void collectViews(View view, Object[] slots, SparseIntArray viewIdMap, boolean isRoot) {
        Object tag = view.getTag();
        String text = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot && text != null && text.startsWith("layout")) {
            index = Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
        } else if (text != null && text.startsWith("binding_")) {
            index = Integer.parseInt(text.substring("binding_".length()));
        } else if (viewIdMap != null && view.getId() != View.NO_ID) {
            index = viewIdMap.get(view.getId(), -1);
        }
        if (index >= 0 && slots[index] == null) {
            slots[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectViews(group.getChildAt(i), slots, viewIdMap, false);
            }
        }
    }
}
