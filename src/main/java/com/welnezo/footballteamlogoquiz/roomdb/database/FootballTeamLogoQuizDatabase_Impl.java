/*
 * Room database implementation over the questions and scores tables. It builds the SQLite open
 * helper around SchemaCallback, watches both tables for invalidation and empties them together. It
 * also hands out one lazily created LogoDao and one ScoreDao per database instance.
 */
package com.welnezo.footballteamlogoquiz.roomdb.database;

import dao.LogoDao;
import dao.ScoreDao;

import schema.SchemaCallback;

import android.content.Context;

import androidx.room.RoomOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class FootballTeamLogoQuizDatabase_Impl extends FootballTeamLogoQuizDatabase {
  /**
   * Both DAO fields are volatile because the getters read them outside the lock before falling
   * back to a synchronized check.
   */
  public volatile LogoDao _questionDao;

  public volatile ScoreDao _scoreDao;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> shadowTablesMap = new HashMap<>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
    // No shadow tables or views are registered, so observers can only be notified of changes to
    // questions and scores.
    return new InvalidationTracker(this, shadowTablesMap, _viewTables, "questions","scores");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The two hash strings are the schema identity values that Room compares with those stored in
    // an existing database file when it opens.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config,new SchemaCallback(this),"1341bcf44d6a0691eff9fab25eea2db7","d3508965012d166206b7dad81295a507");
    final Context context = config.context;
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, config.name, _openCallback, false, false);
    // The factory comes from the configuration, so the builder decides which SQLite helper
    // implementation is used.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final void clearAllTables() {
    // Room rejects this call on the main thread unless the configuration allows main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `questions`");
      _db.execSQL("DELETE FROM `scores`");
      // Success is marked only after both deletes have run; if either throws, endTransaction rolls
      // back and both tables keep their rows.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  /**
   * SchemaCallback's onOpen hands the opened database here, as Room's generated open callback
   * does: it becomes the open database and the invalidation tracker starts on it.
   */
  @Override
  public final void internalInitInvalidationTracker(final SupportSQLiteDatabase db) {
    mDatabase = db;
    super.internalInitInvalidationTracker(db);
  }

  /**
   * The builder's callbacks, which SchemaCallback tells about creation, opening and destructive
   * migration.
   */
  public final List<? extends RoomDatabase.Callback> getCallbacks() {
    return mCallbacks;
  }

  @Override
  public final List getAutoMigrations(final Map autoMigrationSpecs) {
    // No automatic migrations or migration specs exist, so both methods return new empty
    // collections.
    List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    // Each DAO maps to an empty list, so neither requires a type converter instance.
    _typeConvertersMap.put(LogoDao.class, Collections.emptyList());
    _typeConvertersMap.put(ScoreDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final LogoDao questionDao() {
    if (_questionDao != null) {
      return _questionDao;
    } else {
      synchronized(this) {
        // The second null check inside the lock stops two threads that both saw null from creating
        // two DAOs; later calls take the unlocked path above.
        if(_questionDao == null) {
          _questionDao = new LogoDao(this);
        }
        return _questionDao;
      }
    }
  }

  @Override
  public final ScoreDao scoreDao() {
    if (_scoreDao != null) {
      return _scoreDao;
    } else {
      synchronized(this) {
        if(_scoreDao == null) {
          _scoreDao = new ScoreDao(this);
        }
        return _scoreDao;
      }
    }
  }
}
