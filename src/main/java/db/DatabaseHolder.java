package db;

import com.welnezo.footballteamlogoquiz.roomdb.database.FootballTeamLogoQuizDatabase;

/**
 * The one database instance, set by the Hilt module when it builds it, so LogoSeeder's block can
 * reach it without injection.
 */
public final class DatabaseHolder {
    public static volatile FootballTeamLogoQuizDatabase database;

    private DatabaseHolder() {
    }
}
