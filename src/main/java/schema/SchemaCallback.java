/*
 * Defines schema version 1 for RoomOpenHelper. It creates or drops the questions and scores tables
 * and Room's identity table. It also forwards the create, open and destructive-migration events to
 * every callback registered on the database, such as the seeding callback in DatabaseModule. The
 * identity hash written at creation is what RoomOpenHelper checks against the stored one on later
 * opens.
 */
package schema;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.welnezo.footballteamlogoquiz.roomdb.database.FootballTeamLogoQuizDatabase_Impl;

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
        // Passes schema version 1 to RoomOpenHelper.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // One row per imageId. All columns are NOT NULL, so a Question with a null field cannot be
        // stored.
        db.execSQL("CREATE TABLE IF NOT EXISTS `questions` (`imageId` TEXT NOT NULL, `answer` TEXT NOT NULL, `firstChoice` TEXT NOT NULL, `secondChoice` TEXT NOT NULL, `thirdChoice` TEXT NOT NULL, `score` INTEGER NOT NULL, PRIMARY KEY(`imageId`))");
        // AUTOINCREMENT never reuses the id of a deleted row; new ids keep rising past the highest
        // one ever used.
        db.execSQL("CREATE TABLE IF NOT EXISTS `scores` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `username` TEXT NOT NULL, `score` INTEGER NOT NULL, `date` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash, which RoomOpenHelper compares on later opens to detect a
        // schema mismatch.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{IDENTITY_HASH});
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `questions`");
        db.execSQL("DROP TABLE IF EXISTS `scores`");
        // The callbacks list may be null, so it is checked before the loop, here and in the other
        // two events.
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
                // Reaches the DatabaseModule callback, which starts seeding the questions table.
                callback.onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The tracker is set up before the callbacks run, so LiveData built from the DAOs learns
        // of table changes from this open on.
        database.internalInitInvalidationTracker(db);
        List<? extends RoomDatabase.Callback> callbacks = database.getCallbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }
}
