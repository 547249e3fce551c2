/*
 * Calls one of three composables again with two captured untyped arguments, chosen by kind: 21
 * renders a card image, 8 the report screen, and any other kind the reason selection. first and
 * second are cast to that composable's parameter types, so a mismatch throws ClassCastException
 * during recomposition.
 */
package app.compose

import androidx.compose.runtime.Composer
import app.chat.ReportComponents
import app.chat.ReportViewModel
import app.main.MainViewModel
import app.ui.profile.CardRole
import app.ui.profile.WelroBexComposables
import m2.k_2
import social.ReportReason

/** An R8 group of two-argument restart blocks (no file holds it; written from its calls): 8 the report screen, 9 its reason list, 21 the recorder's card image. */
class RestartLambda(private val changed: Int, private val kind: Int, private val first: Any?, private val second: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = when (kind) {
        21 -> WelroBexComposables.renderCardImage(first as String, second as CardRole, composer, k_2.G(changed or 1))
        8 -> ReportComponents.reportScreen(first as MainViewModel, second as ReportViewModel?, composer, k_2.G(changed or 1))
        else -> ReportComponents.reasonSelection(first as ReportReason?, second as Function1<*, *>, composer, k_2.G(changed or 1))
    }
}
