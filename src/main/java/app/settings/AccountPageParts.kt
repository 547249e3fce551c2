/*
 * Gives the password and delete-account pages their button callbacks and the text field they draw.
 * Button callbacks either forward to a settings handler or launch the delete action in the view
 * model's scope. Because that scope is the view model's, the work is tied to the view model rather
 * than to the dialog that started it. The text field holds no text itself: it shows the text it is
 * given, reports edits to onValueChange, and overlays a placeholder while that text is empty.
 */
package app.settings

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import app.api.ApiResult
import app.theme.AppColors
import kotlinx.coroutines.launch

// The account sub-pages' parts (password, delete account) that no file holds, written from their calls in
// their plainest form.

/** The name the settings coroutines give [ApiResult.onFailure]. */
internal inline fun <T> ApiResult<T>.onError(action: (i7.AppException) -> Unit) = onFailure(action)

/**
 * The password page's top-bar button (ScreenLambda 23): the first commit's AccountActionHandler under this name, kind 4
 * (Next) checks the current password (SettingsViewModelAction 7), kind 3 (Save) sets the new one (8), each refused
 * while its field is empty.
 */
class SettingsActionLambda(private val viewModel: SettingsViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        AccountActionHandler(viewModel, kind).invoke()
    }
}

/** The final delete dialog's confirm (LambdaDispatcher 19): the dialog closes and the account is deleted (SettingsViewModelAction 2). */
class DeleteAccountAction(private val viewModel: SettingsViewModel, private val stage: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        // Clearing the stage first hides the dialog before the delete starts.
        stage.value = null
        // The action receives the launched coroutine's scope, a null continuation and kind 2. It
        // runs in viewModelScope, so it is cancelled if the view model is cleared.
        viewModel.viewModelScope.launch { SettingsViewModelAction(viewModel, null, 2)(this) }
    }
}

/**
 * The text field the account pages call (IconComposable.textField, whose copy waits): [text] with [placeholder]
 * while empty, masked when [password]; the unused style arguments keep the lowered call's shape.
 */
object AccountTextField {
    @JvmStatic
    fun textField(
        text: String?, onValueChange: Function1<String, Unit>, fontSize: Long, placeholder: String?, placeholderColor: Long,
        textColor: Long, keyboardType: Int, password: Boolean, fontWeight: Any?, icon: Any?, iconSize: Any?, imeAction: Int,
        onImeAction: Function0<Unit>?, modifier: Modifier, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composeSlot(composer) {
        // A TextUnit in sp is its float value in the low 32 bits of the packed long.
        val size = Float.fromBits(fontSize.toInt()).sp
        // The Box lets the placeholder lie over the field, both at the start edge and centred
        // vertically.
        Box(modifier, contentAlignment = Alignment.CenterStart) {
            BasicTextField(
                value = text.orEmpty(),
                onValueChange = onValueChange,
                textStyle = TextStyle(color = AppColors.textPrimary, fontSize = size),
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = if (password) KeyboardType.Password else KeyboardType.Text),
                visualTransformation = if (password) PasswordVisualTransformation() else VisualTransformation.None,
            )
            // The placeholder shows for null or empty text, only when one is given, in gray at the
            // field's size.
            if (text.isNullOrEmpty() && placeholder != null) Text(placeholder, color = Color.Gray, fontSize = size)
        }
    }
}
