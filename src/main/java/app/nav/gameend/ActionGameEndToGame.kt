/*
 * Describes the navigation from the game-end screen back to the game screen. The navigation
 * controller reads actionId for the destination and reads arguments for a fresh Bundle holding the
 * score under the key "score". Two instances count as equal when their scores are equal, which
 * keeps hashCode in step with equals.
 */
package app.nav.gameend

import android.os.Bundle
import android.os.Parcelable

import com.welnezo.footballteamlogoquiz.R
import com.welnezo.footballteamlogoquiz.model.Score

import androidx.navigation.NavDirections

import java.io.Serializable

/**
 * Navigation action from the game end screen back to the game, carrying the score as argument.
 */
class ActionGameEndToGame(val score: Score) : NavDirections {

    override val actionId: Int get() = R.id.action_gameEndFragment_to_gameFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // The test is on the Score class, not on the instance, so every call takes the same
        // branch. Parcelable is preferred over Serializable, and neither makes the getter throw.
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
        // Comparing javaClass rejects null and every other class, so the cast below cannot fail.
        if (javaClass != other?.javaClass) return false

        other as ActionGameEndToGame

        if (score != other.score) return false

        return true
    }

    override fun hashCode(): Int {
        return score.hashCode()
    }

    override fun toString(): String {
        return "ActionGameEndFragmentToGameFragment(score=$score)"
    }
}
