/*
 * Holds the suspended state of ChatViewModel.processPickedVideo, keeping its locals in the I$ and
 * L$ fields; it extends ContinuationImpl directly, and invokeSuspend re-enters processPickedVideo
 * with this object.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.core.MediaUploadItem;

import java.util.List;

public final class ProcessPickedVideoContinuation extends ContinuationImpl {
    public final ChatViewModel this$0;
    public int I$0;
    public MediaUploadItem L$0;
    public List L$1;
    public String L$2;
    public int label;
    public Object result;

    public ProcessPickedVideoContinuation(ChatViewModel chatViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChatViewModel.processPickedVideo(this.this$0, null, this);
    }
}
