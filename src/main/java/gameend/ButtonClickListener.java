package gameend;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.welnezo.footballteamlogoquiz.R;
import com.welnezo.footballteamlogoquiz.model.Score;
import com.welnezo.footballteamlogoquiz.ui.gameend.GameEndFragment;

import app.nav.gameend.ActionGameEndToGame;

/**
 * kind 0 is the Menu button: back to the menu. Any other kind is Play again: a new game for the
 * same player, starting from 0 points with no date yet.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final GameEndFragment fragment;
    public final int kind;

    public ButtonClickListener(GameEndFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            NavHostFragment.findNavController(this.fragment).navigate(R.id.action_gameEndFragment_to_menuFragment);
        } else {
            Score score = new Score(this.fragment.score.getUsername(), 0, "");
            NavHostFragment.findNavController(this.fragment).navigate(new ActionGameEndToGame(score));
        }
    }
}
