/*
 * Dispatches one two-argument callback to one of four composable bodies, chosen by the integer id
 * fixed at construction. The three captured values are the data that body needs. Callers pass the
 * Composer as the first argument and an Int of change flags as the second, and every case casts
 * these unchecked. Cases 23, 24 and 25 may skip their body when the flags allow it. Otherwise they
 * draw text, a list of subscription items or a paywall, caching their click handlers in the
 * composer's remembered slots. Case 4 forwards its captured values straight to the tournament
 * result card.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.coroutine

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.actions.ComposerEmptyMarker
import app.fonts.FontWeight
import app.foundation.Clickable
import app.graphics.ModifierCompanion
import app.icons.SpUnits
import app.poker.ui.TextKt
import app.settings.SettingsActionLambda
import app.settings.AccountActionHandler
import app.settings.SelectFeatureAction
import app.settings.SubscriptionScreensKt
import app.main.MainViewModel
import app.chat.PaywallScreen
import app.provider.compose
import app.welvaro.PokerAiMode
import java.util.Date
import app.settings.SettingsViewModel
import app.theme.AppColors
import app.ui.StringResources
import com.zalnemex.pokerx.R
import androidx.compose.ui.Modifier
import app.runtime.ComposerKt
import com.zalnemex.pokerx.data.model.TournamentResult
// Case 4's card, another version's app.tournaments.TournamentResultsItem, has the built card's form.
import app.tournament.ui.TournamentResultsKt.TournamentResultCard as TournamentResultsItem

// Built half of ScreenLambda: case 4 (the tournament result card), 23 (the password page's Next / Save), 24 and 25 (the subscription page's products
// and the paywall it opens); the other cases wait in src/unbuilt.
/**
 * Shared two-argument callback; [id] selects which screen content or handler runs.
 */
