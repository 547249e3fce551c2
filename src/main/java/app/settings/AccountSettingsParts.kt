/*
 * Supplies the account page with its navigating rows, back buttons, card content, dialog texts,
 * dismiss action, restart and load effect. Composable lambdas run through composeSlot, which calls
 * them as a function of Composer and Int, so classes handed a Composer can drive them. Navigation
 * goes through MainViewModel. Dialog stages are MutableState values that these actions clear to
 * null. The load effect only asks the view model to load settings again.
 */
package app.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import app.main.MainViewModel
import app.provider.NavigationRoute
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.ui.navigation.AppRoute
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The account page's (AccountSettingsContent) slots, effects and restarts that no file holds, written from its calls
// in their plainest form.

/** Composes a composable lambda with the composer a lowered slot is handed. */
@Suppress("UNCHECKED_CAST")
internal fun composeSlot(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 0)

/** A row of the account page's cards (AccountSettingsContent.labeledValueRow) that opens [route]. */
@Composable
internal fun AccountRow(label: Int, value: String, note: String?, navigator: MainViewModel, route: NavigationRoute) =
    AccountSettingsContent.labeledValueRow(stringResource(label), value, note, { navigator.navigateTo(route) }, currentComposer, 0)

/** The title bar's back button (kind 3). */
class AccountTopBarAction(private val navigator: MainViewModel, private val kind: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) :
    Function2<Composer, Int, Unit> {
    // composeSlot passes 0 as the change flags, so the incoming changed value never reaches
    // NavBackButton.
    override fun invoke(composer: Composer, changed: Int) = composeSlot(composer) { NavBackButton(navigator) }
}

/** The subscription page's title bar back button (kind 7), in no file: the account pages' back button. */
class TopBarLambda(private val navigator: MainViewModel, private val kind: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) :
    Function2<Composer, Int, Unit> {
    /**
     * kind and marker don't change what is drawn; this draws the same back button as
     * AccountTopBarAction.
     */
    override fun invoke(composer: Composer, changed: Int) = composeSlot(composer) { NavBackButton(navigator) }
}

/**
 * The second and third cards: the first commit's AccountFieldLambda under the name AccountSettingsContent calls
 * (kind 0 the date of birth, any other the password; each row opens its page).
 */
class AccountSectionContent(notVisible: String, navigator: MainViewModel, state: MutableState<*>, kind: Int) :
    Function2<Composer, Int, Unit> {
    /**
     * The delegate is built once from the constructor arguments and reused on every compose call.
     */
    private val content = AccountFieldLambda(notVisible, navigator, state, kind)
    override fun invoke(composer: Composer, changed: Int) {
        content.invoke(composer, changed)
    }
}

/** The log-out and delete-account dialogs' titles, texts and the log-out confirm button's label. */
object AccountSettingsDialogContent {
    /**
     * Each title and text is a composable lambda that resolves its string resource when composed,
     * not when the object is created.
     */
    @JvmField val logoutTitle: @Composable () -> Unit = { Text(stringResource(R.string.SettingsAccount_AlertLogoutTitle)) }
    @JvmField val logoutText: @Composable () -> Unit = { Text(stringResource(R.string.SettingsAccount_AlertLogoutMessage)) }
    /**
     * The confirm labels take a RowScope to fit a button's content slot, but the label doesn't use
     * it.
     */
    @JvmField val logoutConfirm = object : Function3<RowScope, Composer, Int, Unit> {
        override fun invoke(scope: RowScope, composer: Composer, changed: Int) =
            composeSlot(composer) { Text(stringResource(R.string.SettingsAccount_AlertButtonLogout)) }
    }
    /**
     * Deleting goes through two dialogs, a confirm stage and a final stage, each with its own
     * title and text.
     */
    @JvmField val confirmStageTitle: @Composable () -> Unit = { Text(stringResource(R.string.SettingsAccount_AlertDeleteTitle)) }
    @JvmField val confirmStageText: @Composable () -> Unit = { Text(stringResource(R.string.SettingsAccount_AlertDeleteMessage)) }
    @JvmField val finalStageTitle: @Composable () -> Unit = { Text(stringResource(R.string.SettingsAccount_AlertDeleteFinalTitle)) }
    @JvmField val finalStageText: @Composable () -> Unit = { Text(stringResource(R.string.SettingsAccount_AlertDeleteFinalMessage)) }
    /** The final delete dialog's confirm button's label (LambdaDispatcher 19). */
    @JvmField val deleteConfirm = object : Function3<RowScope, Composer, Int, Unit> {
        override fun invoke(scope: RowScope, composer: Composer, changed: Int) =
            composeSlot(composer) { Text(stringResource(R.string.SettingsAccount_AlertButtonDeleteFinal)) }
    }
}

/** The final delete dialog's dismiss: the stage cleared (kind 1). */
class StageDismissAction(private val stage: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Setting the stage to null only hides the dialog; unlike DeleteAccountAction, nothing is
        // deleted.
        stage.value = null
    }
}

/** The account page's restart (kind 5): the first commit's SettingsScreenContent under this name. */
class AccountScreenRestart(private val navigator: MainViewModel, private val viewModel: SettingsViewModel?, private val changed: Int, private val kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        // A new SettingsScreenContent is built on each call with the stored changed value; the
        // incoming one is only passed to invoke.
        SettingsScreenContent(navigator, viewModel, changed, kind).invoke(composer, ignored)
    }
}

/** The account page's load on entering (kind 0): the settings read again from the stored account. */
class SettingsLoadEffect(private val viewModel: SettingsViewModel, continuation: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The scope and continuation play no part; the effect's result is whatever loadSettings
     * returns.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadSettings()
}
