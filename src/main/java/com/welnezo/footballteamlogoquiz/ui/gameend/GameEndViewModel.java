/*
 * Gives the game-end screen its QuizRepository. Hilt builds the model through the @Inject
 * constructor, GameEndFragment reads repository directly to observe scores, and insertScore
 * forwards a non-null Score to it.
 */
package com.welnezo.footballteamlogoquiz.ui.gameend;

import androidx.lifecycle.ViewModel;

import com.welnezo.footballteamlogoquiz.model.Score;

import dagger.hilt.android.lifecycle.HiltViewModel;

import data.QuizRepository;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@HiltViewModel
public final class GameEndViewModel extends ViewModel {
    @NotNull
    public final QuizRepository repository;

    /**
     * @noinspection unused
     */
    @Inject
    public GameEndViewModel(@NotNull QuizRepository repository) {
        super();
        // Fails on a null repository before the field is assigned, so repository is never null
        // once the object is constructed.
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * Hands the score to the repository, which writes it off the main thread.
     */
    public final void insertScore(@NotNull Score score) {
        Intrinsics.checkNotNullParameter(score, "score");
        this.repository.insertScore(score);
    }
}
