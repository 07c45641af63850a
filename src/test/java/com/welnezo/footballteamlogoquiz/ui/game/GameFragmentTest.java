/*
 * Tests the game screen with all 353 seeded questions: scoring and hearts, the last-heart and
 * time-up dialogs with and without an interstitial, the countdown after the questions are
 * delivered to an observer again, and the hand-over of the score to the game end screen. open()
 * starts MainActivity, lets the scores screen open and seed the database, then navigates to the
 * game with a zero Score and waits for the first question. Each step idles or polls the main
 * looper, and the @After hook turns ad loading back on.
 */
package com.welnezo.footballteamlogoquiz.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.ads.AdRequest;
import com.welnezo.footballteamlogoquiz.MainActivity;
import com.welnezo.footballteamlogoquiz.R;
import com.welnezo.footballteamlogoquiz.Seeding;
import com.welnezo.footballteamlogoquiz.model.Score;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.data.question.Question;
import app.nav.game.GameObserver;
import app.nav.game.GameState;
import db.DatabaseHolder;
import app.ui.binding.GameFragmentBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GameFragmentTest {
    private NavController navController;

    @After
    public void adsLoadAgain() {
        AdRequest.failLoadsForTest = false;
    }

    /**
     * Starts Ali's game as the pre-game screen does, once the seeded questions are in: the scores
     * screen opens the database first, which seeds it, so that the game reads them in one answer
     * (each answer of the questions query reshuffles them and moves on to the next question).
     */
    private GameFragment open() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        navController = host.getNavController();
        // The reference held before navigating lets the wait below tell when the scores screen has
        // put a new, open database into DatabaseHolder.
        Object earlier = DatabaseHolder.database;
        navController.navigate(R.id.scoresFragment);
        waitUntil(() -> DatabaseHolder.database != earlier && DatabaseHolder.database.isOpen());
        Seeding.await();
        // refreshVersionsSync may not run on the main thread, so a joined thread runs it; the
        // seeding's table changes are then reported now, before the game observes the questions,
        // and not as a later answer.
        Thread settle = new Thread(() -> DatabaseHolder.database.getInvalidationTracker().refreshVersionsSync());
        settle.start();
        settle.join();
        idle();
        Bundle args = new Bundle();
        args.putParcelable("score", new Score("Ali", 0, ""));
        navController.navigate(R.id.gameFragment, args);
        idle();
        GameFragment fragment = (GameFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        waitUntil(() -> fragment.viewModel.questionLiveData.getValue() != null);
        assertEquals(353, fragment.viewModel.questions.size());
        return fragment;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The database answers on its own threads; its results arrive on the main looper. */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // 500 rounds of 20 ms give up after about ten seconds; the final assertion then fails the
        // test instead of letting it go on without the data.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Taps the option showing the answer (right) or another one (wrong); returns its index. */
    private static int answer(GameFragment fragment, boolean right) {
        Question question = (Question) fragment.viewModel.questionLiveData.getValue();
        List<?> options = (List<?>) fragment.viewModel.optionsLiveData.getValue();
        // Taps the first of the four options whose text matches the answer (right) or differs from
        // it (wrong); the AssertionError carrying the question means no option fitted.
        for (int i = 0; i < 4; i++) {
            if (options.get(i).equals(question.answer) == right) {
                fragment.getOptionLayout(i).performClick();
                idle();
                return i;
            }
        }
        throw new AssertionError(question.toString());
    }

    private static int image(View heart) {
        // Robolectric records the resource id a drawable was created from, so hearts and emoji are
        // compared by drawable resource id.
        return shadowOf(((ImageView) heart).getDrawable()).getCreatedFromResId();
    }

    private static int[] hearts(GameFragment fragment) {
        // One id per child of healthImages in child order, so in a three-heart row index 2 is the
        // last heart.
        int[] ids = new int[fragment.healthImages.getChildCount()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = image(fragment.healthImages.getChildAt(i));
        }
        return ids;
    }

    /** The game end screen is open with Ali's score of points (it dates the score itself). */
    private void assertGameEndWith(int points) {
        assertEquals(R.id.gameEndFragment, navController.getCurrentDestination().getId());
        Score score = navController.getCurrentBackStackEntry().getArguments().getParcelable("score");
        assertEquals("Ali", score.getUsername());
        assertEquals(points, score.getScore());
    }

    @Test
    public void aRightAnswerScoresAndMovesOnAWrongOneCostsAHeart() throws Exception {
        GameFragment fragment = open();
        GameFragmentBinding binding = (GameFragmentBinding) fragment.binding;
        Question first = (Question) fragment.viewModel.questionLiveData.getValue();
        List<?> options = (List<?>) fragment.viewModel.optionsLiveData.getValue();
        assertEquals(options.get(0), binding.scoreView.getText().toString());
        assertEquals(options.get(3), binding.subtitleView.getText().toString());
        assertEquals("0/352", binding.hintView.getText().toString());
        assertThreeHearts(R.drawable.love, hearts(fragment));

        // A right answer raises the hint and the progress bar to 1 and gives the tapped option the
        // correct background straight away.
        int chosen = answer(fragment, true);
        assertEquals("1/352", binding.hintView.getText().toString());
        assertEquals(1, binding.progressBar.getProgress());
        assertEquals(R.drawable.custom_option_correct, shadowOf(fragment.getOptionLayout(chosen).getBackground()).getCreatedFromResId());
        // Within 300 ms of looper time the next question arrives and the tapped option gets its
        // plain background back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Question second = (Question) fragment.viewModel.questionLiveData.getValue();
        assertNotEquals(first, second);
        assertEquals(((List<?>) fragment.viewModel.optionsLiveData.getValue()).get(1), binding.detailView.getText().toString());
        assertEquals(R.drawable.custom_option_background, shadowOf(fragment.getOptionLayout(chosen).getBackground()).getCreatedFromResId());
        // The countdown restarted with the new question: two seconds later the title reads 8.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("8", binding.titleView.getText().toString());

        // A wrong answer marks the option wrong and takes one life, leaving the first two hearts
        // as hearth_full and the last as hearth_empty, while the question and the score stay the
        // same.
        chosen = answer(fragment, false);
        assertEquals(R.drawable.custom_option_wrong, shadowOf(fragment.getOptionLayout(chosen).getBackground()).getCreatedFromResId());
        assertEquals(2, fragment.lives);
        int[] left = hearts(fragment);
        assertEquals(R.drawable.hearth_full, left[1]);
        assertEquals(R.drawable.hearth_empty, left[2]);
        assertEquals(second, fragment.viewModel.questionLiveData.getValue());
        assertEquals(1, fragment.currentScore);
    }

    private static void assertThreeHearts(int id, int[] ids) {
        assertEquals(3, ids.length);
        for (int each : ids) {
            assertEquals(id, each);
        }
    }

    @Test
    public void theLastHeartOpensTheDialogAndTheAdGivesThreeHeartsBack() throws Exception {
        GameFragment fragment = open();
        assertTrue(fragment.interstitialAd != null);
        // With one life left, the next wrong answer spends the last heart.
        fragment.lives = 1;
        answer(fragment, false);
        assertThreeHearts(R.drawable.hearth_empty, hearts(fragment));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(R.drawable.happy_face, image(dialog.findViewById(R.id.emoji)));
        assertEquals(fragment.getString(R.string.new_record), ((TextView) dialog.findViewById(R.id.dialog_result_text)).getText().toString());
        // The timer stopped: ten more seconds bring no time-up dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(dialog, ShadowDialog.getLatestDialog());

        // With a loaded ad, Exit leaves the dialog open until the looper runs; it then closes with
        // three lives and full hearts, and a countdown runs again, as the new dialog after eleven
        // more seconds shows.
        dialog.findViewById(R.id.exit_button).performClick();
        assertTrue(dialog.isShowing());
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(3, fragment.lives);
        assertThreeHearts(R.drawable.love, hearts(fragment));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertNotEquals(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void timeUpOpensTheDialogAndWithoutAnAdPlayGoesOnAtOnce() throws Exception {
        // Without an interstitial, eleven seconds bring the title to 0 and the time-up dialog with
        // smiley_face and new_best_result; Exit then closes it at once and a new countdown starts.
        AdRequest.failLoadsForTest = true;
        GameFragment fragment = open();
        assertNull(fragment.interstitialAd);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals("0", ((GameFragmentBinding) fragment.binding).titleView.getText().toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(R.drawable.smiley_face, image(dialog.findViewById(R.id.emoji)));
        assertEquals(fragment.getString(R.string.new_best_result), ((TextView) dialog.findViewById(R.id.dialog_result_text)).getText().toString());

        dialog.findViewById(R.id.exit_button).performClick();
        assertFalse(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("8", ((GameFragmentBinding) fragment.binding).titleView.getText().toString());
    }

    @Test
    public void theQuestionsDeliveredToANewViewLeaveOneCountdownRunning() throws Exception {
        GameFragment fragment = open();
        // A recreated view observes the questions again and is handed them at once.
        fragment.viewModel.questionsLiveData.observe(fragment.getViewLifecycleOwner(), new GameObserver(0, fragment));
        // If the second delivery had started another timer besides viewModel.timer, cancelling
        // this one would leave that timer to open a time-up dialog within eleven seconds; no
        // dialog appears and the state is RESET.
        fragment.viewModel.timer.cancel();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(GameState.RESET, fragment.viewModel.stateLiveData.getValue());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void finishingHandsTheScoreToTheGameEndScreen() throws Exception {
        GameFragment fragment = open();
        // One right answer, then the countdown for the next question runs out; the time-up
        // dialog's next button ends the game with a score of 1.
        answer(fragment, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.next_button).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertGameEndWith(1);
    }

    @Test
    public void theQuestionAfterIndex352EndsTheGame() throws Exception {
        GameFragment fragment = open();
        // Setting the index to 351 before nextQuestion shows question 352, the last; a right
        // answer to it ends the game with 1 point instead of loading another question.
        fragment.viewModel.questionIndex = 351;
        fragment.viewModel.nextQuestion();
        idle();
        assertEquals(fragment.viewModel.questions.get(352), fragment.viewModel.questionLiveData.getValue());
        answer(fragment, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertGameEndWith(1);
    }
}
