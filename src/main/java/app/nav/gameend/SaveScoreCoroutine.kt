package app.nav.gameend

import com.welnezo.footballteamlogoquiz.ui.gameend.GameEndFragment

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

suspend fun saveScore(fragment: GameEndFragment) {
    // The score is stamped with the save time, day first, on a 24-hour clock.
    val currentDate = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(Date())
    fragment.score.date = currentDate
    fragment.viewModel.insertScore(fragment.score)
}
