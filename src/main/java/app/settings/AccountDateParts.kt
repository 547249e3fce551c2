package app.settings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.main.MainViewModel
import app.theme.AppColors
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The date-of-birth page's parts (AccountSettingsScreens.DateOfBirthScreen) that no file holds, written from their
// calls in their plainest form.

/** The account's date as it stores it (yyyy-MM-dd, Gregorian, as SettingsViewModel.loadSettings reads it back). */
private fun storedDateFormat() = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { calendar = GregorianCalendar() }

/**
 * The page's collectors (kind 0: an error's text shown; kind 1: a saved date goes back to the account page): the first
 * commit's SettingsLauncher under this name.
 */
class DateOfBirthEffect(private val viewModel: SettingsViewModel, private val navigator: MainViewModel, private val continuation: Continuation<*>?,
    private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SettingsLauncher(viewModel, navigator, continuation, kind)(scope)
}

/** The title bar's Save (kind 0): the first commit's SettingsLambda under this name (the picked date saved, AccountActionHandler 0). */
class ChipType(private val viewModel: SettingsViewModel, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        SettingsLambda(viewModel, kind).invoke(composer, changed)
    }
}

/** The picker's change (the lowered code's SessionViewModel kind 0): the first commit's SettingsActionHandler under this name. */
class DateOfBirthChange(private val viewModel: SettingsViewModel, private val kind: Int) : (Date) -> Unit {
    override fun invoke(date: Date) {
        SettingsActionHandler(viewModel, kind).invoke(date)
    }
}

/** The date-of-birth page's restart (kind 0): the first commit's SettingsScreenContent under this name. */
class CardIdData(private val navigator: MainViewModel, private val viewModel: SettingsViewModel?, private val changed: Int, private val kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        SettingsScreenContent(navigator, viewModel, changed, kind).invoke(composer, ignored)
    }
}

/**
 * The date field the page shows under its row (app.ui.DateFieldComposable, whose picker dialog and callbacks are in no
 * file): the date as yyyy-MM-dd, handed to [onDateChanged] once the text is a whole valid date.
 */
object AccountDateField {
    @JvmStatic
    fun DateFieldComposable(date: Date, onDateChanged: Function1<Date, Unit>, modifier: Modifier, composer: Composer, flags: Int) =
        composeSlot(composer) {
            var text by remember { mutableStateOf(storedDateFormat().format(date)) }
            Box(modifier.padding(16.dp)) {
                BasicTextField(text, { typed ->
                    text = typed
                    val parsed = runCatching { storedDateFormat().apply { isLenient = false }.parse(typed) }.getOrNull()
                    if (parsed != null && typed.length == 10) onDateChanged(parsed)
                }, textStyle = TextStyle(color = AppColors.textPrimary, fontSize = 16.sp), singleLine = true)
            }
        }
}
