/*
 * Tests the pre-game screen reached from the menu's Play button: a confirmed name opens the game
 * either at once, or after the loaded interstitial has been shown and dismissed, while an empty
 * name keeps the screen and shows a snackbar. openPreGame stores the activity and NavController in
 * fields that start and assertGameWith then use. AdRequest.failLoadsForTest chooses whether an ad
 * loads, and the @After hook resets it and waits for seeding.
 */
package com.welnezo.footballteamlogoquiz.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.ads.AdRequest;
import com.welnezo.footballteamlogoquiz.MainActivity;
import com.welnezo.footballteamlogoquiz.R;
import com.welnezo.footballteamlogoquiz.model.Score;

import com.welnezo.footballteamlogoquiz.Seeding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The pre-game screen's Start button, with and without a loaded interstitial. */
@RunWith(RobolectricTestRunner.class)
public class PreGameFragmentTest {
    private MainActivity activity;
    private NavController nav;

    private PreGameFragment openPreGame() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        nav = host.getNavController();
        activity.findViewById(R.id.playLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The pre-game fragment is read as the nav host's primary navigation fragment, which it
        // has become once the looper has run the navigation.
        return (PreGameFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void start(String name) {
        ((EditText) activity.findViewById(R.id.inputText)).setText(name);
        activity.findViewById(R.id.positiveButton).performClick();
    }

    private void assertGameWith(String name) {
        assertEquals(R.id.gameFragment, nav.getCurrentDestination().getId());
        // The game receives a Score with the typed name, zero points and an empty last field under
        // the argument key score.
        assertEquals(new Score(name, 0, ""),
                nav.getCurrentBackStackEntry().getArguments().getParcelable("score"));
    }

    @After
    public void loadAdsAgain() throws InterruptedException {
        AdRequest.failLoadsForTest = false;
        Seeding.await();
    }

    @Test
    public void aNameStartsTheGameAtOnceWhenNoAdIsLoaded() {
        AdRequest.failLoadsForTest = true;
        openPreGame();
        start("Ann");
        assertGameWith("Ann");
    }

    @Test
    public void aLoadedAdIsShownAndTheGameOpensWhenItIsDismissed() {
        PreGameFragment fragment = openPreGame();
        assertNotNull(fragment.interstitialAd);
        start("Bob");
        // Straight after the click the destination is still pre-game; the game only opens once the
        // ad is dismissed, which the next idle brings about.
        assertEquals(R.id.preGameFragment, nav.getCurrentDestination().getId());
        shadowOf(Looper.getMainLooper()).idle();
        assertGameWith("Bob");
    }

    @Test
    public void anEmptyNameShowsTheSnackbarAndStays() {
        openPreGame();
        start("");
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(activity.getString(R.string.empty_pregame_edittext), text.getText().toString());
        assertEquals(R.id.preGameFragment, nav.getCurrentDestination().getId());
    }
}
