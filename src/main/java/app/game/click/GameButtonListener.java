/*
 * Turns a click on one of the game screen's answer buttons into an answer check on the view model
 * bound to the game fragment. Each listener holds an action code and the handler it was built
 * with. onClick casts that handler to GameFragmentBindingBase and reads its viewModel at click
 * time. It then calls checkAnswer with the code minus one, and does nothing while no view model is
 * bound.
 */
package app.game.click;

import com.welnezo.footballteamlogoquiz.ui.game.GameViewModel;

import app.ui.binding.GameFragmentBinding;
import app.ui.binding.GameFragmentBindingBase;

public final class GameButtonListener implements android.view.View.OnClickListener {
    /**
     * Only 1 to 4 do anything; any other code is ignored.
     */
    public final int action;
    public final ClickHandler target;

    public GameButtonListener(ClickHandler bindingHolder, int action) {
        this.action = action;
        this.target = bindingHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        // The handler must be a GameFragmentBindingBase or this cast throws ClassCastException.
        GameFragmentBindingBase gameFragmentBinding = (GameFragmentBindingBase) this.target;
        GameViewModel viewModel;
        // Actions 1 to 4 pick answer choices 0 to 3
        switch (this.action) {
            case 1:
                GameViewModel viewModel2 = gameFragmentBinding.viewModel;
                if (viewModel2 != null) {
                    viewModel2.checkAnswer(0);
                    return;
                }
                return;
            case 2:
                viewModel = gameFragmentBinding.viewModel;
                if (viewModel != null) {
                    viewModel.checkAnswer(1);
                    return;
                }
                return;
            case 3:
                viewModel = gameFragmentBinding.viewModel;
                if (viewModel != null) {
                    viewModel.checkAnswer(2);
                    return;
                }
                return;
            case 4:
                viewModel = gameFragmentBinding.viewModel;
                // Unlike the other cases, this one breaks out of the switch and reaches the shared
                // checkAnswer(3) call after it.
                if (viewModel == null) {
                    return;
                }
                break;
            default:
                // Any other action code ends without a call.
                gameFragmentBinding.getClass();
                return;
        }
        viewModel.checkAnswer(3);
    }
}
