/*
 * Adapts a one-argument callback and a no-argument callback into one no-argument action: invoking
 * it calls onResult with null, then onDone, and returns Unit.
 */
package app.sessiontracker2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChainedCallback implements Function0 {
    public final int kind;
    public final Function0 onDone;
    public final Function1 onResult;

    /**
     * The argument order differs from the field order: the Function1 comes first, then the
     * Function0, and the int kind comes last.
     */
    public ChainedCallback(Function1 function1, Function0 function0, int i) {
        this.kind = i;
        this.onResult = function1;
        this.onDone = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch, including default, makes the same two calls, so kind does not change the
        // outcome, and onResult always runs before onDone.
        switch (this.kind) {
            case 0:
                this.onResult.invoke(null);
                this.onDone.invoke();
                return Unit.INSTANCE;
            case 1:
                this.onResult.invoke(null);
                this.onDone.invoke();
                return Unit.INSTANCE;
            case 2:
                this.onResult.invoke(null);
                this.onDone.invoke();
                return Unit.INSTANCE;
            case 3:
                this.onResult.invoke(null);
                this.onDone.invoke();
                return Unit.INSTANCE;
            default:
                this.onResult.invoke(null);
                this.onDone.invoke();
                return Unit.INSTANCE;
        }
    }
}
