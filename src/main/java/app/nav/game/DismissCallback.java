/*
 * Serves as a callback in two unrelated roles, and the meaning of its two stored objects depends
 * on which callback fires. As a cancel listener, first is an Animator and second is the operation
 * named in the log. As a reward listener, first is a Dialog and second is a GameFragment.
 */
package app.nav.game;

import ads.RewardListener;

import android.animation.Animator;
import android.app.Dialog;
import android.os.CancellationSignal;
import android.util.Log;

import com.google.android.gms.internal.ads.InternalRewardItem;
import com.welnezo.footballteamlogoquiz.ui.game.GameFragment;
import com.welnezo.footballteamlogoquiz.ui.game.GameViewModel;

public final class DismissCallback implements RewardListener, CancellationSignal.OnCancelListener {
    public final Object first;
    public final Object second;

    /**
     * Callers must pair the objects to match the callback they register for, or the casts in that
     * callback throw ClassCastException.
     */
    public DismissCallback(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.os.CancellationSignal.OnCancelListener
    public void onCancel() {
        Object operation = this.second;
        ((Animator) this.first).end();
        // Level 2 is Log.VERBOSE, so the message is written only when verbose logging is enabled
        // for the "FragmentManager" tag.
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
        }
    }

    @Override // ads.RewardListener
    public void onRewardEarned(InternalRewardItem reward) {
        // Runs only once the user earns the reward: it closes the dialog, restarts the countdown
        // and restores health.
        Dialog dialog = (Dialog) this.first;
        GameFragment gameFragment = (GameFragment) this.second;
        dialog.dismiss();
        GameViewModel gameViewModel = gameFragment.viewModel;
        gameViewModel.startTimer();
        gameFragment.resetHealth();
    }
}
