package com.welnezo.footballteamlogoquiz.roomdb.database;

import dao.LogoDao;
import dao.ScoreDao;

import androidx.room.RoomDatabase;

/**
 * Abstract class that defines the contract of getting DAO's to access db operations.
 *
 * FootballTeamLogoQuizDatabase_Impl implements FootballTeamLogoQuizDatabase and
 * handles the creation of the open helper.
 */
public abstract class FootballTeamLogoQuizDatabase extends RoomDatabase {
    /**
     * The implementation creates each DAO lazily and returns the same instance on every later
     * call.
     */
    public abstract LogoDao questionDao();

    public abstract ScoreDao scoreDao();
}
