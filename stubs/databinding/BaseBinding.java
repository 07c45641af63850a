// Stands in for the data-binding runtime's ViewDataBinding (androidx.databinding:databinding-runtime) in the shape the
// app's bindings are written to, which the served class has not (its constructor, onFieldChange and mapBindings
// differ): the bound root, the rebind request, the LiveData a binding observes through its lifecycle owner, and the
// slot array that a generated binding fills from its layout's tags and ids.
package databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class BaseBinding {
    public final View root;
    /** The owner whose lifecycle the observed LiveData follow; set by the fragment that binds. */
    public LifecycleOwner lifecycleOwner;
    /** Runs the pending bindings when the owner starts; made once, on the first owner. */
    public OnStartListener onStartListener;
    /** One listener for each observed field, or null while that field observes nothing. */
    public final FieldListener[] fieldListeners;

    protected BaseBinding(View root, int observedFieldCount) {
        this.root = root;
        this.fieldListeners = new FieldListener[observedFieldCount];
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
        FieldListener old = this.fieldListeners[localFieldId];
        if (old != null && old.data == data) {
            return;
        }
        if (old != null) {
            old.data.removeObserver(old);
        }
        this.fieldListeners[localFieldId] = data == null ? null : new FieldListener(localFieldId, data);
        // Without an owner the data is observed once one is set.
        if (data != null && this.lifecycleOwner != null) {
            data.observe(this.lifecycleOwner, this.fieldListeners[localFieldId]);
        }
    }

    /** Passes a change of one observed LiveData on to onFieldChange, and rebinds when it marks the binding dirty. */
    public final class FieldListener implements Observer<Object> {
        public final int localFieldId;
        public final LiveData data;

        FieldListener(int localFieldId, LiveData data) {
            this.localFieldId = localFieldId;
            this.data = data;
        }

        /** Moves the observation to the owner's lifecycle. */
        public void setLifecycleOwner(LifecycleOwner owner) {
            this.data.removeObserver(this);
            if (owner != null) {
                this.data.observe(owner, this);
            }
        }

        @Override
        public void onChanged(Object value) {
            if (onFieldChange(this.localFieldId, 0, value)) {
                requestRebind();
            }
        }
    }

    /** Runs a binding's pending bindings when its lifecycle owner starts. */
    public static final class OnStartListener implements DefaultLifecycleObserver {
        public final BaseBinding binding;

        public OnStartListener(BaseBinding binding) {
            this.binding = binding;
        }

        @Override
        public void onStart(LifecycleOwner owner) {
            this.binding.executePendingBindings();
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
