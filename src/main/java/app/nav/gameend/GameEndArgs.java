/*
 * Rebuilds the game end screen's score argument from a navigation Bundle and hands it out through
 * getScore. fromBundle needs the key to be present, Score to be storable in a Bundle, and the
 * stored value to be non-null; it throws otherwise.
 */
package app.nav.gameend;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.welnezo.footballteamlogoquiz.model.Score;

import java.io.Serializable;

/**
 * The game end screen's argument: the finished game's score. NavArgsLazy builds it through
 * fromBundle.
 */
public final class GameEndArgs implements NavArgs {
    private final Score score;

    public GameEndArgs(Score score) {
        this.score = score;
    }

    public static final GameEndArgs fromBundle(Bundle bundle) {
        // Uses the app's class loader so the stored Score can be unparcelled or deserialized.
        bundle.setClassLoader(GameEndArgs.class.getClassLoader());
        if (!bundle.containsKey("score")) {
            throw new IllegalArgumentException("Required argument \"score\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(Score.class) && !Serializable.class.isAssignableFrom(Score.class)) {
            throw new UnsupportedOperationException(Score.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        Score score = (Score) bundle.get("score");
        // A "score" key that maps to null falls through to the exception below.
        if (score != null) {
            return new GameEndArgs(score);
        }
        throw new IllegalArgumentException("Argument \"score\" is marked as non-null but was passed a null value.");
    }

    public final Score getScore() {
        return this.score;
    }
}
