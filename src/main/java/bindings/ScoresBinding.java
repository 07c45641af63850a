package bindings;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The scores screen's list, looked up by ScoresFragment.
 */
public final class ScoresBinding {
    public final RecyclerView recyclerView;

    public ScoresBinding(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
