/*
 * Stores the arguments of an o0_2.a call and makes that call when the Compose runtime invokes it
 * with a Composer and an Int. The single constructor fixes kind at 1, and invoke's switch has only
 * a default branch. Each invocation therefore casts owner, onStart and onEnd back to Function1,
 * Modifier and j0, calls o0_2.a and returns Unit.
 */
package app.auth;


import androidx.compose.ui.Modifier;
import app.welvaro.LoginMethod;

import app.poker.ui.j0;
import app.poker.ui.o0_2;

import app.actions.k_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments for one of two composables; the Object fields are cast back per kind, so
 * each constructor must store the types its branch expects.
 */
public final class ThemedContentLambda implements Function2 {
    public final boolean enabled;
    public final Object owner;
    public final boolean visible;
    public final Object onStart;
    public final Object onEnd;
    /**
     * Gets bit 0 ORed in before k_2.G on each call, for example 4 becomes 5; the field itself
     * stays as stored.
     */
    public final int flags;
    /**
     * Handed to o0_2.a unchanged as its last argument.
     */
    public final int changed;
    public final int kind;

    /**
     * Here owner holds the Function1, onStart the t_2 and onEnd the j0; the other branch reads
     * them back in that layout.
     */
    public ThemedContentLambda(boolean enabled, Function1 onChange, Modifier modifier, boolean visible, j0 style, int flags, int changed) {
        // Set to 1, which the switch in invoke has no case for, so the default branch handles it
        // as it would any value.
        this.kind = 1;
        this.enabled = enabled;
        this.owner = onChange;
        this.visible = visible;
        this.onStart = modifier;
        this.onEnd = style;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            default: {
                Function1 onChange = (Function1) this.owner;
                Modifier modifier = (Modifier) this.onStart;
                j0 style = (j0) this.onEnd;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // This branch ORs bit 0 into flags, not changed, and passes changed last to
                // o0_2.a, mirroring the field swap in this constructor.
                int changedFlags = k_2.G((this.flags | 1));
                // Arguments go in constructor order (enabled, onChange, modifier, visible, style),
                // then the Composer and the two flag ints.
                o0_2.a(this.enabled, onChange, modifier, this.visible, style, composer, changedFlags, this.changed);
                return Unit.INSTANCE;
            }
        }
    }
}