class ScreenLambda(
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val id: Int,
) : (Any?, Any?) -> Unit {

    /**
     * Accepts an extra Int that is dropped, so ScreenLambda(a, b, c, 7, 23) behaves exactly like
     * ScreenLambda(a, b, c, 23).
     */
    constructor(arg1: Any?, arg2: Any?, arg3: Any?, unused: Int, id: Int) : this(arg1, arg2, arg3, id)

    /**
     * Needed because captured values are cast to function types and star-projected generics, whose
     * type arguments the runtime cannot check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?) {
        // Only ids 4, 23, 24 and 25 are handled; any other id reaches the else branch and throws
        // IllegalStateException on every call, not at construction.
        when (id) {
            4 -> {
                // The cast still runs, so a non-Int second argument throws, but its value is not
                // used; the card receives a fixed flag value of 1 instead of the caller's flags.
                second as Int
                TournamentResultsItem(
                    arg1 as TournamentResult,
                    arg2 as Modifier,
                    arg3 as () -> Unit,
                    first as Composer,
                    ComposerKt.updateChangedFlags(1)
                )
            }

            23 -> {
                val viewModel = arg1 as SettingsViewModel
                val passwordEntrySuspended = arg2 as State<*>
                val savedEntrySuspended = arg3 as MutableState<*>
                val composer = first as Composer
                val changed = second as Int
                // Bits 0 and 1 of changed equal to 2 mean the caller reports no changed input, and
                // only then may the composer skip the body via skipToGroupEnd. Example: changed =
                // 6 gives 6 and 3 = 2, so skipping is allowed; changed = 1 gives 1, so the body is
                // asked to run.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Next appears only when the password-entry flag is false and the saved flag
                    // is true; every other pair, such as (true, true) or (false, false), shows
                    // Save. A null or non-Boolean state value makes the cast throw.
                    if (!(passwordEntrySuspended.value as Boolean) && savedEntrySuspended.value as Boolean) {
                        // Distinct group keys keep each branch's remembered click handler in its
                        // own group, so flipping between Next and Save does not hand one branch
                        // the other's cached handler.
                        composer.startReplaceGroup(-728195625)
                        val textNext = StringResources.stringResource(R.string.SettingsAccount_ButtonNext, composer)
                        val color = AppColors.accent.value.toLong()
                        val fontSize = SpUnits.sp(16)
                        val fontWeight = FontWeight.SEMI_BOLD
                        val invalid = composer.changedInstance(viewModel)
                        // The handler is rebuilt only when viewModel is a different instance from
                        // last time or nothing is stored yet, so recompositions with the same view
                        // model reuse one SettingsActionLambda object.
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === ComposerEmptyMarker.EMPTY) {
                            // Action code 4 belongs to Next; the Save branch builds the same class
                            // with 3.
                            onClick = SettingsActionLambda(viewModel, 4)
                            composer.updateRememberedValue(onClick)
                        }
                        // Both branches share colour, size and weight, differing only in the
                        // string and the action code behind the clickable modifier.
                        TextKt.Text(
                            textNext, Clickable.clickable(ModifierCompanion.INSTANCE, false, null, onClick as () -> Unit, 15),
                            color, fontSize, null, fontWeight, 0L, null, null,
                            0L, 0, false, 0, 0, null, composer, 1597824, 0, 262056
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-728578599)
                        val textSave = StringResources.stringResource(R.string.SettingsAccount_ButtonSave, composer)
                        val color = AppColors.accent.value.toLong()
                        val fontSize = SpUnits.sp(16)
                        val fontWeight = FontWeight.SEMI_BOLD
                        val invalid = composer.changedInstance(viewModel)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === ComposerEmptyMarker.EMPTY) {
                            onClick = SettingsActionLambda(viewModel, 3)
                            composer.updateRememberedValue(onClick)
                        }
                        TextKt.Text(
                            textSave, Clickable.clickable(ModifierCompanion.INSTANCE, false, null, onClick as () -> Unit, 15),
                            color, fontSize, null, fontWeight, 0L, null, null,
                            0L, 0, false, 0, 0, null, composer, 1597824, 0, 262056
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            24 -> {
                val viewModel = arg1 as SettingsViewModel
                val selectedServices = arg2 as State<*>
                val servicesDates = arg3 as State<*>
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Items are emitted in the order of subscriptionProducts, and each iteration
                    // reads its own remembered slot, so cached handlers follow each product's
                    // position in that list.
                    for (service in SubscriptionScreensKt.subscriptionProducts as List<PokerAiMode>) {
                        // selected is true only if the current set holds this product's id; a map
                        // without the id gives lastLoaded null, which is passed on as is.
                        val selected = (selectedServices.value as Set<*>).contains(service.productId)
                        val lastLoaded = (servicesDates.value as Map<*, *>)[service.productId] as Date?
                        val invalid = composer.changedInstance(viewModel) or composer.changed(service.ordinal)
                        // The handler is rebuilt when either the view model instance or the
                        // product's ordinal differs from the stored one; or does not
                        // short-circuit, so both change checks run every iteration.
                        var onToggle = composer.rememberedValue()
                        if (invalid || onToggle === ComposerEmptyMarker.EMPTY) {
                            onToggle = SelectFeatureAction(viewModel, service)
                            composer.updateRememberedValue(onToggle)
                        }
                        // The item gets 0 as its flags, not anything derived from changed.
                        SubscriptionScreensKt.SubscriptionItem(service, selected, lastLoaded, onToggle as () -> Unit, composer, 0)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            25 -> {
                val viewModel = arg1 as MainViewModel
                val settingsViewModel = arg2 as SettingsViewModel
                val selectedService = arg3 as MutableState<*>
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The selected product is read on each run; a null or non-PokerAiMode value
                    // throws here.
                    val service = selectedService.value as PokerAiMode
                    // Only settingsViewModel keys the cached handler; a new MainViewModel or a
                    // different service does not rebuild it, since AccountActionHandler captures
                    // neither.
                    val invalid = composer.changedInstance(settingsViewModel)
                    var onChipClick = composer.rememberedValue()
                    if (invalid || onChipClick === ComposerEmptyMarker.EMPTY) {
                        // Action code 12 selects the handler passed to PaywallScreen as its third
                        // argument.
                        onChipClick = AccountActionHandler(settingsViewModel, 12)
                        composer.updateRememberedValue(onChipClick)
                    }
                    // The paywall receives the main view model and the selected service directly,
                    // read fresh on each run, alongside the cached handler.
                    compose(composer) { PaywallScreen(viewModel, service, onChipClick as () -> Unit) }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> throw IllegalStateException("ScreenLambda case $id is not built")
        }
    }
}
