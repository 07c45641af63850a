/*
 * Inserts Question rows into the questions table. The insertion adapter binds a Question's six
 * fields into a prepared INSERT, and insertLogos runs a whole batch inside one transaction. The
 * database field is public so QueryCallable can run the read query against it.
 */
package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welnezo.footballteamlogoquiz.roomdb.database.FootballTeamLogoQuizDatabase;

import app.data.question.Question;

/**
 * Writes the questions table. The game reads it through the database's invalidation tracker with
 * a QueryCallable of kind 1.
 */
public final class LogoDao {
    public final FootballTeamLogoQuizDatabase database;
    private final EntityInsertionAdapter<Question> insertionAdapterOfQuestion;

    public LogoDao(FootballTeamLogoQuizDatabase database) {
        this.database = database;
        this.insertionAdapterOfQuestion = new EntityInsertionAdapter<Question>(database) {
            @Override
            protected String createQuery() {
                // imageId is the primary key, so a question whose imageId is already stored makes
                // this statement abort with a constraint error.
                return "INSERT OR ABORT INTO `questions` (`imageId`,`answer`,`firstChoice`,`secondChoice`,`thirdChoice`,`score`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Question question) {
                // Bind indexes are 1-based and follow the column list order above.
                statement.bindString(1, question.imageId);
                statement.bindString(2, question.answer);
                statement.bindString(3, question.firstChoice);
                statement.bindString(4, question.secondChoice);
                statement.bindString(5, question.thirdChoice);
                statement.bindLong(6, question.score);
            }
        };
    }

    /**
     * Inserts all questions in one transaction; off the main thread only.
     */
    public void insertLogos(Question... logos) {
        // Room's guard that this blocking call is not made inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Inserted in array order. If one row aborts, the exception skips
            // setTransactionSuccessful, and endTransaction rolls back the whole batch. An empty
            // array commits an empty transaction.
            insertionAdapterOfQuestion.insert(logos);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
