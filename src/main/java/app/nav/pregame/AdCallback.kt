package app.nav.pregame

import androidx.navigation.fragment.NavHostFragment

import com.google.android.gms.ads.FullScreenContentCallback
import com.welnezo.footballteamlogoquiz.model.Score
import com.welnezo.footballteamlogoquiz.ui.PreGameFragment

/**
 * Opens the game with the score once the interstitial shown on the pre-game screen is dismissed.
 */
class AdCallback(val fragment: PreGameFragment, val score: Score) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        NavHostFragment.findNavController(fragment).navigate(ActionPreGameToGame(score))
    }
}
