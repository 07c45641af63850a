/*
 * Handles the pre-game start click. When a name is entered, it creates a fresh Score for that
 * name. It then either shows the fragment's interstitial ad and hands the score to an AdCallback,
 * or navigates straight to the game. When the name is empty, it shows a red snackbar with a prompt
 * instead. It reads the fragment's binding and ad field directly, so the fragment's view must
 * exist when the click fires.
 */
package app.nav.pregame

import androidx.navigation.fragment.NavHostFragment

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.snackbar.Snackbar
import com.welnezo.footballteamlogoquiz.R
import com.welnezo.footballteamlogoquiz.model.Score
import com.welnezo.footballteamlogoquiz.ui.PreGameFragment

/**
 * id picks the branch (only 0, the pre-game start button), and target must be the type that
 * branch casts to, or the cast throws ClassCastException.
 */
class ClickHandler(val target: Any, val id: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any id other than 0 matches no branch, and the click does nothing.
        when (id) {
            0 -> {
                val fragment = target as PreGameFragment
                fragment.loadAd()
                if (fragment.binding.inputField.text.isNotEmpty()) {
                    val name:String = fragment.binding.inputField.text.toString()
                    // The score starts at 0 with an empty date; only the name comes from the
                    // input.
                    val score = Score(name, 0, "")
                    fragment.loadAd()
                    val interstitialAd = fragment.interstitialAd
                    // The field is read once into a local, so the null check and the show call see
                    // the same ad.
                    if (interstitialAd != null) {
                        interstitialAd.show(fragment.requireActivity())
                        // In this branch the handler does not navigate itself; the score is passed
                        // to AdCallback instead.
                        fragment.interstitialAd!!.setFullScreenContentCallback(AdCallback(fragment, score))
                    } else {
                        // With no ad loaded, navigation to the game happens at once and carries
                        // the new score.
                        NavHostFragment.findNavController(fragment)
                            .navigate(
                                ActionPreGameToGame(
                                    score
                                )
                            )
                    }
                } else {
                    // This is null when view or its context is null, and then no message is shown.
                    val message = fragment.view?.context?.getString(R.string.empty_pregame_edittext)
                    if (message != null) {
                        // Builds a red snackbar with the message and queues it for display
                        var current: View? = fragment.binding.root
                        var parentGroup: ViewGroup? = null
                        // Walks up from the root. A CoordinatorLayout ends the search at once, as
                        // does the FrameLayout with id android.R.id.content. Any other FrameLayout
                        // is kept as a fallback, and each higher one replaces it. For example,
                        // root → FrameLayout → CoordinatorLayout picks the CoordinatorLayout.
                        while (true) {
                            if (current is CoordinatorLayout) {
                                parentGroup = current
                                break
                            }
                            if (current is FrameLayout) {
                                if (current.id == android.R.id.content) {
                                    parentGroup = current
                                    break
                                }
                                parentGroup = current
                            }
                            if (current != null) {
                                val parent = current.parent
                                // A parent that is not a View, such as the view root, ends the
                                // walk.
                                current = if (parent is View) parent else null
                            }
                            if (current == null) break
                        }
                        // No CoordinatorLayout or FrameLayout sits anywhere above the root, so the
                        // click throws instead of showing the message.
                        if (parentGroup == null) {
                            throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
                        }
                        val snackbar = Snackbar.make(parentGroup, message, Snackbar.LENGTH_LONG)
                        snackbar.view.backgroundTintList =
                            ColorStateList.valueOf(fragment.resources.getColor(android.R.color.holo_red_dark))
                        (snackbar.view.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView).textSize = 18.0f
                        snackbar.show()
                    }
                }
            }
        }
    }
}
