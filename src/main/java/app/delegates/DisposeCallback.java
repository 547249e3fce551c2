/*
 * A Compose dispose handler whose only work is to set conversationKey to null on the chat
 * repository held by the captured ChatViewModel. Null is the repository's value for no open
 * conversation.
 */
package app.delegates;

import androidx.compose.runtime.DisposableEffectResult;

import app.chat.ChatViewModel;

/**
 * The dispose callback of the chat screen's effect (the first commit's app.chat.ChatMessageFilter 0
 * returns it with kind 15): when the screen leaves, the push repository no longer names its
 * conversation as the open one.
 */
public final class DisposeCallback implements DisposableEffectResult {
    public final ChatViewModel viewModel;
    public final int kind;

    public DisposeCallback(ChatViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        viewModel.chatRepository.conversationKey = null;
    }
}
