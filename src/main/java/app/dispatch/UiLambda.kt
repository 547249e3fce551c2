/*
 * Implements a three-argument function whose behaviour is chosen by caseIndex, acting on the
 * single captured object. The composable cases read the Composer from p2 and the change flags from
 * p3. They either skip the group or build UI with callbacks remembered in the composer's slots.
 * The other cases use p1 to p3 as plain values: one passes a throwable on, the other navigates
 * with three strings.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.dispatch

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.provider.LambdaDispatcher
import com.zalnemex.pokerx.ui.navigation.AuthScreen
import app.preflop.chart.ChartStateUpdater
import app.preflop.chart.PreflopChartInfoKt
import app.preflop.chart.PreflopChartViewModel
import app.tournament.ui.ToggleStateLambda
import app.tournament.ui.TournamentListViewModel
import app.tournament.ui.TournamentScreens

/**
 * Built half of UiLambda: the cases whose callee builds (6, the tournament filter sheet's content; 9, a social sign-in's signup form; the else, the
 * preflop chart info sheet's content); the others wait in src/unbuilt/java/app/dispatch/UiLambda.kt.
 */
class UiLambda(
    @JvmField val captured: Any?,
    @JvmField val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Each branch casts captured to the type it expects, so a mismatched caseIndex and captured
     * object fail with a ClassCastException, and every branch returns Unit.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty = Composer.Empty
        return when (caseIndex) {
            6 -> {
                val viewModel = captured as TournamentListViewModel
                val composer = p2 as Composer
                val changed = p3 as Int
                // Masking changed with 0x11 lets the composer skip only when the result is exactly
                // 16: for example, changed = 16 may skip, while changed = 17 or 0 runs the body.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val firstChanged = composer.changedInstance(viewModel)
                    var firstAction = composer.rememberedValue()
                    // The callback is rebuilt only when the view model instance differs or the
                    // slot is still empty, so recompositions keep handing the same lambda to the
                    // buttons.
                    if (firstChanged || firstAction === empty) {
                        firstAction = ToggleStateLambda(viewModel, 1)
                        composer.updateRememberedValue(firstAction)
                    }
                    val onFirst = firstAction as Function0<*>
                    val secondChanged = composer.changedInstance(viewModel)
                    // Remembered slots are read in call order, so this second read must stay after
                    // the first on every composition.
                    var secondAction = composer.rememberedValue()
                    if (secondChanged || secondAction === empty) {
                        secondAction = ToggleStateLambda(viewModel, 2)
                        composer.updateRememberedValue(secondAction)
                    }
                    TournamentScreens.actionButtons(onFirst, secondAction as Function0<*>, null, composer, 0)
                } else {
                    // Skipping moves the composer past this group's slots so later groups stay
                    // aligned.
                    composer.skipToGroupEnd()
                }
                Unit
            }

            8 -> {
                val observer = captured as LambdaDispatcher
                val error = p1 as Throwable
                observer.invoke(error)
                Unit
            }

            9 -> {
                val controller = captured as NavHostController
                val firstField = p1 as String
                val secondField = p2 as String
                val thirdField = p3 as String
                // The first argument is passed as null, and the three strings go in the order
                // received.
                controller.navigate(AuthScreen.SignupForm(null, firstField, secondField, thirdField))
                Unit
            }

            else -> {
                val chartViewModel = captured as PreflopChartViewModel
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val viewModelChanged = composer.changedInstance(chartViewModel)
                    var onUpdate = composer.rememberedValue()
                    if (viewModelChanged || onUpdate === empty) {
                        // Same remember-keyed-on-instance pattern as the tournament case, with a
                        // single slot for the chart update callback.
                        onUpdate = ChartStateUpdater(chartViewModel, 3)
                        composer.updateRememberedValue(onUpdate)
                    }
                    PreflopChartInfoKt.Content(onUpdate as Function0<*>, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
