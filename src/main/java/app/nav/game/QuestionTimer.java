/*
 * Drives the per-question countdown by writing the remaining seconds to the view model each
 * second. When time runs out, it sets the time to zero and then signals TIME_IS_UP.
 */
package app.nav.game;

import android.os.CountDownTimer;

import com.welnezo.footballteamlogoquiz.ui.game.GameViewModel;

public final class QuestionTimer extends CountDownTimer {
    public final GameViewModel viewModel;

    public QuestionTimer(GameViewModel gameViewModel, long j) {
        // The 1000 ms interval gives one onTick call per second over the total duration j.
        super(j, 1000);
        this.viewModel = gameViewModel;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        // Zero is set explicitly because the last tick can report a value above zero, and it is
        // set before TIME_IS_UP so observers already see zero seconds when the state changes.
        this.viewModel.timeLiveData.setValue(0L);
        this.viewModel.stateLiveData.setValue(GameState.TIME_IS_UP);
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        // Integer division truncates, so 4500 ms left is shown as 4 seconds.
        this.viewModel.timeLiveData.setValue(j / 1000);
    }
}
