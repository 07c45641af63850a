/*
 * Holds the quiz state for GameFragment: a Room-backed LiveData of every row in the questions
 * table, the current question and its shuffled options, the score, a GameState value and a text
 * mirror of the remaining time. nextQuestion moves questionIndex through questions and publishes
 * the question with its four options. checkAnswer compares the chosen option with the answer, sets
 * CORRECT or WRONG, and adds one to the score on a match. The questions list must be assigned
 * before nextQuestion is called.
 */
package com.welnezo.footballteamlogoquiz.ui.game;

import dao.LogoDao;
import dao.QueryCallable;

import data.QuizRepository;

import app.nav.game.QuestionTimer;

import app.nav.game.GameState;

import app.nav.game.LongToStringFunction;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import dagger.hilt.android.lifecycle.HiltViewModel;

import g3.e;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import androidx.room.RoomSQLiteQuery;

import app.data.question.Question;

@HiltViewModel
public final class GameViewModel extends ViewModel {
    /**
     * Length in milliseconds of each QuestionTimer that startTimer creates.
     */
    public final long countdownMillis;
    public final MutableLiveData optionsLiveData;
    public final MediatorLiveData mediator;
    public List questions;
    public int questionIndex;
    public final LiveData questionsLiveData;
    public QuestionTimer timer;
    public final MutableLiveData timeLiveData;
    public final MutableLiveData scoreLiveData;
    public final MutableLiveData questionLiveData;
    public final MutableLiveData stateLiveData;
    public int selectedIndex;

    @Inject
    public GameViewModel(QuizRepository quizRepository) {
        e.e("repository", quizRepository);
        this.countdownMillis = 10200L;
        this.timeLiveData = new MutableLiveData();
        // Mirrors the remaining time as text.
        MediatorLiveData timeText;
        // A new MutableLiveData with no value is not initialized, so the mediator starts empty and
        // gets its text on the first time update.
        if (this.timeLiveData.isInitialized()) {
            timeText = new MediatorLiveData(LongToStringFunction.INSTANCE.invoke(this.timeLiveData.getValue()));
        } else {
            timeText = new MediatorLiveData();
        }
        timeText.addSource(this.timeLiveData, time -> timeText.setValue(LongToStringFunction.INSTANCE.invoke(time)));
        this.mediator = timeText;
        this.scoreLiveData = new MutableLiveData();
        this.questionLiveData = new MutableLiveData();
        this.stateLiveData = new MutableLiveData();
        this.optionsLiveData = new MutableLiveData();
        LogoDao logoDao = quizRepository.logoDao;
        logoDao.getClass();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM questions", 0);
        // Room runs the SELECT again whenever the questions table is invalidated, so observers
        // receive a fresh list.
        this.questionsLiveData = logoDao.database.getInvalidationTracker().createLiveData(new String[]{"questions"}, new QueryCallable(logoDao, 1, query));
        // Set to -1 so that the first nextQuestion call moves to index 0; a selectedIndex of -1
        // means no option has been chosen yet.
        this.questionIndex = -1;
        this.selectedIndex = -1;
        // Starting at 0 keeps checkAnswer's increment from finding null.
        this.scoreLiveData.setValue(0);
    }

    public final void checkAnswer(int i4) {
        this.selectedIndex = i4;
        List list = (List) this.optionsLiveData.getValue();
        // A null options list yields null here; an index outside the list throws.
        String str = list != null ? (String) list.get(i4) : null;
        Question question = (Question) this.questionLiveData.getValue();
        if (e.a(str, question != null ? question.answer : null)) {
            this.stateLiveData.setValue(GameState.CORRECT);
            Integer num = (Integer) this.scoreLiveData.getValue();
            // For example, a score of 4 becomes 5; a null score stays null.
            this.scoreLiveData.setValue(num != null ? Integer.valueOf(num.intValue() + 1) : null);
            return;
        }
        this.stateLiveData.setValue(GameState.WRONG);
    }

    public final void nextQuestion() {
        // At index 352 the state becomes FINISHED and the index does not advance.
        if (this.questionIndex == 352) {
            this.stateLiveData.setValue(GameState.FINISHED);
            return;
        }
        // RESET is published before the new question and its options.
        this.stateLiveData.setValue(GameState.RESET);
        this.questionIndex++;
        List list = this.questions;
        if (list == null) {
            e.h("questions");
            throw null;
        }
        this.questionLiveData.setValue(list.get(this.questionIndex));
        ArrayList arrayList = new ArrayList<>();
        List list2 = this.questions;
        if (list2 == null) {
            e.h("questions");
            throw null;
        }
        Question question = (Question) list2.get(this.questionIndex);
        arrayList.add(question.answer);
        arrayList.add(question.secondChoice);
        arrayList.add(question.thirdChoice);
        arrayList.add(question.firstChoice);
        // Shuffling puts the answer in a random one of the four slots.
        Collections.shuffle(arrayList);
        this.optionsLiveData.setValue(arrayList);
    }

    public final void startTimer() {
        QuestionTimer questionTimer = this.timer;
        if (questionTimer != null) {
            questionTimer.cancel();
            // A fresh QuestionTimer with the full countdownMillis replaces the cancelled one.
            this.timer = new QuestionTimer(this, this.countdownMillis);
            this.timer.start();
        }
    }
}
