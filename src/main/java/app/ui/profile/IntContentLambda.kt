/*
 * A composable function object that holds one int value. Kind 1 draws the home page indicator with
 * that value and the change flags stored at construction. Any other kind, including the -1 set by
 * the one-argument constructor, shows the value's string resource as text.
 */
package app.ui.profile

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.home.HomeMenuKt
import app.settings.composeSlot

/**
 * A menu row's text from its string resource (the privacy page's option rows), in no file; built as
 * (value, changed, kind), the restart of the composable that took the value: kind 1 the onboarding
 * pager's page dots (HomeMenuKt.PageIndicator).
 */
class IntContentLambda(private val value: Int, private val changed: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    constructor(labelRes: Int) : this(labelRes, 0, -1)

    /**
     * The composer's own change argument is ignored, and the flags stored at construction are used
     * instead.
     */
    override fun invoke(composer: Composer, changed: Int) = when (kind) {
        1 -> HomeMenuKt.PageIndicator(value, composer, m2.k_2.G(this.changed or 1))
        else -> composeSlot(composer) { Text(stringResource(value)) }
    }
}
