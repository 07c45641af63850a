package com.welnezo.footballteamlogoquiz.ui.game;

import dao.LogoDao;
import dao.QueryCallable;

import repository.QuizRepository;

import app.nav.game.QuestionTimer;

import app.nav.game.GameState;

import H2.b_2;

import androidx.lifecycle.C_2;
import androidx.lifecycle.D_2;
import androidx.lifecycle.E_2;
import androidx.lifecycle.F_2;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.b0_2;

import g3.e;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import o.f_2;

import t0.s_2;
import t0.v_2;

import app.data.question.Question;

public final class GameViewModel extends b0_2 {
    public final long countdownMillis;
    public final F_2 optionsLiveData;
    public final E_2 mediator;
    public List questions;
    public int questionIndex;
    public final v_2 questionsLiveData;
    public QuestionTimer timer;
    public final F_2 timeLiveData;
    public final F_2 scoreLiveData;
    public final F_2 questionLiveData;
    public final F_2 stateLiveData;
    public int selectedIndex;

    public GameViewModel(QuizRepository quizRepository) {
        e.e("repository", quizRepository);
        // Every QuestionTimer is created with this duration.
        this.countdownMillis = 10200L;
        this.timeLiveData = new F_2();
        // Mirrors the remaining time as text.
        E_2 timeText;
        // The text starts with the current time value only when one has been set. Otherwise it
        // starts empty.
        if (this.timeLiveData.e_2 != C_2.k) {
            timeText = new E_2(String.valueOf(((Number) this.timeLiveData.d()).longValue()));
            timeText.l = new f_2();
        } else {
            timeText = new E_2();
            timeText.l = new f_2();
        }
        a0_2 transform = new a0_2(timeText);
        b_2 sourceObserver = new b_2(transform, 1);
        D_2 source = new D_2(this.timeLiveData, sourceObserver);
        D_2 existingSource = (D_2) timeText.l.f(this.timeLiveData, source);
        // Adding the same source again with a different observer is refused.
        if (existingSource != null && existingSource.b != sourceObserver) {
            throw new IllegalArgumentException("This source was already added with the different observer");
        }
        // The source is attached right away only in this case. Otherwise attaching happens later.
        if (existingSource == null && timeText.c > 0) {
            this.timeLiveData.f(source);
        }
        this.mediator = timeText;
        this.scoreLiveData = new F_2();
        this.questionLiveData = new F_2();
        this.stateLiveData = new F_2();
        this.optionsLiveData = new F_2();
        LogoDao logoDao = quizRepository.logoDao;
        logoDao.getClass();
        s_2 query = s_2.c("SELECT * FROM questions", 0);
        // The table name list ties this query to the questions table.
        this.questionsLiveData = logoDao.database.e_2.b(new String[]{"questions"}, new QueryCallable(logoDao, 1, query));
        // Both indexes start at -1, so the first nextQuestion moves to index 0.
        this.questionIndex = -1;
        this.selectedIndex = -1;
        // The score starts at 0 so the first correct answer makes it 1. An unset score would stay
        // null after increments.
        this.scoreLiveData.k(0);
    }

    /**
     * i4 must be a valid index into the current options, from 0 to 3 after nextQuestion. Otherwise
     * list.get throws. Answers are matched by text, so if two choices share the same text, either
     * one counts as correct.
     */
    public final void checkAnswer(int i4) {
        this.selectedIndex = i4;
        List list = (List) this.optionsLiveData.d();
        String str = list != null ? (String) list.get(i4) : null;
        Question question = (Question) this.questionLiveData.d();
        if (e.a(str, question != null ? question.answer : null)) {
            this.stateLiveData.k(GameState.CORRECT);
            F_2 f_2 = this.scoreLiveData;
            Integer num = (Integer) f_2.d();
            f_2.k(num != null ? Integer.valueOf(num.intValue() + 1) : null);
            return;
        }
        this.stateLiveData.k(GameState.WRONG);
    }

    public final void nextQuestion() {
        // Index 352 is the last question served. The call after it reports FINISHED and does not
        // advance.
        if (this.questionIndex == 352) {
            this.stateLiveData.k(GameState.FINISHED);
            return;
        }
        // RESET is posted before the index moves on and the new question and options are
        // published.
        this.stateLiveData.k(GameState.RESET);
        this.questionIndex++;
        F_2 f_2 = this.questionLiveData;
        List list = this.questions;
        if (list == null) {
            e.h("questions");
            throw null;
        }
        f_2.k(list.get(this.questionIndex));
        F_2 f_22 = this.optionsLiveData;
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
        arrayList.add(question.fourthChoice);
        // The shuffle changes where the answer sits. The correct slot is not tracked, because
        // checkAnswer compares text.
        Collections.shuffle(arrayList);
        f_22.k(arrayList);
    }

    public final void startTimer() {
        QuestionTimer questionTimer = this.timer;
        // A running timer is cancelled before it is replaced, so two countdowns never run at once.
        // While the timer is null, this call does nothing.
        if (questionTimer != null) {
            questionTimer.cancel();
            this.timer = new QuestionTimer(this, this.countdownMillis);
            this.timer.start();
        }
    }
}
