/*
 * Reacts to LiveData updates for the game and game-end screens, with kind choosing both the
 * expected data type and the owner fragment's class. Kind 0 takes the loaded question list, kind 1
 * a GameState, kind 2 the current score, and any other value the leaderboard entries. Most
 * branches write straight into fields of GameFragment or its view model, such as the questions,
 * timer, lives and currentScore. The last branch instead uses GameEndFragment's entries and the
 * player's score to show a placement message in the device language.
 */
package app.nav.game;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.welnezo.footballteamlogoquiz.R;
import com.welnezo.footballteamlogoquiz.model.Score;
import com.welnezo.footballteamlogoquiz.ui.game.GameFragment;
import com.welnezo.footballteamlogoquiz.ui.game.GameViewModel;
import com.welnezo.footballteamlogoquiz.ui.gameend.GameEndFragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import tasks.FragmentTask;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class GameObserver implements Observer {
    public final int kind;
    public final Fragment owner;

    /**
     * The owner must be a GameFragment for kinds 0 to 2 and a GameEndFragment otherwise, because
     * onChanged casts it without checking.
     */
    public GameObserver(int kind, Fragment owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object data) {
        switch (this.kind) {
            case 0:
                List list = (List) data;
                GameFragment fragment = (GameFragment) this.owner;
                if (list == null || list.isEmpty()) {
                    return;
                }
                // The delivered list is shuffled in place and then stored as-is, so question order
                // is random each time the list arrives.
                Collections.shuffle(list);
                GameViewModel viewModel = fragment.viewModel;
                viewModel.questions = list;
                viewModel = fragment.viewModel;
                viewModel.nextQuestion();
                viewModel = fragment.viewModel;
                // A countdown left from an earlier delivery is stopped, so only one runs.
                if (viewModel.timer != null) {
                    viewModel.timer.cancel();
                }

                // A fresh timer is built from countdownMillis and started right after
                // nextQuestion, so the first question gets a full countdown.
                viewModel.timer = new QuestionTimer(viewModel, viewModel.countdownMillis);
                viewModel.timer.start();

                return;
            case 1:
                GameState state = (GameState) data;
                GameFragment fragment2 = (GameFragment) this.owner;
                if (state != null) {
                    // The cases rely on the order in which GameState declares its constants: 0
                    // RESET, 1 CORRECT, 2 WRONG, 3 TIME_IS_UP, 4 FINISHED.
                    switch (state.ordinal()) {
                        case 0:
                            GameViewModel viewModel2 = fragment2.viewModel;
                            viewModel2.startTimer();
                            // RESET restarts the countdown and clears the correct or wrong
                            // highlight from all four option views.
                            View[] options = {fragment2.optionOne, fragment2.optionTwo, fragment2.optionThree, fragment2.optionFour};
                            for (View option : options) {
                                option.setBackgroundResource(R.drawable.custom_option_background);
                            }

                            return;

                        case 1:
                            GameViewModel viewModel3 = fragment2.viewModel;
                            // The option the player picked, given by selectedIndex, is turned
                            // green before anything else happens.
                            View optionLayout = fragment2.getOptionLayout(viewModel3.selectedIndex);
                            optionLayout.setBackgroundResource(R.drawable.custom_option_correct);
                            // The follow-up FragmentTask runs on the main thread 300 ms later,
                            // which keeps the green highlight visible briefly.
                            new Handler(Looper.getMainLooper()).postDelayed(new FragmentTask(fragment2, 1), 300);
                            return;

                        case 2:
                            GameViewModel viewModel4 = fragment2.viewModel;
                            View optionLayout2 = fragment2.getOptionLayout(viewModel4.selectedIndex);
                            optionLayout2.setBackgroundResource(R.drawable.custom_option_wrong);

                            // With one life left, this wrong answer ends the run: the countdown is
                            // stopped, the hearts are drawn all empty, and result dialog mode 1 is
                            // shown.
                            if (fragment2.lives == 1) {
                                GameViewModel viewModel5 = fragment2.viewModel;
                                CountDownTimer timer2 = viewModel5.timer;
                                if (timer2 != null) {
                                    timer2.cancel();
                                }

                                // The heart row is always rebuilt from scratch, and removeAllViews
                                // first keeps the row from growing past three icons.
                                ViewGroup healthImages = fragment2.healthImages;
                                healthImages.removeAllViews();
                                for (int i = 0; i < 3; i++) {
                                    ImageView v = new ImageView(fragment2.getContext());
                                    v.setImageResource(R.drawable.hearth_empty);
                                    ViewGroup healthImages2 = fragment2.healthImages;
                                    healthImages2.addView(v);
                                }

                                AppCompatActivity resultDialog = (AppCompatActivity) fragment2.getActivity();
                                // getActivity returns null while the fragment is detached, and
                                // then the dialog is skipped.
                                if (resultDialog != null) {
                                    fragment2.showResultDialog(resultDialog, 1);
                                }
                            } else {
                                // Otherwise one life is spent and the row is redrawn with the
                                // remaining lives as full hearts and the rest as empty ones. For
                                // example, lives going from 3 to 2 gives two full hearts followed
                                // by one empty heart.
                                fragment2.lives--;

                                ViewGroup healthImages3 = fragment2.healthImages;
                                healthImages3.removeAllViews();

                                for (int i2 = 0; i2 < fragment2.lives; i2++) {
                                    ImageView v2 = new ImageView(fragment2.getContext());
                                    v2.setImageResource(R.drawable.hearth_full);
                                    ViewGroup healthImages4 = fragment2.healthImages;
                                    healthImages4.addView(v2);
                                }
                                for (int i3 = fragment2.lives; i3 < 3; i3++) {
                                    ImageView v3 = new ImageView(fragment2.getContext());
                                    v3.setImageResource(R.drawable.hearth_empty);

                                    ViewGroup healthImages5 = fragment2.healthImages;
                                    healthImages5.addView(v3);
                                }
                            }
                            return;

                        case 3:
                            // When time runs out, result dialog mode 2 is shown, again only while
                            // an activity is attached.
                            AppCompatActivity resultDialog2 = (AppCompatActivity) fragment2.getActivity();
                            if (resultDialog2 != null) {
                                fragment2.showResultDialog(resultDialog2, 2);
                            }
                            return;

                        case 4:
                            fragment2.finishGame();
                            return;

                    }
                }
                return;
            case 2:
                Integer num = (Integer) data;
                GameFragment fragment3 = (GameFragment) this.owner;
                // A null score is ignored and currentScore keeps its previous value.
                if (num != null) {
                    fragment3.currentScore = num.intValue();

                    return;
                }
                return;
            default:
                List list2 = (List) data;
                GameEndFragment fragment4 = (GameEndFragment) this.owner;
                // The entries are stored on the fragment before the placement is computed, because
                // the loop below reads them from there.
                if (list2 != null) {
                    fragment4.entries = list2;
                    int i4 = 0;
                    // p becomes the index of the first entry scoring below the player, or size
                    // if none does. With scores [90, 70, 50] and a player score of 60, p is 2. An
                    // empty list leaves p at 0.
                    int p = list2.size();
                    int size = fragment4.entries.size();
                    while (true) {
                        if (i4 >= size) {
                            break;
                        } else if (((Score) fragment4.entries.get(i4)).getScore() < fragment4.score.getScore()) {
                            p = i4;
                            break;
                        } else {
                            i4++;
                        }
                    }
                    // A player who beats the top entry gets p = 0, which is raised to 1 so the
                    // message shows first place rather than zeroth.
                    if (p == 0) {
                        p++;
                    }
                    String displayLanguage = Locale.getDefault().getDisplayLanguage();
                    // i5 is 2 when the display language is "Türkçe", 3 when it is "español", and 1
                    // for any other language, which takes the English branch.
                    int i5 = !Objects.equals(displayLanguage, "Türkçe") ? Objects.equals(displayLanguage, "español") ? 3 : 1 : 2;

                    if (i5 == 1) {
                        // 11, 12 and 13 take "th" before the last-digit rule runs, because that
                        // rule would otherwise give 11st, 12nd and 13rd.
                        if (p == 11) {
                            fragment4.placementText.setText("You are in " + p + "th place");
                            return;
                        } else if (p == 12) {
                            fragment4.placementText.setText("You are in " + p + "th place");
                            return;
                        }
                        else if (p == 13) {
                            fragment4.placementText.setText("You are in " + p + "th place");
                            return;
                        }

                        // The last digit picks the suffix, so 21 becomes "21st", 22 "22nd", 23
                        // "23rd", and 24 "24th".
                        int d = p % 10;
                        if (d == 1) {
                            fragment4.placementText.setText("You are in " + p + "st place");
                            return;
                        } else if (d == 2) {
                            fragment4.placementText.setText("You are in " + p + "nd place");
                            return;
                        } else if (d == 3) {
                            fragment4.placementText.setText("You are in " + p + "rd place");
                            return;

                        }
                        fragment4.placementText.setText("You are in " + p + "th place");

                    } else {
                        String displayLanguage2 = Locale.getDefault().getDisplayLanguage();
                        // Only Türkçe and español reach this branch, so any language that is not
                        // español gets the Turkish text.
                        if (!Objects.equals(displayLanguage2, "Türkçe") && Objects.equals(displayLanguage2, "español")) {
                            fragment4.placementText.setText("Estas en el " + p + " lugar");
                        } else {
                            fragment4.placementText.setText("En iyilerde " + p + ". sıradasınız");
                        }
                        return;
                    }
                }
                return;
        }
    }
}
