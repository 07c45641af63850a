/*
 * Handles the two buttons of the game's result dialog, with the constructor's parameter order
 * choosing the button. One button tries to show a rewarded ad before the game resumes; the other
 * closes the dialog and ends the game. Both act on the GameFragment passed in, using its ad, view
 * model and health state.
 */
package app.nav.game;

import android.app.Dialog;
import android.view.View;

import com.google.android.gms.internal.ads.InternalRewardedAd;
import com.welnezo.footballteamlogoquiz.ui.game.GameFragment;
import com.welnezo.footballteamlogoquiz.ui.game.GameViewModel;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind; // 0 = show a rewarded ad and continue, 1 = end the game
    public final Dialog dialog;
    public final GameFragment fragment;

    /**
     * Fragment-then-dialog order selects kind 0, the ad-and-continue button; the swapped order
     * below selects kind 1.
     */
    public DialogClickListener(GameFragment fragment, Dialog dialog) {
        this.kind = 0;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    public DialogClickListener(Dialog dialog, GameFragment fragment) {
        this.kind = 1;
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Dialog dialog = this.dialog;
                GameFragment fragment = this.fragment;
                // loadAd is called first, but the check below reads whatever interstitialAd holds
                // at this moment, so a previously loaded ad is the one shown.
                fragment.loadAd();
                InternalRewardedAd interstitialAd = fragment.interstitialAd;
                if (interstitialAd != null) {
                    // When an ad is available, the dialog stays open until DismissCallback
                    // dismisses it and resumes play once the reward is earned.
                    interstitialAd.show(fragment.requireActivity(), new DismissCallback(dialog, fragment));
                } else {
                    // With no ad loaded, play resumes at once, with the same three steps
                    // DismissCallback runs after a reward.
                    dialog.dismiss();
                    GameViewModel viewModel = fragment.viewModel;
                    viewModel.startTimer();
                    fragment.resetHealth();
                }
                return;

            default:
                Dialog dialog2 = this.dialog;
                GameFragment fragment2 = this.fragment;
                dialog2.dismiss();
                fragment2.finishGame();
                return;

        }
    }

}
