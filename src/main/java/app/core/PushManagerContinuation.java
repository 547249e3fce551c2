/*
 * Holds the resume state for ChatRepository.unregisterPushToken. When it is resumed, invokeSuspend
 * stores the result, sets the high bit of label and calls unregisterPushToken again with itself as
 * the continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PushManagerContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ChatRepository manager;
    public PushManagerContinuation(ChatRepository manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return manager.unregisterPushToken(null, this);
    }
}
