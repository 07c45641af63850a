/*
 * Shows the saved scores in a RecyclerView, one score_row per entry. setScores swaps in a new list
 * and redraws every row. onCreateViewHolder inflates a row and wraps its data binding in a
 * ScoreViewHolder, and onBindViewHolder puts the score at that position on the binding.
 * getItemCount and onBindViewHolder read the same list field, so a new list reaches the screen
 * only through setScores and its notify.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welnezo.footballteamlogoquiz.R;
import com.welnezo.footballteamlogoquiz.model.Score;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ScoreItemBinding;
import databinding.DataBindingUtil;

/**
 * One score_row per saved score, in the order the list arrives (the repository gives highest
 * first).
 */
public final class ScoresAdapter extends RecyclerView.Adapter<ScoresAdapter.ScoreViewHolder> {
    public List<Score> scores = new ArrayList<>();

    /**
     * Replaces the shown scores and redraws every row.
     */
    public final void setScores(List<Score> scores) {
        // The given list is kept as is, not copied, so later edits to it show only after another
        // notify.
        this.scores = scores;
        notifyDataSetChanged();
    }

    @Override
    public final ScoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.score_row, parent, false);
        return new ScoreViewHolder((ScoreItemBinding) DataBindingUtil.mapper.getDataBinder(view, R.layout.score_row));
    }

    @Override
    public final void onBindViewHolder(ScoreViewHolder holder, int position) {
        // Safe to index because getItemCount reports this same list's size.
        holder.binding.setScore(this.scores.get(position));
    }

    @Override
    public final int getItemCount() {
        return this.scores.size();
    }

    public static final class ScoreViewHolder extends RecyclerView.ViewHolder {
        public final ScoreItemBinding binding;

        public ScoreViewHolder(ScoreItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
