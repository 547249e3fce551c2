/*
 * Holds every argument of one IconComposable.IconTextField call so that call can be replayed as a
 * two-argument function of a Composer and an Integer. The constructor captures the values once;
 * each invoke casts the Composer, derives two flag words through k_2.G, and calls IconTextField
 * again with the stored values, returning Unit.
 */
package composables;


import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.actions.k_2;
import androidx.compose.runtime.Composer;

import app.ui.IconComposable;

import o4.j_2;

/**
 * Re-invokes IconTextField with every captured argument so the composer can re-run only this call.
 */
public final class MarkdownTextWrapper implements Function2 {
    /**
     * All captured arguments are final, so every replay repeats exactly the values from
     * construction.
     */
    public final String text;
    public final Function1 onValueChange;
    public final long textColor;
    public final String label;
    public final long labelColor;
    public final long cursorColor;
    public final int maxLines;
    public final boolean singleLine;
    public final androidx.compose.ui.text.font.FontWeight fontWeight;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final w4.f_2 iconSize;
    public final int iconFlags;
    public final Function0 onIconClick;
    public final Modifier modifier;
    /**
     * Flag word from the original call; invoke ORs in 1 before k_2.G, so a stored 4 becomes 5.
     */
    public final int changed;
    public final int changedDefault;
    /**
     * Forwarded exactly as stored, with no k_2.G step, unlike the other two flag words.
     */
    public final int defaults;

    /**
     * Stores each argument in the matching field with no checks, so a null is kept and reaches
     * IconTextField on every replay.
     */
    public MarkdownTextWrapper(String text, Function1 onValueChange, long textColor, String label, long labelColor, long cursorColor, int maxLines, boolean singleLine, androidx.compose.ui.text.font.FontWeight fontWeight, androidx.compose.ui.graphics.vector.ImageVector icon, w4.f_2 iconSize, int iconFlags, Function0 onIconClick, Modifier modifier, int changed, int changedDefault, int defaults) {
        this.text = text;
        this.onValueChange = onValueChange;
        this.textColor = textColor;
        this.label = label;
        this.labelColor = labelColor;
        this.cursorColor = cursorColor;
        this.maxLines = maxLines;
        this.singleLine = singleLine;
        this.fontWeight = fontWeight;
        this.icon = icon;
        this.iconSize = iconSize;
        this.iconFlags = iconFlags;
        this.onIconClick = onIconClick;
        this.modifier = modifier;
        this.changed = changed;
        this.changedDefault = changedDefault;
        this.defaults = defaults;
    }

    /**
     * The Integer the composer passes is only type-checked by its cast; the stored flag words
     * drive the call instead.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Sets the force bit so a rerun is not skipped; the default flags pass through unchanged.
        int updatedChanged = k_2.G(this.changed | 1);
        int updatedChangedDefault = k_2.G(this.changedDefault);
        // Arguments are positional; keep their order matching IconTextField's parameters.
        IconComposable.IconTextField(this.text, this.onValueChange, this.textColor, this.label, this.labelColor, this.cursorColor, this.maxLines, this.singleLine, this.fontWeight, this.icon, this.iconSize, this.iconFlags, this.onIconClick, this.modifier, composer, updatedChanged, updatedChangedDefault, this.defaults);
        // Unit is what Kotlin expects from a function that yields no value.
        return Unit.INSTANCE;
    }
}
