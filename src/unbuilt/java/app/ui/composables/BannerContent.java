/*
 * Holds the arguments of one TextComponents.banner call so the call can be replayed later as a
 * Function2 given a Composer. Every stored value is forwarded as it is; only the flag word changes
 * on the way through.
 */
package app.ui.composables;

import androidx.compose.ui.Modifier;
import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import app.ui.TextComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

import text.TextInfo;

public final class BannerContent implements Function2 {
    public final float width;
    public final Modifier modifier;
    public final TextInfo textStyle;
    public final String title;
    public final String subtitle;
    public final ComposableLambda contentLambda;
    public final long color;
    public final int changedFlags;

    /**
     * Parameters are stored by position, not by name: backgroundColor fills modifier, textColor
     * fills textStyle, iconSize fills width, text fills title, iconTint fills subtitle and the
     * lambda fills contentLambda.
     */
    public BannerContent(long color, Modifier backgroundColor, TextInfo textColor, float iconSize, String text, String iconTint, ComposableLambda modifier, int content) {
        this.color = color;
        this.modifier = backgroundColor;
        this.textStyle = textColor;
        this.width = iconSize;
        this.title = text;
        this.subtitle = iconTint;
        this.contentLambda = modifier;
        this.changedFlags = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The caller's int is dropped, and the stored flags get bit 0 set before
        // updateChangedFlags; for example, 6 becomes 7.
        TextComponents.banner(this.color, this.modifier, this.textStyle, this.width, this.title, this.subtitle, this.contentLambda, composer, ComposeUpdater.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
