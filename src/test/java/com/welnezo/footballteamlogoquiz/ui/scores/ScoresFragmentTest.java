/*
 * Checks that the scores screen lists stored scores from the highest score down. The test opens
 * the screen in a real MainActivity, inserts three scores through the fragment's own repository in
 * mixed order, and waits until the adapter holds them. It then lays out the RecyclerView so its
 * rows exist and reads each row's bound views.
 */
package com.welnezo.footballteamlogoquiz.ui.scores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welnezo.footballteamlogoquiz.MainActivity;
import com.welnezo.footballteamlogoquiz.R;
import com.welnezo.footballteamlogoquiz.model.Score;

import adapters.ScoresAdapter;
import app.ui.binding.ScoreItemBinding;
import data.QuizRepository;

import com.welnezo.footballteamlogoquiz.Seeding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScoresFragmentTest {
    @After
    public void awaitSeeding() throws InterruptedException {
        Seeding.await();
    }

    @Test
    public void listsTheStoredScoresHighestFirst() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        host.getNavController().navigate(R.id.scoresFragment);
        shadowOf(Looper.getMainLooper()).idle();
        ScoresFragment fragment = (ScoresFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();

        // Inserting through the same repository the screen observes makes the new rows reach the
        // fragment's list.
        QuizRepository repository = fragment.viewModel.repository;
        // The scores are inserted as 40, 90, 65, so a list that came out in insertion order would
        // fail the test.
        repository.insertScore(new Score("Ali", 40, "01/02/2024 10:00"));
        repository.insertScore(new Score("Ayse", 90, "02/02/2024 11:00"));
        repository.insertScore(new Score("Juan", 65, "03/02/2024 12:00"));

        // The database writes on its own threads; the list arrives on the main looper.
        RecyclerView list = fragment.binding.recyclerView;
        // Polls for up to about 5 seconds, draining the main looper each time, until all three
        // rows are delivered.
        for (int i = 0; i < 250 && list.getAdapter().getItemCount() < 3; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, list.getAdapter().getItemCount());
        // A RecyclerView creates view holders only during layout, so without measure and layout
        // findViewHolderForAdapterPosition would find no rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // The expected order is 90, 65, 40. Each string puts the name, read from rankView, first
        // and the date, read from titleView, last.
        String[] rows = {"Ayse 90 02/02/2024 11:00", "Juan 65 03/02/2024 12:00", "Ali 40 01/02/2024 10:00"};
        for (int i = 0; i < rows.length; i++) {
            ScoreItemBinding row = ((ScoresAdapter.ScoreViewHolder) list.findViewHolderForAdapterPosition(i)).binding;
            assertEquals(rows[i], row.rankView.getText() + " " + row.scoreView.getText() + " " + row.titleView.getText());
            // Every row must also show a logo drawable.
            assertTrue(row.logoView.getDrawable() != null);
        }
    }
}
