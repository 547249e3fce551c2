/*
 * A Function1 that takes a callback and passes it to onSocketEvent along with the stored action
 * string, wrapped in a CallbackLambda. Kind 0 uses CallbackLambda kind 9, and any other kind uses
 * kind 10.
 */
package app.chat;

import app.viewmodel.CallbackLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ForwardingAction implements Function1 {
    public final String action;
    public final Function2 onSocketEvent;
    public final int kind;

    public ForwardingAction(Function2 function2, String str, int i) {
        this.kind = i;
        this.onSocketEvent = function2;
        this.action = str;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                Function1 callback = (Function1) p0;
                // getClass() on a null argument throws NullPointerException, so onSocketEvent is
                // never called without a callback.
                callback.getClass();
                this.onSocketEvent.invoke(this.action, new CallbackLambda(9, callback));
                return Unit.INSTANCE;
            default:
                Function1 callback2 = (Function1) p0;
                callback2.getClass();
                this.onSocketEvent.invoke(this.action, new CallbackLambda(10, callback2));
                return Unit.INSTANCE;
        }
    }
}
