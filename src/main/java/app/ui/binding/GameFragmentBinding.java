/*
 * Binds the game screen's views to a GameViewModel through four LiveData sources: the mediator
 * title, the score, a four-entry option list and the current question. Each source owns one dirty
 * bit, which its change callback sets. executePendingBindings takes and clears the bits under the
 * object lock, rereads only the sources whose bits are set, and writes the matching views. The
 * constructor sets bit 32 so that the first pass reads every source and attaches the click
 * listeners.
 */
package app.ui.binding;

import adapters.TextAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.data.question.Question;
import app.game.click.ClickHandler;
import app.game.click.GameButtonListener;

import checks.NullChecks;

import com.welnezo.footballteamlogoquiz.R;
import com.welnezo.footballteamlogoquiz.ui.game.GameViewModel;

import databinding.BaseBinding;

import java.util.List;

public final class GameFragmentBinding extends GameFragmentBindingBase implements ClickHandler {
    /**
     * Maps layout ids to slots 13 to 18 of the array that mapBindings fills; of those slots only
     * 13 is kept, as progressContainer.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Bits: 1 title, 2 score, 4 options, 8 question, 32 full rebind. The field is guarded by this
     * object's lock, and the constructor replaces the -1 start value with 32.
     */
    public long dirtyFlags = -1L;
    public final TextView hintView;
    public final GameButtonListener skipClickListener;
    public final GameButtonListener hintClickListener;
    public final GameButtonListener nextClickListener;
    public final GameButtonListener backClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.headerLogoLayout, 13);
        sparseIntArray.put(R.id.logoView, 14);
        sparseIntArray.put(R.id.titleLetters, 15);
        sparseIntArray.put(R.id.titleInputField, 16);
        sparseIntArray.put(R.id.titleEmptyView, 17);
        sparseIntArray.put(R.id.contentRankLayout, 18);
    }

    public GameFragmentBinding(View view) {
        this(view, mapBindings(view));
    }

    private GameFragmentBinding(View view, Object[] objArr) {
        // Slots are passed by position: 2 and 3 become logoView and progressBar, and 5, 7, 9 and
        // 11 become the four clickable layouts. Slots 1, 12, 6, 10 and 8 become the title,
        // subtitle, score, rank and detail text views.
        super(view, (ImageView) objArr[2], (LinearLayout) objArr[13], (ConstraintLayout) objArr[11], (ConstraintLayout) objArr[5],
                (ConstraintLayout) objArr[9], (ConstraintLayout) objArr[7], (ProgressBar) objArr[3], (TextView) objArr[1], (TextView) objArr[12],
                (TextView) objArr[6], (TextView) objArr[10], (TextView) objArr[8]);
        this.logoView.setTag(null);
        ((ScrollView) objArr[0]).setTag(null);
        this.hintView = (TextView) objArr[4];
        this.hintView.setTag(null);
        this.headerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.actionLayout.setTag(null);
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.scoreView.setTag(null);
        this.rankView.setTag(null);
        this.detailView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.skipClickListener = new GameButtonListener(this, 4);
        this.hintClickListener = new GameButtonListener(this, 2);
        this.nextClickListener = new GameButtonListener(this, 3);
        this.backClickListener = new GameButtonListener(this, 1);
        // Bit 32 is part of every mask that executePendingBindings tests, so setting it before
        // requestRebind makes the first pass reread everything.
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * Local ids match the registerLiveData indices: 0 sets bit 1, 1 sets bit 2, 2 sets bit 4 and 3
     * sets bit 8. Any field id other than 0, or an unknown local id, returns false and marks
     * nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId == 1) {
                return onProgressChanged(fieldId);
            } else if (localFieldId == 2) {
                return onCurrentLogoChanged(fieldId);
            } else {
                if (localFieldId != 3) {
                    return false;
                }
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
        }
        return onTitleChanged(fieldId);
    }

    /**
     * Serves local id 2, which executePendingBindings registers as the option list.
     */
    public final boolean onCurrentLogoChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    /**
     * Serves local id 1, the score LiveData; its bit refreshes the hint text and the progress bar.
     */
    public final boolean onProgressChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    public final boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    /**
     * Fills a 19-slot array covering indexes 0 to 18, used by the constructor and by viewIdMap.
     */
    private static Object[] mapBindings(View view) {
        SparseIntArray sparseIntArray = viewIdMap;
        Object[] objArr = new Object[19];
        BaseBinding.collectViews(view, objArr, sparseIntArray, true);
        return objArr;
    }

    @Override
    public final void executePendingBindings() {
        long flags;
        // Copying and zeroing under the lock means a change that arrives during this pass sets a
        // fresh bit for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GameViewModel gameViewModel = this.viewModel;
        boolean noImage = false;
        String title;
        String progressText;
        int progress;
        String thirdOption;
        String fourthOption;
        String imageName;
        String secondOption;
        String firstOption;
        // Example: a score change alone leaves flags at 2, so only mask 50 matches and only the
        // score LiveData is reread. Right after construction flags is 32, so all four masks match.
        if ((flags & 63) != 0) {
            if ((flags & 49) != 0) {
                MediatorLiveData titleData = gameViewModel != null ? gameViewModel.mediator : null;
                // Registering under local id 0 routes later changes back through onFieldChange; a
                // null view model or LiveData gives a null title.
                registerLiveData(0, titleData);
                title = titleData != null ? (String) titleData.getValue() : null;
            } else {
                title = null;
            }
            if ((flags & 50) != 0) {
                MutableLiveData scoreData = gameViewModel != null ? gameViewModel.scoreLiveData : null;
                registerLiveData(1, scoreData);
                // A null score still gives the progress bar 0.
                Integer num = scoreData != null ? (Integer) scoreData.getValue() : null;
                progressText = num + "/352";
                progress = num == null ? 0 : num.intValue();
            } else {
                progress = 0;
                progressText = null;
            }
            List list = null;
            if ((flags & 52) != 0) {
                MutableLiveData optionsData = gameViewModel != null ? gameViewModel.optionsLiveData : null;
                registerLiveData(2, optionsData);
                list = optionsData != null ? (List) optionsData.getValue() : null;
            }
            // The list needs at least four entries, or get throws IndexOutOfBoundsException. A
            // null list leaves all four options null.
            if (list != null) {
                thirdOption = (String) list.get(2);
                secondOption = (String) list.get(1);
                firstOption = (String) list.get(0);
                fourthOption = (String) list.get(3);
            } else {
                fourthOption = null;
                thirdOption = null;
                secondOption = null;
                firstOption = null;
            }
            if ((flags & 56) != 0) {
                MutableLiveData questionData = gameViewModel != null ? gameViewModel.questionLiveData : null;
                registerLiveData(3, questionData);
                Question question = questionData != null ? (Question) questionData.getValue() : null;
                imageName = question != null ? question.imageId : null;
                // A question with no image id marks noImage, which turns the name into an empty
                // string below so that no lookup happens.
                noImage = imageName == null;
                flags |= noImage ? 128 : 64;
            } else {
                imageName = null;
            }
        } else {
            imageName = null;
            title = null;
            secondOption = null;
            progress = 0;
            fourthOption = null;
            thirdOption = null;
            progressText = null;
            firstOption = null;
        }
        if ((flags & 56) != 0) {
            if (noImage) {
                imageName = "";
            }
        } else {
            imageName = null;
        }
        if ((flags & 56) != 0) {
            ImageView imageView = this.logoView;
            NullChecks.checkParameter("<this>", imageView);
            NullChecks.checkParameter("resString", imageName);
            // Resolves the name as a drawable in the app's own package; an empty name skips this
            // and leaves the current image.
            if (imageName.length() > 0) {
                imageView.setImageResource(imageView.getResources().getIdentifier(imageName, "drawable", imageView.getContext().getPackageName()));
            }
        }
        if ((50 & flags) != 0) {
            TextAdapter.setText(this.hintView, progressText);
            this.progressBar.setProgress(progress);
        }
        // Only the constructor sets bit 32, so the listeners are attached on the first pass after
        // construction.
        if ((flags & 32) != 0) {
            this.headerLayout.setOnClickListener(this.skipClickListener);
            this.contentLayout.setOnClickListener(this.backClickListener);
            this.footerLayout.setOnClickListener(this.nextClickListener);
            this.actionLayout.setOnClickListener(this.hintClickListener);
        }
        if ((49 & flags) != 0) {
            TextAdapter.setText(this.titleView, title);
        }
        // Options are written in a fixed order: entry 3 to subtitleView, 0 to scoreView, 2 to
        // rankView and 1 to detailView.
        if ((flags & 52) != 0) {
            TextAdapter.setText(this.subtitleView, fourthOption);
            TextAdapter.setText(this.scoreView, firstOption);
            TextAdapter.setText(this.rankView, thirdOption);
            TextAdapter.setText(this.detailView, secondOption);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
