/*
 * Defers one of two list-item calls: labeledItem when id is 0 and labeledItemCompact otherwise. It
 * holds the label, modifier, style, an int and two Function1 callbacks to pass along with a
 * Composer.
 */
package app.ui.composables;

import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import app.ui.ListComponents;
import app.ui.lambdas.TextFieldState;

import content.ContentModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LabeledContent implements Function2 {
    public final int id;
    public final ContentModifier modifier;
    public final String label;
    public final int defaultFlags;
    public final TextFieldState style;
    /**
     * Filled from the fifth constructor argument, while leadingAction comes from the sixth; both
     * are passed on in that order.
     */
    public final Function1 trailingAction;
    public final Function1 leadingAction;

    /**
     * The last argument becomes id, and both branches store the same fields in the same way, so id
     * only picks the callee.
     */
    public LabeledContent(String str, ContentModifier contentModifier, TextFieldState textFieldState, int defaultFlags, Function1 function1, Function1 function12, int flags, int i) {
        this.id = i;
        this.label = str;
        this.modifier = contentModifier;
        this.style = textFieldState;
        if (i == 0) {
            this.trailingAction = function1;
            this.defaultFlags = defaultFlags;
            this.leadingAction = function12;
        } else {
            this.defaultFlags = defaultFlags;
            this.trailingAction = function1;
            this.leadingAction = function12;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The changed flags are fixed at 1 and are not taken from the caller's int.
                // defaultFlags travels as an ordinary fourth argument.
                ListComponents.labeledItem(this.label, this.modifier, this.style, this.defaultFlags, this.trailingAction, this.leadingAction, composer, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ListComponents.labeledItemCompact(this.label, this.modifier, this.style, this.defaultFlags, this.trailingAction, this.leadingAction, composer2, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
