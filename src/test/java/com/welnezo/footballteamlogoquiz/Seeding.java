package com.welnezo.footballteamlogoquiz;

import android.database.Cursor;

import com.welnezo.footballteamlogoquiz.roomdb.database.FootballTeamLogoQuizDatabase;

import db.DatabaseHolder;

/**
 * The seeding runs on its own thread and reads DatabaseHolder when it starts: a test whose app
 * opened the database waits for it, so that it cannot write into the next test's database.
 */
public final class Seeding {
    private Seeding() {
    }

    public static void await() throws InterruptedException {
        FootballTeamLogoQuizDatabase database = DatabaseHolder.database;
        if (database == null || !database.isOpen()) {
            return;
        }
        int[] count = {0};
        for (int i = 0; i < 500 && count[0] < 353; i++) {
            Thread query = new Thread(() -> {
                try (Cursor cursor = database.query("SELECT COUNT(*) FROM questions", null)) {
                    cursor.moveToFirst();
                    count[0] = cursor.getInt(0);
                }
            });
            query.start();
            query.join();
            Thread.sleep(count[0] < 353 ? 20 : 0);
        }
    }
}
