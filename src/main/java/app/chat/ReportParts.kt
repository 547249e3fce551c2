/*
 * Compose helpers for the report screen. They are a details text field, a coroutine effect that
 * turns ReportViewModel events into MainViewModel messages and busy states, and restart lambdas
 * that call ReportComponents' composables again with the same arguments. The effect handles each
 * event in the order it arrives, for as long as its collection runs.
 */
package app.chat

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.main.MainViewModel
import app.theme.AppColors
import kotlinx.coroutines.CoroutineScope
import m2.k_2
import social.ReportEvent
import social.ReportReason

// The helpers ReportComponents creates (restart blocks, the submit effect, the details field), in no
// file; written from their calls there.

object ReportParts {
    /** The details box's multi-line field: the text, or the placeholder while it is empty. */
    @JvmStatic
    @Composable
    fun textField(text: String, onValueChange: (String) -> Unit, placeholder: String) {
        // The placeholder Text is emitted only while text is empty. Once a character is typed,
        // only the field is left.
        if (text.isEmpty()) Text(placeholder, color = AppColors.textSecondary, fontSize = 15.sp)
        BasicTextField(
            text, onValueChange, Modifier.fillMaxWidth(), textStyle = TextStyle(color = AppColors.textPrimary, fontSize = 15.sp),
            cursorBrush = SolidColor(AppColors.textPrimary),
        )
    }
}

/**
 * The report screen's effect: the submit's refusals show their message (a reason, then a description,
 * is asked for), the send shows the busy state, and a failed send its error.
 */
class ReportSubmitEffect(
    private val viewModel: ReportViewModel, private val mainViewModel: MainViewModel, private val reasonRequiredMessage: String,
    private val detailsRequiredMessage: String, completion: Any?, private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the flow ends or the coroutine is cancelled, so this one call
        // handles every event the screen gets while it runs.
        viewModel.eventFlow.collect { event ->
            when (event) {
                // The two validation events show the messages passed in at construction: first the
                // missing reason, then the missing details.
                ReportEvent.ReasonRequired -> mainViewModel.showMessage(reasonRequiredMessage)
                ReportEvent.DetailsRequired -> mainViewModel.showMessage(detailsRequiredMessage)
                // Submitting marks the main view model active through a static call, and Finished
                // reverses it with markInactive. A Failed event only shows its own message here.
                ReportEvent.Submitting -> MainViewModel.markActive(mainViewModel)
                ReportEvent.Finished -> mainViewModel.markInactive()
                is ReportEvent.Failed -> mainViewModel.showMessage(event.message)
            }
        }
    }
}

/** Restart of ReportComponents.reasonItem. */
class ReasonItemUpdater(
    private val reason: ReportReason, private val isSelected: Boolean, private val onSelect: Function0<*>, private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Recomposes reasonItem with the captured reason, selection and callback. The low bit of the
     * saved changed flags is set before they pass through k_2.G.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        ReportComponents.reasonItem(reason, isSelected, onSelect, composer, k_2.G(changed or 1))
}

/** Restart of ReportComponents.reportSubmittedState. */
class SubmittedLambda(private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    /**
     * Recomposes reportSubmittedState the same way. It has no arguments beyond the saved flags,
     * whose low bit is set.
     */
    override fun invoke(composer: Composer, ignored: Int) = ReportComponents.reportSubmittedState(k_2.G(changed or 1), composer)
}
