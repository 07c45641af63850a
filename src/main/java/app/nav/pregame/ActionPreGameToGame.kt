/*
 * Describes the navigation from the pre-game screen to the game screen, carrying a Score under the
 * key "score". The navigation controller reads actionId for the destination and reads arguments
 * for a Bundle. That Bundle is built anew on each read and stores the score as Parcelable if Score
 * implements it, otherwise as Serializable. Equality and hashCode both depend only on the score.
 */
package app.nav.pregame

import android.os.Bundle
import android.os.Parcelable

import com.welnezo.footballteamlogoquiz.R
import com.welnezo.footballteamlogoquiz.model.Score

import androidx.navigation.NavDirections

import java.io.Serializable

/**
 * Navigation action from the pre-game screen to the game, carrying the score as argument.
 */
class ActionPreGameToGame(val score: Score) : NavDirections {

    override val actionId: Int get() = R.id.action_preGameFragment_to_gameFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // Only Score's declared type is checked, so a Score implementing neither interface makes
        // every read of arguments throw.
        if (Parcelable::class.java.isAssignableFrom(Score::class.java)) {
            result.putParcelable("score", this.score as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Score::class.java)) {
            result.putSerializable("score", this.score as Serializable)
        } else {
            throw UnsupportedOperationException(Score::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rejects null and other classes before the cast.
        if (javaClass != other?.javaClass) return false

        other as ActionPreGameToGame

        if (score != other.score) return false

        return true
    }

    override fun hashCode(): Int {
        return score.hashCode()
    }

    override fun toString(): String {
        return "ActionPreGameFragmentToGameFragment(score=$score)"
    }
}
