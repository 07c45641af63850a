package app.nav.gameend

import com.welnezo.footballteamlogoquiz.ui.gameend.GameEndFragment
import kotlinx.coroutines.CoroutineScope

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation

suspend fun saveScore(fragment: GameEndFragment) {
    // The score is stamped with the save time, day first, on a 24-hour clock.
    val currentDate = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(Date())
    fragment.score.date = currentDate
    fragment.viewModel.insertScore(fragment.score)
}

/**
 * The block GameEndFragment launches: saves the fragment's score. The continuation argument is
 * the caller's completion slot; the coroutine machinery supplies its own.
 */
class SaveScoreCoroutine(private val fragment: GameEndFragment, continuation: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveScore(fragment)
}
