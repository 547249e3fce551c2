/*
 * Wraps a click action and a Modifier as a two-argument composable, so a button can be rendered
 * later with the Composer passed at call time. The variant chooses which of five button
 * composables receives the pair: 0 WelroBexComposables.ActionButton, 1 PokerAIScreens.ActionPanel,
 * 2 PokerAIComposables.ActionTile, 3 ScreenComposables.ActionButton, and any other value
 * SessionTrackerComposables.ActionButton. Every branch passes the action and modifier unchanged
 * and returns Unit.
 */
package app.welrobex.ui;

import app.poker.ui2.PokerAIComposables;
import app.poker.ui2.PokerAIScreens;
import app.screens.ScreenComposables;
import app.sessiontracker2.SessionTrackerComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ScopeLambda implements Function2 {
    public final int variant;
    /**
     * Handed straight to the chosen composable; invoke never calls it itself.
     */
    public final Function0 action;
    /**
     * The same Modifier instance goes to every invocation, so changing it requires a new
     * ScopeLambda.
     */
    public final androidx.compose.ui.Modifier modifier;

    public ScopeLambda(Function0 function0, androidx.compose.ui.Modifier modifier, int ignored, int variant) {
        this.variant = variant;
        this.action = function0;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        Function0 function0 = this.action;
        androidx.compose.ui.Modifier modifier = this.modifier;
        // Any value outside 0..3, negatives included, reaches the SessionTrackerComposables
        // branch.
        switch (this.variant) {
            case 0: {
                int flags = m2.k_2.G(1);
                WelroBexComposables.ActionButton(function0, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = m2.k_2.G(1);
                PokerAIScreens.ActionPanel(function0, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = m2.k_2.G(1);
                PokerAIComposables.ActionTile(function0, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = m2.k_2.G(1);
                ScreenComposables.ActionButton(function0, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = m2.k_2.G(1);
                SessionTrackerComposables.ActionButton(function0, modifier, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
