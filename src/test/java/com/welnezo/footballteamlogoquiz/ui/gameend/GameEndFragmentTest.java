/*
 * Drives the game end screen of a real MainActivity under Robolectric: it opens the screen with a
 * finished Score, then checks the shown points, the score stored with its date, the placement text
 * and the two buttons. The helper open navigates to the screen and sets the navController that the
 * button tests read. Placement rules are tested by feeding built score lists straight to a
 * GameObserver bound to the fragment. waitUntil polls the fragment's entries while draining the
 * main looper.
 */
package com.welnezo.footballteamlogoquiz.ui.gameend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.welnezo.footballteamlogoquiz.MainActivity;
import com.welnezo.footballteamlogoquiz.R;
import com.welnezo.footballteamlogoquiz.model.Score;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import app.nav.game.GameObserver;

import com.welnezo.footballteamlogoquiz.Seeding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameEndFragmentTest {
    /**
     * Runs after every test and blocks until Seeding.await returns, so one test's work ends before
     * the next test starts.
     */
    @After
    public void awaitSeeding() throws InterruptedException {
        Seeding.await();
    }

    /**
     * Set by open and read by the button tests to find the current destination.
     */
    private NavController navController;

    /** Opens the game end screen the way the game does, for Ali's finished game. */
    private GameEndFragment open(int points) {
        // setup() takes the activity through its lifecycle, so the nav host fragment and its
        // controller exist before navigating.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        navController = host.getNavController();
        Bundle args = new Bundle();
        args.putParcelable("score", new Score("Ali", points, ""));
        navController.navigate(R.id.gameEndFragment, args);
        // Navigation only commits its fragment transaction once the paused main looper runs, so
        // the fragment can be looked up only after this.
        shadowOf(Looper.getMainLooper()).idle();
        // The nav host's primary navigation fragment is the destination that was just shown.
        return (GameEndFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The database writes on its own threads; its answers arrive on the main looper. */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Polls at most 250 times with 20 ms sleeps, about 5 seconds, and drains the main looper
        // each time so posted results are delivered.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If the condition never holds, the test fails here and does not hang.
        assertTrue(done.getAsBoolean());
    }

    /** Scores as the database lists them: {@code above} of 70, then one of 50. */
    private static List<Score> ranking(int above) {
        List<Score> scores = new ArrayList<>();
        for (int i = 0; i < above; i++) {
            scores.add(new Score("Other", 70, ""));
        }
        scores.add(new Score("Last", 50, ""));
        return scores;
    }

    @Test
    public void showsThePointsAndPlacementAndStoresTheDatedScore() throws Exception {
        GameEndFragment fragment = open(60);
        assertEquals("60", fragment.gamePointText.getText().toString());

        waitUntil(() -> fragment.entries.size() == 1);
        Score saved = (Score) fragment.entries.get(0);
        assertEquals("Ali", saved.getUsername());
        assertEquals(60, saved.getScore());
        // The date must look like dd/dd/dddd dd:dd. The date is also the assertion message, so a
        // failure shows the actual value.
        assertTrue(saved.getDate(), saved.getDate().matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d"));
        // Only the player's own score is listed, so the player is first.
        assertEquals("You are in 1st place", fragment.placementText.getText().toString());
    }

    @Test
    public void placementTakesTheOrdinalOfThePlaceReached() {
        GameEndFragment fragment = open(60);
        GameObserver rule = new GameObserver(3, fragment);
        // These pairs cover the teen exceptions 11th, 12th and 13th next to 21st, 22nd and 23rd.
        // Each count of 70-point scores is paired with the ordinal it should produce.
        int[] above = {0, 2, 3, 4, 11, 12, 13, 21, 22, 23};
        String[] places = {"1st", "2nd", "3rd", "4th", "11th", "12th", "13th", "21st", "22nd", "23rd"};
        for (int i = 0; i < above.length; i++) {
            rule.onChanged(ranking(above[i]));
            assertEquals("You are in " + places[i] + " place", fragment.placementText.getText().toString());
        }
        // As the database lists them once the player's score is saved: nobody below, the player last.
        rule.onChanged(List.of(new Score("Other", 70, ""), new Score("Ali", 60, "")));
        assertEquals("You are in 2nd place", fragment.placementText.getText().toString());
    }

    @Test
    public void placementIsWrittenInTurkishAndSpanish() {
        GameEndFragment fragment = open(60);
        GameObserver rule = new GameObserver(3, fragment);
        // The default locale is process-wide, so it is restored in finally, even when an assertion
        // fails, to keep later tests in their own locale.
        Locale before = Locale.getDefault();
        try {
            Locale.setDefault(new Locale("tr", "TR"));
            rule.onChanged(ranking(3));
            // The Turkish text writes the place as a number followed by a period. The Spanish text
            // below uses the bare number.
            assertEquals("En iyilerde 3. sıradasınız", fragment.placementText.getText().toString());
            Locale.setDefault(new Locale("es", "ES"));
            rule.onChanged(ranking(3));
            assertEquals("Estas en el 3 lugar", fragment.placementText.getText().toString());
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void menuReturnsToTheMenu() {
        open(60).menuButton.performClick();
        assertEquals(R.id.menuFragment, navController.getCurrentDestination().getId());
    }

    @Test
    public void playAgainStartsANewGameForTheSamePlayer() {
        open(60).playAgainButton.performClick();
        assertEquals(R.id.gameFragment, navController.getCurrentDestination().getId());
        Score next = navController.getCurrentBackStackEntry().getArguments().getParcelable("score");
        // Play again passes a fresh Score for the same name, with 0 points and an empty date, as
        // the game's argument.
        assertEquals(new Score("Ali", 0, ""), next);
    }
}
