/*
 * Holds the single navigation argument for the game screen, a non-null Score, and rebuilds it from
 * a Bundle. fromBundle rejects a missing key, an unsupported argument type and a null value, so
 * every instance it returns carries a Score. Equality, hashing and the string form are all derived
 * from that score.
 */
package app.nav.game;

import android.os.Bundle;
import android.os.Parcelable;

import com.welnezo.footballteamlogoquiz.model.Score;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Objects;

public final class GameFragmentArgs implements NavArgs {
    public final Score score;

    public GameFragmentArgs(Score score) {
        this.score = score;
    }

    public static final GameFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before reading so that a Parcelable Score stored in the bundle
        // can be recreated with the app's classes.
        bundle.setClassLoader(GameFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("score")) {
            throw new IllegalArgumentException("Required argument \"score\" is missing and does not have an android:defaultValue");
        }
        // Checks that Score can travel in a Bundle at all before the value is read.
        if (!Parcelable.class.isAssignableFrom(Score.class) && !Serializable.class.isAssignableFrom(Score.class)) {
            throw new UnsupportedOperationException(Score.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        Score score = (Score) bundle.get("score");
        if (score != null) {
            return new GameFragmentArgs(score);
        }
        throw new IllegalArgumentException("Argument \"score\" is marked as non-null but was passed a null value.");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameFragmentArgs)) {
            return false;
        }
        return Objects.equals(this.score, ((GameFragmentArgs) obj).score);
    }

    public int hashCode() {
        // This calls score.hashCode directly, so it relies on score being non-null, which
        // fromBundle guarantees for the instances it builds.
        return this.score.hashCode();
    }

    public String toString() {
        return "GameFragmentArgs(score=" + this.score + ")";
    }
}
