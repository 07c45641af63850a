package listeners;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.welnezo.footballteamlogoquiz.R;
import com.welnezo.footballteamlogoquiz.ui.MenuFragment;

/**
 * The menu's buttons: kind 0 (play) goes on to the pre-game screen, kind 1 to the scores.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final MenuFragment fragment;
    public final int kind;

    public MenuClickListener(MenuFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        NavHostFragment.findNavController(fragment).navigate(kind == 0
                ? R.id.action_menuFragment_to_preGameFragment
                : R.id.action_menuFragment_to_scoresFragment);
    }
}
