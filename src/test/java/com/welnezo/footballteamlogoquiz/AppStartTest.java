/*
 * Drives the app's start under Robolectric: the splash screen with a Wi-Fi network and with none,
 * then MainActivity's menu and its Scores button. network() sets the capabilities of the shadowed
 * active network, launchMain and nav are package-private statics for the other tests here, and the
 * @After hook waits for the database seeding so that it cannot write into the next test's
 * database.
 */
package com.welnezo.footballteamlogoquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** App start: the splash screen online and offline, and the menu's Scores button (PreGameFragmentTest taps Play). */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @After
    public void awaitSeeding() throws InterruptedException {
        Seeding.await();
    }


    /**
     * Called with no arguments it gives capabilities with no transport at all, which the offline
     * test relies on to make the splash screen show its dialog.
     */
    private static void network(int... transports) {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        for (int transport : transports) shadowOf(capabilities).addTransportType(transport);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    static MainActivity launchMain(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // setup() takes the activity to resumed; idling the main looper then runs the work posted
        // during start-up before callers look at its views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static NavController nav(MainActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getNavController();
    }

    @Test
    public void onlineSplashOpensMainActivityWithTheMenu() {
        network(NetworkCapabilities.TRANSPORT_WIFI);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Online, no dialog appears, and the next activity is started only once the main looper
        // has been moved on by three seconds.
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = launchMain(next);
        assertEquals(R.id.menuFragment, nav(main).getCurrentDestination().getId());
        assertTrue(main.findViewById(R.id.menuLogo).isShown());
    }

    @Test
    public void offlineSplashShowsTheDialogAndDismissClosesIt() {
        network();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Offline, the dialog is already showing when setup returns, with the connect string as
        // its message.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(splash.getString(R.string.offline_action_connect),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        // After the negative button closes the dialog, even three seconds of looper time start no
        // activity, so dismissing does not go on to MainActivity.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void scoresOpensTheScoresScreen() {
        // A null intent starts MainActivity as if launched directly; the click's navigation only
        // lands after the looper is idled.
        MainActivity main = launchMain(null);
        main.findViewById(R.id.scoresLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.scoresFragment, nav(main).getCurrentDestination().getId());
    }
}
