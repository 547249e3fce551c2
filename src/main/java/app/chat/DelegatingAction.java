/*
 * Wraps another zero-argument action and runs it when invoked, returning Unit. Every variant,
 * whether listed or default, ends in the same single call to $onAction, so the variant number does
 * not change behaviour.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    public final int variant;
    /**
     * invoke calls this action without a null check, so it must not be null.
     */
    public final Function0 $onAction;

    public DelegatingAction(int i, Function0 function0) {
        this.variant = i;
        this.$onAction = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 to 28 break to the call after the switch, and any other value makes the call
        // inside default, so $onAction runs exactly once per invoke.
        switch (this.variant) {
            case 0: break;
            case 1: break;
            case 2: break;
            case 3: break;
            case 4: break;
            case 5: break;
            case 6: break;
            case 7: break;
            case 8: break;
            case 9: break;
            case 10: break;
            case 11: break;
            case 12: break;
            case 13: break;
            case 14: break;
            case 15: break;
            case 16: break;
            case 17: break;
            case 18: break;
            case 19: break;
            case 20: break;
            case 21: break;
            case 22: break;
            case 23: break;
            case 24: break;
            case 25: break;
            case 26: break;
            case 27: break;
            case 28: break;
            default:
                this.$onAction.invoke();
                return Unit.INSTANCE;
        }
        this.$onAction.invoke();
        return Unit.INSTANCE;
    }
}
