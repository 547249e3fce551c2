package app.actions

import androidx.compose.runtime.Composer
import app.chat.SearchScreensKt
import m2.k_2

/** An R8 group of restart blocks (no file holds it; written from its calls): 1 SearchScreensKt.SearchTabItem. */
class TextToggleRestartLambda(
    private val title: String, private val selected: Boolean, private val onClick: Function0<*>, private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = when (kind) {
        else -> SearchScreensKt.SearchTabItem(title, selected, onClick, composer, k_2.G(changed or 1))
    }
}
