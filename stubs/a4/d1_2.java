package a4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in under the shrunk name a4.d1_2: a start-once effect (a suspend lambda of arity 2 and a
 * kind) that several screens remember keyed on Unit. No file holds its body and its callers say
 * nothing of it, so it completes at once.
 */
public final class d1_2 implements Function2<Object, Object, Object> {
    public final int kind;

    public d1_2(int arity, Continuation continuation, int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
