/*
 * Rebuilds a SettingsSwitch call from values captured at construction. The constructor copies each
 * argument into a final field, and invoke passes those fields back in the same order, with the
 * caller's composer and the three stored flag words. Nothing is mutated after construction, so
 * each invoke repeats the same call.
 */
package app.ui.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ComposeRuntime;
import androidx.compose.runtime.Composer;

import app.fonts.FontWeight;

/**
 * Holds every argument of a SettingsSwitch call, so the call can be replayed when the composer
 * restarts this group.
 */
public final class SwitchParamsLambda implements Function2 {
    public final boolean enabled;
    public final Function1 onValueChange;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final Function1 onDrag;
    public final long backgroundColor;
    public final androidx.compose.ui.text.font.FontWeight fontWeight;
    public final long borderColor;
    public final long contentColor;
    public final long disabledColor;
    public final long trackColor;
    public final long thumbColor;
    public final long iconColor;
    public final float trackWidth;
    public final float trackHeight;
    public final float cornerRadius;
    /**
     * The three flag words are stored exactly as given, and invoke is the only place they are
     * adjusted before use.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final int extraFlags;

    /**
     * Parameters follow the field order and the order SettingsSwitch receives them, so reordering
     * one means updating the constructor, the fields and invoke together.
     */
    public SwitchParamsLambda(boolean enabled, Function1 onValueChange, boolean checked, Function1 onCheckedChange, Function1 onDrag, long backgroundColor, androidx.compose.ui.text.font.FontWeight fontWeight, long borderColor, long contentColor, long disabledColor, long trackColor, long thumbColor, long iconColor, float trackWidth, float trackHeight, float cornerRadius, int changedFlags, int defaultFlags, int extraFlags) {
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.onDrag = onDrag;
        this.backgroundColor = backgroundColor;
        this.fontWeight = fontWeight;
        this.borderColor = borderColor;
        this.contentColor = contentColor;
        this.disabledColor = disabledColor;
        this.trackColor = trackColor;
        this.thumbColor = thumbColor;
        this.iconColor = iconColor;
        this.trackWidth = trackWidth;
        this.trackHeight = trackHeight;
        this.cornerRadius = cornerRadius;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Composer first argument throws ClassCastException. The second argument is read as
        // a Number and discarded, because the change bits sent on come from the stored fields, not
        // from the caller.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing 1 into changedFlags forces this call to recompose. defaultFlags also goes through
        // updateChangedFlags, but extraFlags is passed unchanged.
        ScreenComponents.SettingsSwitch(this.enabled, this.onValueChange, this.checked, this.onCheckedChange, this.onDrag, this.backgroundColor, this.fontWeight, this.borderColor, this.contentColor, this.disabledColor, this.trackColor, this.thumbColor, this.iconColor, this.trackWidth, this.trackHeight, this.cornerRadius, composer, ComposeRuntime.updateChangedFlags(this.changedFlags | 1), ComposeRuntime.updateChangedFlags(this.defaultFlags), this.extraFlags);
        // Returning Unit.INSTANCE fits the Kotlin Function2 shape of a composable lambda that
        // yields no value.
        return Unit.INSTANCE;
    }
}
