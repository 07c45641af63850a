/*
 * Provides the app's Room database and its two DAOs to Hilt's singleton component. provideDatabase
 * builds the database once, registers a creation callback that seeds the questions table, and
 * stores the instance in DatabaseHolder. The DAO providers take that database and hand back its
 * DAOs.
 */
package com.welnezo.footballteamlogoquiz.di;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.welnezo.footballteamlogoquiz.roomdb.database.FootballTeamLogoQuizDatabase;

import javax.inject.Singleton;

import app.database.seed.LogoSeeder;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;
import dao.LogoDao;
import dao.ScoreDao;
import db.DatabaseHolder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Provides the app's one database and its DAOs.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class DatabaseModule {
    private DatabaseModule() {
    }

    /**
     * Builds the database and keeps it in DatabaseHolder. When the database file is first created,
     * LogoSeeder's block fills the questions table from the bundled logo list on Dispatchers.IO.
     */
    @Provides
    @Singleton
    public static FootballTeamLogoQuizDatabase provideDatabase(@ApplicationContext Context context) {
        // Every build names the same file, so data persists across launches.
        FootballTeamLogoQuizDatabase database = Room.databaseBuilder(context, FootballTeamLogoQuizDatabase.class, "football_team_logo_quiz.db")
                .addCallback(new RoomDatabase.Callback() {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        // onCreate runs only when the file is first created, not on later opens.
                        // The seeding runs in a new IO scope that nothing keeps, so it cannot be
                        // cancelled here, and it does not block the open.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                                CoroutineStart.DEFAULT, LogoSeeder.INSTANCE.seedLogoDatabase(context));
                    }
                })
                .build();
        // Room opens the file lazily on first use, so onCreate and the seeding block it launches
        // run after this assignment.
        DatabaseHolder.database = database;
        return database;
    }

    /**
     * Unscoped: Hilt calls this for each injection.
     */
    @Provides
    public static LogoDao provideLogoDao(FootballTeamLogoQuizDatabase database) {
        return database.questionDao();
    }

    @Provides
    public static ScoreDao provideScoreDao(FootballTeamLogoQuizDatabase database) {
        return database.scoreDao();
    }
}
