/*
 * Captures the arguments of one ColorConstants.bar call and repeats that call with the Composer
 * passed to invoke. The Integer argument given to invoke does not affect the flags. Those come
 * from the changed value stored here, with bit 0 forced on.
 */
package app.poker.ui;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import layout.LayoutInsets;

/**
 * Restart lambda that calls ColorConstants.bar again with the captured arguments.
 */
public final class TextFieldContentLambda implements Function2 {
    public final Modifier modifier;
    public final Function2 content;
    public final Function2 trailingIcon;
    public final Function2 leadingIcon;
    public final boolean enabled;
    public final BarColors colors;
    public final LayoutInsets shape;
    public final Function0 onAction;
    /**
     * The original changed flags. invoke sets bit 0 on a copy and leaves this field unchanged.
     */
    public final int changed;

    /**
     * The parameter order matches bar's argument order: content, onAction, modifier, the two
     * icons, enabled, colors and shape.
     */
    public TextFieldContentLambda(Function2 content, Function0 onAction, Modifier modifier, Function2 trailingIcon, Function2 leadingIcon, boolean enabled, BarColors colors, LayoutInsets shape, int changed) {
        this.content = content;
        this.onAction = onAction;
        this.modifier = modifier;
        this.trailingIcon = trailingIcon;
        this.leadingIcon = leadingIcon;
        this.enabled = enabled;
        this.colors = colors;
        this.shape = shape;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o_zero) {
        // The second argument is an Integer that is dereferenced and then ignored.
        Composer composer = (Composer) o;
        ((Integer) o_zero).getClass();
        // Bit 0 is set so the call runs again instead of skipping. The other flags are kept from
        // the first call.
        int flags = ComposeUpdater.updateChangedFlags(this.changed | 1);
        ColorConstants.bar(this.content, this.onAction, this.modifier, this.trailingIcon, this.leadingIcon, this.enabled, this.colors, this.shape, composer, flags);
        return Unit.INSTANCE;
    }
}
