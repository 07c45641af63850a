/*
 * Binds one score row: setScore stores a Score, sets dirty bit 1 and requests a rebind.
 * executePendingBindings then writes the score's date, points and username into three text views.
 * The constructor receives its views directly and sets no bit, so nothing is written until
 * setScore runs.
 */
package app.ui.binding;

import adapters.TextAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnezo.footballteamlogoquiz.R;
import com.welnezo.footballteamlogoquiz.model.Score;

public final class ScoreItemBinding extends ScoreItemBindingBase {
    /**
     * Maps the cup image id to slot 4; this class does not read the map.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.scoreCup, 4);
    }

    public ScoreItemBinding(View view, TextView linkTextview, ImageView listContainer, TextView centralProgress, TextView titleView) {
        super(view, linkTextview, listContainer, centralProgress, titleView);
    }

    /**
     * Marks the score changed (bit 1) and asks for a rebind.
     */
    public final void setScore(Score score) {
        this.score = score;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public final void executePendingBindings() {
        long flags;
        int points;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Score score = this.score;
        String date = null;
        String username;
        String scoreText;
        // Mask 3 covers bit 1 from setScore and bit 2. A null score writes a null date and
        // username and the text "0" for the points.
        long changed = flags & 3;
        if (changed != 0) {
            if (score != null) {
                date = score.getDate();
                username = score.getUsername();
                points = score.getScore();
            } else {
                points = 0;
                username = null;
            }
            scoreText = String.valueOf(points);
        } else {
            username = null;
            scoreText = null;
        }
        // The date goes to titleView, the points to scoreView and the username to rankView.
        if (changed != 0) {
            TextAdapter.setText(this.titleView, date);
            TextAdapter.setText(this.scoreView, scoreText);
            TextAdapter.setText(this.rankView, username);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        return false;
    }
}
