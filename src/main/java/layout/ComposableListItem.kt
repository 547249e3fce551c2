/*
 * Makes a composable call again by kind with the held content and the saved flags, ignoring the
 * flags the composer passes. Any kind other than 8 or 9 composes nothing.
 */
package layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import m2.k_2
import app.settings.SettingsScreenKt

/**
 * The restart of a composable that takes one content slot, in no file: kind 9 SettingsScreenKt.SettingsCard, kind 8
 * SubscriptionScreensKt.PaddedColumn.
 */
class ComposableListItem(private val content: ComposableLambda, private val changed: Int, private val kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            // changed or 1 sets the lowest bit before k_2.G, so a saved 8 goes in as 9.
            8 -> app.settings.SubscriptionScreensKt.PaddedColumn(content, composer, k_2.G(changed or 1))
            9 -> SettingsScreenKt.SettingsCard(content, composer, k_2.G(changed or 1))
        }
    }
}
