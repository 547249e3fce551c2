/*
 * Holds the suspended state of ChatViewModel.clear and, when resumed, hands the delivered result
 * back to clear together with this same object so clear can continue where it stopped.
 */
package app.chat;

import app.coroutines.BaseContinuation;
import app.core.MediaUploadException;

public final class ClearContinuation extends BaseContinuation {
    public final ChatViewModel this$0;
    public int label;
    public Object result;

    public ClearContinuation(ChatViewModel chatViewModel, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.clear(null, this);
    }
}
