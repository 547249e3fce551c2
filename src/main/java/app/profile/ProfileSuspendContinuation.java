/*
 * Resumption object for a suspending FlowTransformCollector.emit call. On resume it stores the
 * result, sets the sign bit of label, and calls emit again with itself, which is the marker Kotlin
 * suspend state machines check to tell a resumption from a fresh call.
 */
package app.profile;

import kotlin.coroutines.Continuation;
import app.flow.mapping.FlowTransformCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowTransformCollector collector;

    public ProfileSuspendContinuation(FlowTransformCollector flowCollector, Continuation $completion) {
        super($completion);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
