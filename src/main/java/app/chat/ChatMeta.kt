package app.chat

/** What ChatViewModel reads of the other user for the block and chat-permission checks. */
data class ChatMeta(
    val canIFollow: Boolean,
    val isFollowed: Boolean,
    val isBlocked: Boolean,
    val isBlockedBy: Boolean,
    val chatPermission: String
)
