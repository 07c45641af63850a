package databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The game-end screen's views, looked up by GameEndFragment and kept together here.
 */
public final class GameEndBinding {
    public final TextView gamePointText;
    public final TextView placementText;
    public final AppCompatButton menuButton;
    public final AppCompatButton playAgainButton;

    /**
     * gameOverText is checked by the caller but not kept; kind is the binding number the caller
     * passes (17) and selects nothing here.
     */
    public GameEndBinding(TextView gameOverText, TextView gamePointText, AppCompatButton menuButton,
                          TextView placementText, AppCompatButton playAgainButton, int kind) {
        this.gamePointText = gamePointText;
        this.menuButton = menuButton;
        this.placementText = placementText;
        this.playAgainButton = playAgainButton;
    }
}
