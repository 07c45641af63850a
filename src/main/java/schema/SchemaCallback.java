package schema;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.welnezo.footballteamlogoquiz.roomdb.database.FootballTeamLogoQuizDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Schema version 1: the questions table (one row per Question, keyed by its image name) and the
 * scores table (one row per Score, id assigned by the database), plus Room's identity row.
 */
public final class SchemaCallback extends RoomOpenHelper.Delegate {
    /**
     * The identity hash FootballTeamLogoQuizDatabase_Impl passes to RoomOpenHelper.
     */
    static final String IDENTITY_HASH = "1341bcf44d6a0691eff9fab25eea2db7";

    public final FootballTeamLogoQuizDatabase_Impl database;

    public SchemaCallback(FootballTeamLogoQuizDatabase_Impl database) {
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `questions` (`imageId` TEXT NOT NULL, `answer` TEXT NOT NULL, `firstChoice` TEXT NOT NULL, `secondChoice` TEXT NOT NULL, `thirdChoice` TEXT NOT NULL, `score` INTEGER NOT NULL, PRIMARY KEY(`imageId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `scores` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `username` TEXT NOT NULL, `score` INTEGER NOT NULL, `date` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{IDENTITY_HASH});
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `questions`");
        db.execSQL("DROP TABLE IF EXISTS `scores`");
        List<? extends RoomDatabase.Callback> callbacks = database.getCallbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        List<? extends RoomDatabase.Callback> callbacks = database.getCallbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.internalInitInvalidationTracker(db);
        List<? extends RoomDatabase.Callback> callbacks = database.getCallbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap<String, TableInfo.Column> questionColumns = new HashMap<>(6);
        questionColumns.put("imageId", new TableInfo.Column("imageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        questionColumns.put("answer", new TableInfo.Column("answer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        questionColumns.put("firstChoice", new TableInfo.Column("firstChoice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        questionColumns.put("secondChoice", new TableInfo.Column("secondChoice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        questionColumns.put("thirdChoice", new TableInfo.Column("thirdChoice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        questionColumns.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        TableInfo questions = new TableInfo("questions", questionColumns, new HashSet<>(0), new HashSet<>(0));
        TableInfo existingQuestions = TableInfo.read(db, "questions");
        if (!questions.equals(existingQuestions)) {
            return new RoomOpenHelper.ValidationResult(false, "questions(app.data.question.Question).\n Expected:\n" + questions + "\n Found:\n" + existingQuestions);
        }
        HashMap<String, TableInfo.Column> scoreColumns = new HashMap<>(4);
        scoreColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        scoreColumns.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        scoreColumns.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        scoreColumns.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        TableInfo scores = new TableInfo("scores", scoreColumns, new HashSet<>(0), new HashSet<>(0));
        TableInfo existingScores = TableInfo.read(db, "scores");
        if (!scores.equals(existingScores)) {
            return new RoomOpenHelper.ValidationResult(false, "scores(com.welnezo.footballteamlogoquiz.model.Score).\n Expected:\n" + scores + "\n Found:\n" + existingScores);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
