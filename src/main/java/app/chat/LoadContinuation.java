/*
 * Holds the suspended state of ChatViewModel.load: the I$ and L$ fields keep load's locals (an
 * upload item, a list, a string and an int) across suspension, and invokeSuspend re-enters load
 * with this object.
 */
package app.chat;

import app.coroutines.BaseContinuation;
import app.core.MediaUploadItem;

import java.util.List;

public final class LoadContinuation extends BaseContinuation {
    public final ChatViewModel this$0;
    public int I$0;
    public MediaUploadItem L$0;
    public List L$1;
    public String L$2;
    public int label;
    public Object result;

    public LoadContinuation(ChatViewModel chatViewModel, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChatViewModel.load(this.this$0, null, this);
    }
}
