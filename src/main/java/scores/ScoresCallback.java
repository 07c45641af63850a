package scores;

import com.welnezo.footballteamlogoquiz.model.Score;
import com.welnezo.footballteamlogoquiz.ui.scores.ScoresFragment;

import java.util.List;

/**
 * What the scores screen does with each list of scores it observes: kind 0 hands it to the list's
 * adapter.
 */
public final class ScoresCallback {
    public final ScoresFragment fragment;
    public final int kind;

    public ScoresCallback(ScoresFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public final void onScores(List<Score> scores) {
        this.fragment.adapter.setScores(scores);
    }
}
