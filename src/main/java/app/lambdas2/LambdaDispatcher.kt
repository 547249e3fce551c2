@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.lambdas2

import app.main.MainViewModel
import app.chat.BookmarksScreenKt
import app.chat.ReportComponents
import app.chat.ActivitiesScreen
import app.chat.ActivitiesViewModel
import app.chat.FriendsContent
import app.chat.UserListViewModel
import app.provider.compose
import app.chat.ReportViewModel
import app.chat.UserListViewModel2
import app.posts.CommentState
import app.posts.PostsComposablesKt
import app.odds.ui.ComposablesKt
import app.odds.ui.OddsCalculatorViewModel
import app.odds.ui.StatsState
import app.actions.k_2
import app.actions.p_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.poker.ui.q6_2
import app.profile.ProfileLambda
import app.settings.AccountSettingsDialogContent
import app.settings.DeleteAccountAction
import app.settings.SettingsViewModel

/**
 * Runs one of several two-argument callbacks, selected by [switchId], over the captured values.
 */
class LambdaDispatcher(
    val switchId: Int,
    val capturedA: Any?,
    val capturedB: Any?,
) : Function2<Any?, Any?, Unit> {

    // The first argument is ignored.
    constructor(ignored: Int, switchId: Int, capturedA: Any?, capturedB: Any?) : this(switchId, capturedA, capturedB)

    override fun invoke(p1: Any?, p2: Any?) {
        // Sentinel that the composer returns when nothing has been remembered yet at this slot;
        // compared by identity below.
        val empty = p_2.a
        return when (switchId) {
            1 -> {
                val mainViewModel = capturedA as MainViewModel
                val viewModel = capturedB as ActivitiesViewModel
                val composer = p1 as Composer
                compose(composer) { ActivitiesScreen(mainViewModel, viewModel) }
            }

            2 -> {
                val mutableState = capturedA as MutableState<Any?>
                val mutableState2 = capturedB as MutableState<Any?>
                // The two flags are written in order, first to the first state and then to the
                // second.
                val p1 = p1 as Boolean
                val p2 = p2 as Boolean
                mutableState.value = p1
                mutableState2.value = p2
                Unit
            }

            3 -> {
                val mainViewModel = capturedA as MainViewModel
                val viewModel = capturedB as UserListViewModel2
                val composer = p1 as Composer
                BookmarksScreenKt.BookmarksScreen(mainViewModel, viewModel, composer, k_2.G(1))
            }

            7 -> {
                val mainViewModel = capturedA as MainViewModel
                val viewModel = capturedB as UserListViewModel
                val composer = p1 as Composer
                compose(composer) { FriendsContent(mainViewModel, viewModel) }
            }

            8 -> {
                val mainViewModel = capturedA as MainViewModel
                val viewModel = capturedB as ReportViewModel
                val composer = p1 as Composer
                ReportComponents.ReportScreen(mainViewModel, viewModel, composer, k_2.G(1))
            }

            14 -> {
                val selectedTab = capturedA as CommentState
                val onTabSelected = capturedB as Function1<*, *>
                val composer = p1 as Composer
                PostsComposablesKt.TabRow(selectedTab, onTabSelected, composer, k_2.G(1))
            }

            25 -> {
                val statsState = capturedA as StatsState
                val onToggleChange = capturedB as Function1<*, *>
                val composer = p1 as Composer
                ComposablesKt.cardPicker(statsState, onToggleChange, composer, k_2.G(1))
            }

            26 -> {
                val mainViewModel = capturedA as MainViewModel
                val gameState = capturedB as OddsCalculatorViewModel
                val composer = p1 as Composer
                ComposablesKt.oddsCalculatorScreen(mainViewModel, gameState, composer, k_2.G(1))
            }

            18 -> {
                val mainViewModel = capturedA as MainViewModel
                val submitting = capturedB as MutableState<Any?>
                val composer = p1 as Composer
                val changed = p2 as Int
                // The low bits of the changed flags decide whether this group must run; when they
                // say nothing changed and skipping is allowed, the group is skipped below.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val invalid = composer.changedInstance(mainViewModel)
                    var onClick = composer.rememberedValue()
                    // The click callback is remembered in the composition and rebuilt only when
                    // the captured view model changed or no value was stored yet, so
                    // recompositions keep the same instance.
                    if (invalid || onClick === empty) {
                        onClick = ProfileLambda(mainViewModel, submitting, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    q6_2.h(onClick as Function0<*>, null, false, null, null, null, AccountSettingsDialogContent.logoutConfirm, composer, 805306368, 510)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            19 -> {
                val viewModel = capturedA as SettingsViewModel
                val submitting = capturedB as MutableState<Any?>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val invalid = composer.changedInstance(viewModel)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        onClick = DeleteAccountAction(viewModel, submitting)
                        composer.updateRememberedValue(onClick)
                    }
                    q6_2.h(onClick as Function0<*>, null, false, null, null, null, AccountSettingsDialogContent.deleteConfirm, composer, 805306368, 510)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // The other cases and the else (the poker AI mode selector) wait in src/unbuilt; 1 and 7 (the activities and
            // discover-friends restarts) call the built Kotlin screens, whose facades Kotlin does not name.
            else -> throw IllegalStateException("LambdaDispatcher case $switchId is not built")
        }
    }
}
