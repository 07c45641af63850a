/*
 * Holds the game screen's views and the GameViewModel that GameFragmentBinding reads on each
 * rebind, with no binding logic of its own. GameFragmentBinding passes views from its collected
 * array into the constructor by position.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welnezo.footballteamlogoquiz.ui.game.GameViewModel;

import databinding.BaseBinding;

public abstract class GameFragmentBindingBase extends BaseBinding {
    public static final int DEFAULT_ID = 0;
    public final ImageView logoView;
    public final TextView detailView;
    public final ConstraintLayout actionLayout;
    public final ConstraintLayout headerLayout;
    public final TextView rankView;
    public final TextView scoreView;
    public final LinearLayout progressContainer;
    public final TextView subtitleView;
    public final ConstraintLayout contentLayout;
    public final ProgressBar progressBar;
    public final TextView titleView;
    public final ConstraintLayout footerLayout;
    /**
     * Read at the start of each executePendingBindings pass; when it is null, every LiveData
     * lookup yields null.
     */
    public GameViewModel viewModel;

    public GameFragmentBindingBase(View view, ImageView constroedImageView, LinearLayout filterButtonLayout, ConstraintLayout headerlayout, ConstraintLayout selectedFilterTextView,
                                   ConstraintLayout filterTextView, ConstraintLayout helpSectionLayout, ProgressBar accountButton, TextView helpSectionHintTextView, TextView cupsView,
                                   TextView rankingView, TextView progressView, TextView totalView) {
        // Arguments are assigned by position, not by parameter name. For example, accountButton
        // fills progressBar and helpSectionHintTextView fills titleView.
        super(view, 4);
        this.logoView = constroedImageView;
        this.progressContainer = filterButtonLayout;
        this.headerLayout = headerlayout;
        this.contentLayout = selectedFilterTextView;
        this.footerLayout = filterTextView;
        this.actionLayout = helpSectionLayout;
        this.progressBar = accountButton;
        this.titleView = helpSectionHintTextView;
        this.subtitleView = cupsView;
        this.scoreView = rankingView;
        this.rankView = progressView;
        this.detailView = totalView;
    }
}
