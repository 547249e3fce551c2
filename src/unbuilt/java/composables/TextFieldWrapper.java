/*
 * Captures the arguments of one TextFieldComposable.TextField call and replays them whenever it is
 * invoked with a Composer and an Integer. Each invoke derives fresh flag words from the stored
 * ones through k_2.G and passes every other value through unchanged, returning Unit.
 */
package composables;

import f3.t_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.actions.k_2;
import androidx.compose.runtime.Composer;

import app.ui.TextFieldComposable;

/**
 * Re-invokes TextField with the captured arguments so the composer can re-run just this call.
 */
public final class TextFieldWrapper implements Function2 {
    public final String text;
    public final Function1 onValueChange;
    public final long textColor;
    public final String label;
    public final long labelColor;
    public final long cursorColor;
    public final int maxLines;
    /**
     * A boxed Integer, so it may be null; it is forwarded as is.
     */
    public final Integer iconRes;
    public final Function1 onTrailingClick;
    /**
     * Holds a FocusRequester, passed to TextField just before outerModifier.
     */
    public final androidx.compose.ui.focus.FocusRequester modifier;
    public final androidx.compose.ui.Modifier outerModifier;
    public final int changed;
    public final int changedDefault;
    /**
     * Forwarded unchanged, without passing through k_2.G.
     */
    public final int defaults;

    /**
     * Stores each argument in the matching field with no validation.
     */
    public TextFieldWrapper(String text, Function1 onValueChange, long textColor, String label, long labelColor, long cursorColor, int maxLines, Integer iconRes, Function1 onTrailingClick, androidx.compose.ui.focus.FocusRequester modifier, androidx.compose.ui.Modifier outerModifier, int changed, int changedDefault, int defaults) {
        this.text = text;
        this.onValueChange = onValueChange;
        this.textColor = textColor;
        this.label = label;
        this.labelColor = labelColor;
        this.cursorColor = cursorColor;
        this.maxLines = maxLines;
        this.iconRes = iconRes;
        this.onTrailingClick = onTrailingClick;
        this.modifier = modifier;
        this.outerModifier = outerModifier;
        this.changed = changed;
        this.changedDefault = changedDefault;
        this.defaults = defaults;
    }

    /**
     * The Integer given by the composer is only type-checked by its cast; the stored flag words
     * are used instead.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Or-ing 1 sets the force bit so the call runs again rather than being skipped.
        int updatedChanged = k_2.G(this.changed | 1);
        // The default flags are passed without adding that bit.
        int updatedChangedDefault = k_2.G(this.changedDefault);
        // Argument order must match TextField's parameters, with the Composer placed right before
        // the three flag words.
        TextFieldComposable.TextField(this.text, this.onValueChange, this.textColor, this.label, this.labelColor, this.cursorColor, this.maxLines, this.iconRes, this.onTrailingClick, this.modifier, this.outerModifier, composer, updatedChanged, updatedChangedDefault, this.defaults);
        return Unit.INSTANCE;
    }
}
