package app.auth

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import app.settings.SubscriptionScreensKt
import m2.k_2

/** The restart of the subscription page's icon row (kind 3, SubscriptionScreensKt.IconRow), in no file. */
class IconRowLambda(
    private val icon: ImageVector, private val label: String, private val onClick: Function0<*>, private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        SubscriptionScreensKt.IconRow(k_2.G(changed or 1), label, onClick, composer, icon)
}
