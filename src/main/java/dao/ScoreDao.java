/*
 * Reads and writes the scores table. getScores wraps the ORDER BY query in a LiveData from the
 * invalidation tracker, read by QueryCallable kind 2. insertScore writes one Score inside a
 * transaction. Each read or write runs against the public database field.
 */
package dao;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welnezo.footballteamlogoquiz.model.Score;
import com.welnezo.footballteamlogoquiz.roomdb.database.FootballTeamLogoQuizDatabase;

import java.util.List;

/**
 * Reads and writes the scores table.
 */
public final class ScoreDao {
    public final FootballTeamLogoQuizDatabase database;
    private final EntityInsertionAdapter<Score> insertionAdapterOfScore;

    public ScoreDao(FootballTeamLogoQuizDatabase database) {
        this.database = database;
        // id 0 is bound as null, so the database assigns the next id.
        this.insertionAdapterOfScore = new EntityInsertionAdapter<Score>(database) {
            @Override
            protected String createQuery() {
                // Example: a new Score with id 0 binds 0, nullif turns it into NULL, and
                // AUTOINCREMENT gives it the next id, such as 6 when 5 is the highest id ever
                // used. A nonzero id that already exists aborts the insert.
                return "INSERT OR ABORT INTO `scores` (`id`,`username`,`score`,`date`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Score score) {
                statement.bindLong(1, score.getId());
                statement.bindString(2, score.getUsername());
                statement.bindLong(3, score.getScore());
                statement.bindString(4, score.getDate());
            }
        };
    }

    /**
     * All scores, highest first, refreshed whenever the scores table changes while observed.
     */
    public LiveData<List<Score>> getScores() {
        // No placeholders, hence 0 arguments.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM scores ORDER BY score DESC", 0);
        // The tracker watches only the scores table and runs the kind 2 callable again after each
        // change while the LiveData is observed.
        LiveData scores = database.getInvalidationTracker().createLiveData(new String[]{"scores"}, new QueryCallable(this, 2, query));
        return scores;
    }

    /**
     * Off the main thread only.
     */
    public void insertScore(Score score) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // If the insert throws, setTransactionSuccessful is skipped, and endTransaction rolls
            // the insert back.
            insertionAdapterOfScore.insert(score);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
