/*
 * Wraps a fixed text and integer value in a two-argument composable callback. invoke takes the
 * Composer from its first argument and renders the pair through one of four label composables,
 * chosen by variant: 0 goes to WelroBexComposables.ValueLabel, 1 to WelroBexWidgets.ValueCaption,
 * 2 to PokerAISections.ValueRow, and any other value to PokerAIComposables.ValueText.
 */
package app.welrobex.ui;

import app.poker.ui2.PokerAIComposables;
import app.poker.ui2.PokerAISections;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ActionLambda implements Function2 {
    /**
     * Fixed at construction, so one instance always renders through the same composable; negative
     * values also take the default branch.
     */
    public final int variant;
    public final String text;
    public final int value;

    public ActionLambda(String str, int value, int ignored, int variant) {
        this.variant = variant;
        this.text = str;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.variant) {
            case 0: {
                // Every branch passes the same flags value as its last argument, so only the
                // target composable differs between variants.
                int flags = m2.k_2.G(1);
                WelroBexComposables.ValueLabel(this.text, this.value, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = m2.k_2.G(1);
                WelroBexWidgets.ValueCaption(this.text, this.value, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = m2.k_2.G(1);
                PokerAISections.ValueRow(this.text, this.value, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = m2.k_2.G(1);
                PokerAIComposables.ValueText(this.text, this.value, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
