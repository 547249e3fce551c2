/*
 * Holds the suspended state of ChatViewModel.save; on resume it stores the result, marks label as
 * resuming and calls save again with this frame.
 */
package app.chat;

import app.coroutines.BaseContinuation;

public final class SaveContinuation extends BaseContinuation {
    public final ChatViewModel this$0;
    public int label;
    public Object result;

    public SaveContinuation(ChatViewModel chatViewModel, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChatViewModel.save(this.this$0, this);
    }
}
