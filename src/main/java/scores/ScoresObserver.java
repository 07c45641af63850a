package scores;

import androidx.lifecycle.Observer;

import com.welnezo.footballteamlogoquiz.model.Score;

import java.util.List;

/**
 * Observes the saved scores for the scores screen and passes each list to its callback.
 */
public final class ScoresObserver implements Observer<List<Score>> {
    public final ScoresCallback callback;
    public final int kind;

    public ScoresObserver(ScoresCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onChanged(List<Score> scores) {
        this.callback.onScores(scores);
    }
}
