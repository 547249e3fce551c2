/*
 * Makes one resultLine call again with the saved title, value and flags when the composer invokes
 * it. The kind is kept but not read.
 */
package rows

import androidx.compose.runtime.Composer
import app.actions.ComposeUpdater

/** The odds screen's result line restart (kind 1): recomposes ComposablesKt.resultLine with the same texts. */
class ResultLineLambda(private val title: String, private val changed: Int, private val kind: Int, private val value: String) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The flags passed in are ignored; the saved changed value is used instead, with bit 0
        // set.
        app.odds.ui.ComposablesKt.resultLine(title, value, composer, ComposeUpdater.updateChangedFlags(changed or 1))
    }
}
