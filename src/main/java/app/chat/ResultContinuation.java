/*
 * Saved frame for a suspended scrollPagerBy call in ChatScreensKt. Its fields keep a
 * LazyListState, integers and flags across the suspension, and resuming calls scrollPagerBy again
 * with this frame.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public boolean boolSlot1;
    public int intSlot0;
    public int intSlot1;
    public int intSlot2;
    public boolean boolSlot0;
    public Object result;
    public int label;
    public androidx.compose.foundation.lazy.LazyListState state;

    public ResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // The returned value goes back to the resumer; it can be the suspension marker if
        // scrollPagerBy suspends again.
        return ChatScreensKt.scrollPagerBy(null, 0, false, false, this);
    }
}
