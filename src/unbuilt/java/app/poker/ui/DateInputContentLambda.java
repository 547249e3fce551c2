/*
 * Captures every argument of one ImageDefaults.layout call so that call can be repeated later with
 * a new Composer. invoke forwards the captured values in the same order they were given, followed
 * by the Composer and the adjusted flags.
 */
package app.poker.ui;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import styles.TextUtils;

/**
 * Restart lambda that calls ImageDefaults.layout again with the captured arguments.
 */
public final class DateInputContentLambda implements Function2 {
    public final ContentState colors;
    public final float spacing;
    public final Function2 content;
    public final Modifier modifier;
    public final TextUtils shape;
    public final Function2 placeholder;
    public final ComposableLambda body;
    public final Function2 trailingContent;
    /**
     * The changed flags from the original call. Only bit 0 is altered before they are passed back.
     */
    public final int changed;

    /**
     * The parameter order matches the argument order of ImageDefaults.layout, so invoke can
     * forward the fields one to one.
     */
    public DateInputContentLambda(Modifier modifier, Function2 content, Function2 placeholder, Function2 trailingContent, ContentState colors, TextUtils shape, float spacing, ComposableLambda body, int changed) {
        this.modifier = modifier;
        this.content = content;
        this.placeholder = placeholder;
        this.trailingContent = trailingContent;
        this.colors = colors;
        this.shape = shape;
        this.spacing = spacing;
        this.body = body;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o_zero) {
        // The Integer argument is cast and dereferenced but not used. The flags passed on come
        // only from changed.
        Composer composer = (Composer) o;
        ((Integer) o_zero).getClass();
        // Bit 0 is set so the call runs again instead of skipping. The other flags are kept from
        // the first call.
        int flags = ComposeUpdater.updateChangedFlags(this.changed | 1);
        ImageDefaults.layout(this.modifier, this.content, this.placeholder, this.trailingContent, this.colors, this.shape, this.spacing, this.body, composer, flags);
        // Returns Unit because Function2 must yield an Object.
        return Unit.INSTANCE;
    }
}
