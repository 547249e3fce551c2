/*
 * Captures a target and a long to run later. Kind 0 calls the target as a one-argument function
 * with the long, autoboxed, and returns Unit. Every other kind casts the target to a shading
 * source and returns the result of `create(value)`.
 */
package app.poker.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredCall implements Function0 {
    public final int kind;
    public final Object target;
    public final long value;

    public DeferredCall(final Object target, final long value, final int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    public final Object invoke() {
        switch (this.kind) {
            default: {
                return ((graphics.ShadingSource)(graphics.Shading)this.target).create(this.value);
            }
            case 0: {
                ((Function1)this.target).invoke(this.value);
                return Unit.INSTANCE;
            }
        }
    }
}
