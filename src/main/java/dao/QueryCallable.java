/*
 * Runs a prepared Room query for a DAO's LiveData and turns the cursor into a list. kind chooses
 * both the DAO whose database is queried and how the rows are read: 1 reads Questions, any other
 * value reads Scores. The invalidation tracker calls call() again each time the watched table
 * changes.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.welnezo.footballteamlogoquiz.model.Score;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.data.question.Question;

/**
 * Runs a query for a DAO's LiveData and reads the rows: kind 1 questions (the dao is a LogoDao),
 * kind 2 scores (a ScoreDao).
 */
public final class QueryCallable implements Callable<List<?>> {
    /**
     * Typed Object because it may be either DAO; call() casts it according to kind.
     */
    public final Object dao;
    public final int kind;
    public final RoomSQLiteQuery query;

    public QueryCallable(Object dao, int kind, RoomSQLiteQuery query) {
        this.dao = dao;
        this.kind = kind;
        this.query = query;
    }

    @Override
    public List<?> call() {
        // Any kind other than 1 is cast to ScoreDao, so a LogoDao with another kind throws
        // ClassCastException.
        RoomDatabase database = kind == 1 ? ((LogoDao) dao).database : ((ScoreDao) dao).database;
        // The final null means the query runs without a cancellation signal.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            if (kind == 1) {
                return readQuestions(cursor);
            }
            return readScores(cursor);
        } finally {
            cursor.close();
        }
    }

    private static List<Question> readQuestions(Cursor cursor) {
        // Column positions are looked up once by name, and a missing column throws
        // IllegalArgumentException before any row is read.
        int imageId = CursorUtil.getColumnIndexOrThrow(cursor, "imageId");
        int answer = CursorUtil.getColumnIndexOrThrow(cursor, "answer");
        int firstChoice = CursorUtil.getColumnIndexOrThrow(cursor, "firstChoice");
        int secondChoice = CursorUtil.getColumnIndexOrThrow(cursor, "secondChoice");
        int thirdChoice = CursorUtil.getColumnIndexOrThrow(cursor, "thirdChoice");
        int score = CursorUtil.getColumnIndexOrThrow(cursor, "score");
        List<Question> questions = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            // The constructor takes answer before imageId, the same order LogoLineParser uses for
            // its fields.
            Question question = new Question(cursor.getString(answer), cursor.getString(imageId),
                    cursor.getString(firstChoice), cursor.getString(secondChoice), cursor.getString(thirdChoice));
            // score is not a constructor argument, so it is set afterwards.
            question.score = cursor.getInt(score);
            questions.add(question);
        }
        return questions;
    }

    private static List<Score> readScores(Cursor cursor) {
        int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int username = CursorUtil.getColumnIndexOrThrow(cursor, "username");
        int score = CursorUtil.getColumnIndexOrThrow(cursor, "score");
        int date = CursorUtil.getColumnIndexOrThrow(cursor, "date");
        List<Score> scores = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            Score row = new Score(cursor.getString(username), cursor.getInt(score), cursor.getString(date));
            // The database-assigned id is set after construction, because the constructor takes
            // only username, score and date.
            row.setId(cursor.getInt(id));
            scores.add(row);
        }
        return scores;
    }
}
