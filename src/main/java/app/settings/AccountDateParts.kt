/*
 * Wraps the date-of-birth page's effect, save button, date change and restart in the types that
 * page builds. Each one forwards its arguments unchanged to a settings class. The stored kind is
 * passed along and chooses the behaviour inside that delegate. A new delegate is built on every
 * call, so the wrappers keep nothing between calls apart from their constructor arguments.
 */
package app.settings

import androidx.compose.runtime.Composer
import app.main.MainViewModel
import java.util.Date
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The date-of-birth page's parts (AccountSettingsScreens.DateOfBirthScreen) that no file holds, written from their
// calls in their plainest form.

/**
 * The page's collectors (kind 0: an error's text shown; kind 1: a saved date goes back to the account page): the first
 * commit's SettingsLauncher under this name.
 */
class DateOfBirthEffect(private val viewModel: SettingsViewModel, private val navigator: MainViewModel, private val continuation: Continuation<*>?,
    private val kind: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * A new SettingsLauncher is built on each run and called at once with this scope.
     */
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
    /**
     * The stored changed flags go to the delegate rather than the incoming value, so a restart
     * recomposes with the flags first captured.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        SettingsScreenContent(navigator, viewModel, changed, kind).invoke(composer, ignored)
    }
}
