/*
 * Wraps a Function0 so it can be passed as a callback with an index attached. Invoking it runs the
 * wrapped action and returns Unit. Every listed index from 0 to 28 does exactly the same thing,
 * and so does any other index through the default branch, so the index never changes what happens.
 * SwitchedComposableLambda builds one with index 15 around its content callback and caches it in
 * the composer.
 */
package app.poker.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Indexed Function0 that runs the wrapped action.
 */
public final class IndexedThunk implements Function0 {
    /**
     * The callback run on each invoke. It is not checked at construction, so a null action fails
     * only when invoke is called.
     */
    public final Function0 action;
    /**
     * Selects a switch case, but every case performs the same call, so its value has no effect on
     * the result.
     */
    public final int index;

    /**
     * The index comes first and the action second, the reverse of the field order.
     */
    public IndexedThunk(int i, Function0 function0) {
        this.index = i;
        this.action = function0;
    }

    /**
     * Whatever the action returns is dropped; the caller always gets Unit. An exception thrown by
     * the action propagates out unchanged and no Unit is returned.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit;
        // Each case, and the default, invokes the action exactly once and then breaks. Adding a
        // new index therefore needs no new case unless it must behave differently.
        switch (this.index) {
            case 0:
                this.action.invoke();
                unit = Unit.INSTANCE;
                break;
            case 1:
                this.action.invoke();
                unit = Unit.INSTANCE;
                break;
            case 2:
                this.action.invoke();
                unit = Unit.INSTANCE;
                break;
            case 3:
                this.action.invoke();
                unit = Unit.INSTANCE;
                break;
            case 4:
                this.action.invoke();
                unit = Unit.INSTANCE;
                break;
            case 5:
                this.action.invoke();
                unit = Unit.INSTANCE;
                break;
            case 6:
                this.action.invoke();
                unit = Unit.INSTANCE;
                break;
            case 7:
                this.action.invoke();
                unit = Unit.INSTANCE;
                break;
            case 8:
                this.action.invoke();
                unit = Unit.INSTANCE;
                break;
            case 9:
                this.action.invoke();
                unit = Unit.INSTANCE;
                break;
            case 10:
                this.action.invoke();
                unit = Unit.INSTANCE;
                break;
            case 11:
                this.action.invoke();
                unit = Unit.INSTANCE;
                break;
            case 12:
                this.action.invoke();
                unit = Unit.INSTANCE;
                break;
            case 13:
                this.action.invoke();
                unit = Unit.INSTANCE;
                break;
            case 14:
                this.action.invoke();
                unit = Unit.INSTANCE;
                break;
            case 15:
                this.action.invoke();
                unit = Unit.INSTANCE;
                break;
            case 16:
                this.action.invoke();
                unit = Unit.INSTANCE;
                break;
            case 17:
                this.action.invoke();
                unit = Unit.INSTANCE;
                break;
            case 18:
                this.action.invoke();
                unit = Unit.INSTANCE;
                break;
            case 19:
                this.action.invoke();
                unit = Unit.INSTANCE;
                break;
            case 20:
                this.action.invoke();
                unit = Unit.INSTANCE;
                break;
            case 21:
                this.action.invoke();
                unit = Unit.INSTANCE;
                break;
            case 22:
                this.action.invoke();
                unit = Unit.INSTANCE;
                break;
            case 23:
                this.action.invoke();
                unit = Unit.INSTANCE;
                break;
            case 24:
                this.action.invoke();
                unit = Unit.INSTANCE;
                break;
            case 25:
                this.action.invoke();
                unit = Unit.INSTANCE;
                break;
            case 26:
                this.action.invoke();
                unit = Unit.INSTANCE;
                break;
            case 27:
                this.action.invoke();
                unit = Unit.INSTANCE;
                break;
            case 28:
                this.action.invoke();
                unit = Unit.INSTANCE;
                break;
            // Indexes above 28, and negative ones, land here and behave exactly like the listed
            // cases.
            default:
                this.action.invoke();
                unit = Unit.INSTANCE;
                break;
        }
        // A single exit point returns the Unit that the chosen branch assigned.
        return unit;
    }
}
