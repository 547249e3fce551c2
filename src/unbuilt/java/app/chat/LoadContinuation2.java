package app.chat;

/**
 * Continuation for ConversationsViewModel.refreshConversations.
 */
public final class LoadContinuation2 extends ok.c_2 {
    public final ConversationsViewModel owner;
    public Object result;
    public int label;

    public LoadContinuation2(ConversationsViewModel owner, ok.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

 // Continuation resumption entry point
 public final Object invokeSuspend(Object result) {
 this.result = result;
 // Setting the sign bit marks a resumption, so refreshConversations reuses this frame and does not
 // allocate a new one.
 this.label = this.label | Integer.MIN_VALUE;
 return ConversationsViewModel.refreshConversations(this.owner, this);
 }
}
