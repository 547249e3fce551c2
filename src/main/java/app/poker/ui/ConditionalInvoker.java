/*
 * Wraps a Deferred and a fallback action as a one-argument function that ignores its argument: on
 * each call it runs the fallback only if the Deferred has not completed yet, then returns Unit.
 */
package app.poker.ui;

import kotlinx.coroutines.Deferred;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalInvoker implements Function1 {
    public final int kind;
    public final Deferred target;
    public final Function0 onFailure;

    public ConditionalInvoker(Deferred deferred, Function0 function0, int i) {
        this.kind = i;
        this.target = deferred;
        this.onFailure = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 and every other kind run the same check, so the stored kind does not change the
        // result; a completed Deferred makes the call do nothing.
        switch (this.kind) {
            case 0:
                if (!this.target.isCompleted()) {
                    this.onFailure.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (!this.target.isCompleted()) {
                    this.onFailure.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
