package data;

import androidx.lifecycle.LiveData;

import com.welnezo.footballteamlogoquiz.model.Score;

import java.util.List;

import javax.inject.Inject;

import dao.LogoDao;
import dao.ScoreDao;

/**
 * The one repository: the game reads questions through logoDao, the game end and scores screens
 * read and save scores.
 */
public final class QuizRepository {
    public final LogoDao logoDao;
    public final ScoreDao scoreDao;

    @Inject
    public QuizRepository(LogoDao logoDao, ScoreDao scoreDao) {
        this.logoDao = logoDao;
        this.scoreDao = scoreDao;
    }

    /**
     * All scores, highest first.
     */
    public LiveData<List<Score>> getScores() {
        return scoreDao.getScores();
    }

    /**
     * Saves the score on the database's query executor; callable from the main thread.
     */
    public void insertScore(Score score) {
        scoreDao.database.getQueryExecutor().execute(() -> scoreDao.insertScore(score));
    }
}
