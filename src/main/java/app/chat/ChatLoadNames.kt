package app.chat

import com.zalnemex.pokerx.data.model.ChatMessageResult
import com.zalnemex.pokerx.data.model.PrivacySettingsResult
import kotlinx.coroutines.flow.StateFlow

// Names ChatLoadCoroutine reads. Who may chat with the user (its allow_chat setting), as ChatViewModel.loadChatMeta reads it.
val PrivacySettingsResult.chatPermission: String get() = allowChat

/** The number of messages the list holds now. */
val StateFlow<List<ChatMessageResult>>.size: Int get() = value.size
