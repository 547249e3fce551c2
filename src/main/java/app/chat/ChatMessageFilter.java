package app.chat;

import com.zalnemex.pokerx.data.model.ChatMessageResult;

import app.delegates.DisposeCallback;
import app.core.ChatRepository;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.DisposableEffectScope;

// Effect setup for the conversation and the filter for messages pending removal
public final class ChatMessageFilter implements Function1 {
    public final ChatViewModel viewModel;
    public final int index;

    public ChatMessageFilter(ChatViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }


    @Override
    public final Object invoke(Object param) {
        switch (this.index) {
            case 0:
                ((DisposableEffectScope) param).getClass();

                // Get the current conversation key and update repository
                final ChatViewModel v = this.viewModel;
                String key = v.conversationKey;
                ChatRepository messageRepository = v.chatRepository;
                // The repository is pointed at this conversation on entry; the returned callback
                // runs when the effect is disposed.
                messageRepository.conversationKey = key;

                // Callback run when the effect is disposed
                return new DisposeCallback(this.viewModel, 15);

            default:
                ChatMessageResult message = (ChatMessageResult) param;
                message.getClass();

                ChatViewModel v2 = this.viewModel;
                // Any other index acts as a predicate that is true when the message id is pending
                // removal, which lets callers hide it.
                return v2.pendingRemovals.contains(message.getId());
        }


    }
}
