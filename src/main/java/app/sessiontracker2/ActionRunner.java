/*
 * Wraps a zero-argument function so it can be passed where a Kotlin Function0 returning Unit is
 * expected: invoke calls the wrapped block once and returns Unit.INSTANCE. The mode value picks a
 * switch branch, but every branch (cases 0 through 28 and the default) makes the same call, so the
 * mode number does not change what runs.
 */
package app.sessiontracker2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds only its two final fields, so one instance can be invoked any number of times, and each
 * invoke runs the block again.
 */
public final class ActionRunner implements Function0 {
    /**
     * Selects the branch in invoke and is fixed at construction. Any value outside 0 to 28, such
     * as -1 or 29, lands in the default branch.
     */
    public final int mode;

    /**
     * The wrapped function. Whatever it returns is dropped, because invoke always hands back Unit
     * instead.
     */
    public final Function0 block;

    /**
     * Both arguments are stored as given with no check. A null block is only noticed on the first
     * invoke, which then throws NullPointerException.
     */
    public ActionRunner(int i, Function0 function0) {
        this.mode = i;
        this.block = function0;
    }

    @Override
    public final Object invoke() {
        // Each case runs the block and returns Unit, so mode 3 and mode 27, for example, behave
        // identically.
        switch (this.mode) {
            case 0:
                {
                    // Exceptions thrown by the block propagate out of invoke unchanged, and no
                    // Unit is returned in that case.
                    this.block.invoke();
                    // Returning the Unit singleton rather than null keeps callers that treat the
                    // result as a Kotlin Unit working.
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    this.block.invoke();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    this.block.invoke();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    this.block.invoke();
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    this.block.invoke();
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    this.block.invoke();
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    this.block.invoke();
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    this.block.invoke();
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    this.block.invoke();
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    this.block.invoke();
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    this.block.invoke();
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    this.block.invoke();
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    this.block.invoke();
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    this.block.invoke();
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    this.block.invoke();
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    this.block.invoke();
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    this.block.invoke();
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    this.block.invoke();
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    this.block.invoke();
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    this.block.invoke();
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    this.block.invoke();
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    this.block.invoke();
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    this.block.invoke();
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    this.block.invoke();
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    this.block.invoke();
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    this.block.invoke();
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    this.block.invoke();
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    this.block.invoke();
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    this.block.invoke();
                    return Unit.INSTANCE;
                }
            // Reached for any mode not listed above, for example 100, and behaves exactly like the
            // numbered cases.
            default:
                {
                    this.block.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
