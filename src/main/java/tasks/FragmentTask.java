package tasks;

import com.welnezo.footballteamlogoquiz.ui.game.GameFragment;

/**
 * Posted after a correct answer: moves the game on to the next question.
 */
public final class FragmentTask implements Runnable {
    public final GameFragment fragment;

    /**
     * kind 1 is the only task the game posts.
     */
    public FragmentTask(GameFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.viewModel.nextQuestion();
    }
}
