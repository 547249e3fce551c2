/*
 * Connects the map page in a web view to Compose state: the page's script calls these
 * @JavascriptInterface methods, and each one writes a MutableState that the composition reads.
 */
package app.tournament.ui

import android.webkit.JavascriptInterface
import androidx.compose.runtime.MutableState
import com.zalnemex.pokerx.data.model.TournamentResult
import timber.log.Timber

/**
 * Receives callbacks from the map page running in the web view.
 */
class MapBridge(
    val mapReady: MutableState<Boolean>,
    val selected: MutableState<TournamentResult?>,
    val viewModel: TournamentsViewModel
) {
    @JavascriptInterface
    fun onMapReady() {
        Timber.d("[MapView] onMapReady")
        mapReady.value = true
    }

    @JavascriptInterface
    fun onPinTap(id: String) {
        Timber.d("[MapView] onPinTap id=%s", id)
        // An id missing from the view model's current tournament list sets the selection to null.
        selected.value = viewModel.tournaments.value.firstOrNull { it.id == id }
    }
}
