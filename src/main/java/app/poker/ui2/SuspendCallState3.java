/*
 * Saves the resumed result and label index for a suspended FlowTransformCollector.c call and, on
 * resume, calls c again with null and itself.
 */
package app.poker.ui2;

import app.flow.mapping.FlowTransformCollector;
import ok.c_2;

public final class SuspendCallState3 extends c_2 {
    public Object result;
    public int labelIndex;
    public final FlowTransformCollector owner;

    public SuspendCallState3(FlowTransformCollector owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        labelIndex |= 0x80000000;
        // Because only the sign bit is added, a labelIndex of 0 reaches c as 0x80000000.
        return this.owner.c(null, this);
    }
}
