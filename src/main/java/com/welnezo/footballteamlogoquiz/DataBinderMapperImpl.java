/*
 * Maps a layout resource id and the root view of an inflated layout to the matching generated
 * binding. A static table turns each supported layout id into a local case number. getDataBinder
 * switches on that case, checks the view's layout tag and builds the binding. collectDependencies
 * names one further mapper, from the data binding library's base adapters.
 */
package com.welnezo.footballteamlogoquiz;

import databinding.DataBinderMapper;
import databinding.BaseBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.GameFragmentBinding;
import app.ui.binding.HintBinding;
import app.ui.binding.ScoreItemBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are layout resource ids and values are the case numbers 1 to 3 used by getDataBinder; 0
     * is never stored, because SparseIntArray.get returns 0 for an absent key.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(3);

    static {
        layoutIds.put(2131492915, 1);
        layoutIds.put(2131492917, 2);
        layoutIds.put(2131492978, 3);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final BaseBinding getDataBinder(View view, int layoutId) {
        // An unregistered layout id reads back as 0, fails the check below and ends in the null
        // return; 2131492915, for example, reads back as 1.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // The tag must equal this exact string; any other value throws rather than
                    // falling through to another case.
                    if ("layout/fragment_pre_game_0".equals(tag)) {
                        return new HintBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_pre_game is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/game_fragment_0".equals(tag)) {
                        return new GameFragmentBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for game_fragment is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/score_row_0".equals(tag)) {
                        // Collect the row's child views and build the binding around them
                        Object[] bindings = new Object[5];
                        // collectViews fills the five slots from the row's views: slot 0 becomes
                        // the row's LinearLayout and slots 1 to 4 become the binding's text and
                        // image views.
                        BaseBinding.collectViews(view, bindings, ScoreItemBinding.viewIdMap, true);
                        ScoreItemBinding scoreRow = new ScoreItemBinding(view, (TextView) bindings[3], (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
                        scoreRow.dirtyFlags = -1L;
                        // The tags are cleared only after collectViews has located the views and
                        // the binding holds them.
                        scoreRow.titleView.setTag(null);
                        ((LinearLayout) bindings[0]).setTag(null);
                        scoreRow.scoreView.setTag(null);
                        scoreRow.rankView.setTag(null);
                        // Stores the binding on the root view under a resource-id key, separate
                        // from the plain tag matched above.
                        view.setTag(2131296413, scoreRow);
                        synchronized (scoreRow) {
                            // dirtyFlags is written while holding the binding's own monitor,
                            // before requestRebind schedules the first bind.
                            scoreRow.dirtyFlags = 2L;
                        }
                        scoreRow.requestRebind();
                        return scoreRow;
                    }
                    throw new IllegalArgumentException("The tag for score_row is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }
}
