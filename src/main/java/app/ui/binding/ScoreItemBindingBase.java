/*
 * Holds a score row's four views and the Score being shown. Constructor arguments are stored by
 * position, so the first text view becomes titleView and the last becomes rankView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnezo.footballteamlogoquiz.model.Score;

import databinding.BaseBinding;

public abstract class ScoreItemBindingBase extends BaseBinding {
    public static final int DEFAULT_ID = 0;
    /**
     * Assigning this field directly marks nothing dirty; setScore does.
     */
    public Score score;
    public final TextView rankView;
    public final ImageView logoView;
    public final TextView scoreView;
    public final TextView titleView;

    public ScoreItemBindingBase(View view, TextView linkTextview, ImageView listContainer, TextView centralProgress, TextView titleview) {
        super(view, 0);
        this.titleView = linkTextview;
        this.logoView = listContainer;
        this.scoreView = centralProgress;
        this.rankView = titleview;
    }
}
