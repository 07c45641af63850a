/*
 * Fills the logo question table by reading a bundled text resource line by line into Question
 * entities and inserting them in one batch.
 */
package app.database.seed

import android.content.Context
import com.welnezo.footballteamlogoquiz.roomdb.database.FootballTeamLogoQuizDatabase
import db.DatabaseHolder
import kotlinx.coroutines.CoroutineScope
import app.data.question.Question
import parser.LogoLineParser
import java.io.BufferedReader
import java.io.InputStreamReader
import java.nio.charset.Charset

object LogoSeeder {

    /**
     * Nothing runs until the returned suspend lambda is invoked in a coroutine scope, and
     * DatabaseHolder.database must be ready by then.
     */
    fun seedLogoDatabase(appContext: Context): suspend CoroutineScope.() -> Unit = {
        val database: FootballTeamLogoQuizDatabase = DatabaseHolder.database
        val logoDao = database.questionDao()
        val logos = ArrayList<Question>()
        try {
            // Bundled logo list, read line by line into the entity list
            val stream = appContext.resources.openRawResource(2131820544)
            // forEachLine passes each line to the parser, which holds the logos list, and closes
            // the reader when done.
            BufferedReader(InputStreamReader(stream, Charset.defaultCharset()))
                .forEachLine(LogoLineParser(logos, 1))
        } catch (e: Exception) {
            // A read or parse failure is only printed; whatever was collected is still inserted,
            // possibly nothing.
            e.printStackTrace()
        }
        logoDao.insertLogos(*logos.toTypedArray())
    }
}
