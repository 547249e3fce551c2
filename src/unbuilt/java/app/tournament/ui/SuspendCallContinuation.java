/*
 * On resumption, stores the resumed value, sets the sign bit of state and calls owner.c again with
 * itself as the continuation, returning that call's result.
 */
package app.tournament.ui;

public final class SuspendCallContinuation extends ok.c_2 {
    public final f6.o_2 owner;
    public Object result;
    public int state;

    public SuspendCallContinuation(f6.o_2 owner, mk.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.c(null, this);
    }
}
