/*
 * A composable function object that redraws SubscriptionItem with the values captured at
 * construction. It ignores the change argument the composer passes and uses the stored flags
 * instead. The kind argument is accepted but not kept.
 */
package app.ui.profile

import androidx.compose.runtime.Composer
import app.settings.SubscriptionScreensKt
import app.welvaro.PokerAiMode
import java.util.Date
import m2.k_2

/** The restart of the subscription page's product row (kind 2, SubscriptionScreensKt.SubscriptionItem), in no file. */
class MultiTypeContentLambda(
    private val feature: PokerAiMode, private val active: Boolean, private val date: Date?, private val onClick: Function0<*>,
    private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        SubscriptionScreensKt.SubscriptionItem(feature, active, date, onClick, composer, k_2.G(changed or 1))
}
