/*
 * Composable content block that draws one stat link. When invoked with a Composer and an Int, it
 * uses the Int only for a cast and passes the stored value, kind and onClick callback to
 * ProfileComposablesKt.StatLink.
 */
package app.profile;

import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final long value;
    public final int kind;
    public final Function0 onClick;

    /**
     * The changed argument is accepted but not stored; invoke instead passes flags built from the
     * fixed value 1.
     */
    public ContentLambda(long value, int kind, Function0 onClick, int changed) {
        this.value = value;
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = ComposeUpdater.updateChangedFlags(1);
        ProfileComposablesKt.StatLink(value, kind, this.onClick, $composer, flags);
        return Unit.INSTANCE;
    }
}
