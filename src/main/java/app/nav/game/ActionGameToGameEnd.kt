/*
 * Describes the navigation from the game screen to the game-end screen. The navigation controller
 * reads actionId to pick the destination and reads arguments to get a Bundle holding the score
 * under the key "score". Each read of arguments builds a new Bundle. Two instances are equal when
 * their scores are equal, which is why hashCode comes from score alone.
 */
package app.nav.game

import android.os.Bundle
import android.os.Parcelable

import com.welnezo.footballteamlogoquiz.R
import com.welnezo.footballteamlogoquiz.model.Score

import androidx.navigation.NavDirections

import java.io.Serializable

/**
 * Navigation action from the game to the game end screen, carrying the score as argument.
 */
class ActionGameToGameEnd(val score: Score) : NavDirections {

    override val actionId: Int get() = R.id.action_gameFragment_to_gameEndFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // The test is on the Score class, not on the instance, so every call takes the same
        // branch: Parcelable first, then Serializable, else it throws.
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
        // Comparing javaClass rejects null and objects of any other class before the cast below.
        if (javaClass != other?.javaClass) return false

        other as ActionGameToGameEnd

        if (score != other.score) return false

        return true
    }

    override fun hashCode(): Int {
        return score.hashCode()
    }

    override fun toString(): String {
        return "ActionGameFragmentToGameEndFragment(score=$score)"
    }
}
