/*
 * Makes one of two search composable calls again by kind, casting the two untyped captured
 * arguments back to their types. Kind 10 goes to SearchScreen and every other kind goes to
 * SearchTabRow.
 */
package n1

import androidx.compose.runtime.Composer
import app.chat.SearchScreensKt
import app.chat.SearchTab
import app.chat.SearchViewModel
import app.main.MainViewModel
import m2.k_2

/** An R8 group of two-argument restart blocks (no file holds it; written from its calls): 10 SearchScreen, 11 SearchTabRow. */
class x_2(private val changed: Int, private val kind: Int, private val first: Any?, private val second: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = when (kind) {
        // The casts throw if first or second were captured with other types. The search view model
        // may be null, and the incoming flags are ignored.
        10 -> SearchScreensKt.SearchScreen(first as MainViewModel, second as SearchViewModel?, composer, k_2.G(changed or 1))
        else -> SearchScreensKt.SearchTabRow(first as SearchTab, second as Function1<*, *>, composer, k_2.G(changed or 1))
    }
}
