/*
 * Suspension record for ConversationsViewModel.refreshConversations: on resume it stores the
 * result, marks label and re-enters that method with itself as the continuation.
 */
package app.chat;

/**
 * Continuation for ConversationsViewModel.refreshConversations.
 */
public final class LoadContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ConversationsViewModel owner;
    public Object result;
    public int label;

    public LoadContinuation2(ConversationsViewModel owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

 // Continuation resumption entry point
 public final Object invokeSuspend(Object result) {
 this.result = result;
 // The sign bit tells refreshConversations this object is its own resumed frame, not a new caller.
 this.label = this.label | Integer.MIN_VALUE;
 return ConversationsViewModel.refreshConversations(this.owner, this);
 }
}
