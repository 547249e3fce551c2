/*
 * Routes two-argument callbacks through one function object selected by `kind`. Most branches
 * receive a Composer and a changed-flags number and either render or skip the group. Others fold
 * modifier elements into a chain, test a request against a rule set, visit a semantics node, or
 * decide whether a transition has finished.
 */
package app.graphics

import app.accessibility.NodeVisitor
import app.actions.ComposeUpdater
import androidx.compose.runtime.Composer
import app.actions.ComposerCompanion
import androidx.compose.runtime.MutableState
import app.animation.SettingsViewModel
import app.animation.TransitionPhase
import app.compose.ComposeHost
import app.config.RuleSet
import app.environment.Environment
import app.navhost.HostScreen
import app.platform.PlatformContent
import app.platform.ScreenUpdater
import app.popup.PopupContent
import app.popup.PopupLayout
import app.popup.PopupSemantics
import app.requests.Request
import app.rules.Rule
import app.screens.ScreenRenderer
import app.semantics.SemanticsModifiers
import app.semantics.SemanticsNode

/**
 * `target` is cast to a different type in each branch. Any `kind` above 8 uses the transition
 * check.
 */
class LambdaDispatch(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * `marker` is accepted and not stored.
     */
    constructor(marker: Int, kind: Int, target: Any?) : this(target, kind)

    override fun invoke (p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as Modifier2
                var element: Modifier2 = p2 as ModifierElement
                val target = target as Composer
                // Factory elements are materialized against the current Composer before chaining,
                // starting from the empty modifier. Other elements are chained as they are.
                if (element is ModifierFactory) {
                    // A factory element is expanded into the modifier it builds before it is chained.
                    val factory = element.factory as (Modifier2, Composer, Int) -> Modifier2
                    element = ModifierMaterializer.materialize(factory(EmptyModifier.INSTANCE, target, 0), target)
                }
                return p1.then(element)
            }
            1 -> {
                p1 as Composer
                val intValue = (p2 as Number).toInt()
                // Bit 0 of the flags and whether the low two bits differ from 2 decide execution.
                // For flags 3 the arguments are 1 and true; for flags 2 they are 0 and false.
                if (p1.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    (target as PlatformContent).render(0, p1)
                } else {
                    p1.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                p1 as Composer
                (p2 as Number).toInt()
                (target as ScreenUpdater).renderScreen(ComposeUpdater.updateChangedFlags(1), p1)
                return Unit
            }
            3 -> {
                p1 as Composer
                val intValue = (p2 as Number).toInt()
                if (p1.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    // The semantics function is remembered in the composition, so
                    // PopupSemantics.APPLY is stored only on the first run and reused after that.
                    var properties: Any? = p1.rememberedValue()
                    if (properties === ComposerCompanion.EMPTY) {
                        properties = PopupSemantics.APPLY
                        p1.updateRememberedValue(properties)
                    }
                    val function = properties as Function1<*, *>
                    ComposeHost.host(
                        SemanticsModifiers.semantics(EmptyModifier.INSTANCE, false, function),
                        (target as MutableState<Any?>).value as Function2<*, *, *>,
                        p1,
                        0
                    )
                } else {
                    p1.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                p1 as Composer
                (p2 as Number).toInt()
                (target as PopupContent).renderPopup(ComposeUpdater.updateChangedFlags(1), p1)
                return Unit
            }
            5 -> {
                p1 as Composer
                (p2 as Number).toInt()
                (target as PopupLayout).renderLayout(ComposeUpdater.updateChangedFlags(1), p1)
                return Unit
            }
            6 -> {
                p1 as Request
                p2 as Environment
                // True as soon as any rule matches the request in that environment. An empty rule
                // list gives false.
                return (target as RuleSet).rules.any { (it as Rule).matches(p1, p2) }
            }
            7 -> {
                val intValue = (p1 as Number).toInt()
                p2 as SemanticsNode?
                (target as NodeVisitor).visit(intValue, p2)
                return Unit
            }
            8 -> {
                p1 as Composer
                (p2 as Number).toInt()
                ScreenRenderer.render(target as HostScreen, p1, ComposeUpdater.updateChangedFlags(1))
                return Unit
            }
      else -> {
                p1 as TransitionPhase?
                p2 as TransitionPhase?
                return if (p1 == TransitionPhase.PostExit && p2 == TransitionPhase.PostExit) {
                    !(target as SettingsViewModel).transitionState.isRunning
                } else {
                    false
                }
            }

            }
    }
}
