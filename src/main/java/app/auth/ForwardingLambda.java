/*
 * Wraps a Function0 so it runs through a second Function0 whose return value depends on an int
 * kind. Each invoke calls the wrapped action exactly once and discards its result. Only kinds 5, 6
 * and 7 then return Boolean.TRUE. Every other kind, including negatives and values above 28,
 * returns Unit. If the action throws, the exception propagates and nothing is returned.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForwardingLambda implements Function0 {
    /**
     * Kind only chooses the return value, not whether the action runs. Values 0 to 28 are listed,
     * and anything else falls to the default, which returns Unit.
     */
    public final int kind;
    /**
     * The action is invoked on every call, so a null action throws NullPointerException on the
     * first invoke rather than at construction.
     */
    public final Function0 action;

    public ForwardingLambda(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // All branches do the same call, and only the returned object differs: Unit for most
        // kinds, Boolean.TRUE for 5 to 7.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                // Callers that read the result as a Boolean must use kind 5, 6 or 7, because the
                // other kinds return Unit and a cast to Boolean would fail.
                return Boolean.TRUE;
            case 6:
                this.action.invoke();
                return Boolean.TRUE;
            case 7:
                this.action.invoke();
                return Boolean.TRUE;
            case 8:
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                this.action.invoke();
                return Unit.INSTANCE;
            case 11:
                this.action.invoke();
                return Unit.INSTANCE;
            case 12:
                this.action.invoke();
                return Unit.INSTANCE;
            case 13:
                this.action.invoke();
                return Unit.INSTANCE;
            case 14:
                this.action.invoke();
                return Unit.INSTANCE;
            case 15:
                this.action.invoke();
                return Unit.INSTANCE;
            case 16:
                this.action.invoke();
                return Unit.INSTANCE;
            case 17:
                this.action.invoke();
                return Unit.INSTANCE;
            case 18:
                this.action.invoke();
                return Unit.INSTANCE;
            case 19:
                this.action.invoke();
                return Unit.INSTANCE;
            case 20:
                this.action.invoke();
                return Unit.INSTANCE;
            case 21:
                this.action.invoke();
                return Unit.INSTANCE;
            case 22:
                this.action.invoke();
                return Unit.INSTANCE;
            case 23:
                this.action.invoke();
                return Unit.INSTANCE;
            case 24:
                this.action.invoke();
                return Unit.INSTANCE;
            case 25:
                this.action.invoke();
                return Unit.INSTANCE;
            case 26:
                this.action.invoke();
                return Unit.INSTANCE;
            case 27:
                this.action.invoke();
                return Unit.INSTANCE;
            case 28:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
