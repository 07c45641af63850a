/*
 * Tests that questions in the Room database reach GameViewModel through QuizRepository, both from
 * the database DatabaseModule builds and from an in-memory one that LogoSeeder fills from a list
 * read as a raw resource. repository() wires the two DAOs of whichever database a test passes in,
 * and await polls the main looper until a LiveData list has the expected size.
 */
package com.welnezo.footballteamlogoquiz.di;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.welnezo.footballteamlogoquiz.roomdb.database.FootballTeamLogoQuizDatabase;
import com.welnezo.footballteamlogoquiz.ui.game.GameViewModel;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.question.Question;
import app.database.seed.LogoSeeder;
import data.QuizRepository;
import db.DatabaseHolder;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

@RunWith(RobolectricTestRunner.class)
public class QuizDatabaseTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Observes data until it holds a list of the given size (Room computes it off the main thread). */
    private static List<?> await(LiveData<?> data, int size) throws InterruptedException {
        // LiveData only runs its query while it has an active observer; the empty lambda exists
        // just to keep it active.
        data.observeForever(value -> { });
        // Gives up after 200 rounds of 50 ms, about ten seconds; the assertion below then reports
        // -1 if no list ever arrived.
        for (int i = 0; i < 200 && (data.getValue() == null || ((List<?>) data.getValue()).size() != size); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<?> list = (List<?>) data.getValue();
        assertEquals(size, list == null ? -1 : list.size());
        return list;
    }

    private static QuizRepository repository(FootballTeamLogoQuizDatabase database) {
        return new QuizRepository(DatabaseModule.provideLogoDao(database), DatabaseModule.provideScoreDao(database));
    }

    @Test
    public void freshDatabaseServesAllQuestionsToTheGame() throws Exception {
        FootballTeamLogoQuizDatabase database = DatabaseModule.provideDatabase(app);
        // 353 is the number of rows the fresh database holds once seeding has finished, the same
        // count Seeding waits for.
        List<?> questions = await(new GameViewModel(repository(database)).questionsLiveData, 353);
        Question first = (Question) questions.get(0);
        assertEquals("logo_001", first.imageId);
        assertEquals("Arsenal", first.answer);
    }

    @Test
    public void unreadableLineKeepsTheRowsReadBeforeIt() throws Exception {
        FootballTeamLogoQuizDatabase database = Room.inMemoryDatabaseBuilder(app, FootballTeamLogoQuizDatabase.class).build();
        // Setting DatabaseHolder points the seeding, which reads it when it starts, at this
        // in-memory database.
        DatabaseHolder.database = database;
        String list = "Arsenal;logo_001;Chelsea;Everton;Fulham\nnot a question\nChelsea;logo_002;Arsenal;Everton;Fulham\n";
        Resources appResources = app.getResources();
        // Every raw resource read through these resources returns the three-line list, whatever
        // its id, so the seeder reads this list and not the app's file.
        Resources resources = new Resources(appResources.getAssets(), appResources.getDisplayMetrics(), appResources.getConfiguration()) {
            @Override
            public InputStream openRawResource(int id) {
                return new ByteArrayInputStream(list.getBytes());
            }
        };
        ContextWrapper context = new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                return resources;
            }
        };
        BuildersKt.runBlocking(Dispatchers.getIO(), LogoSeeder.INSTANCE.seedLogoDatabase(context));
        // The middle line has no semicolons; only the first row is expected, so reading stops at
        // the bad line and keeps the row read before it.
        List<?> questions = await(new GameViewModel(repository(database)).questionsLiveData, 1);
        assertEquals("Arsenal", ((Question) questions.get(0)).answer);
    }
}
