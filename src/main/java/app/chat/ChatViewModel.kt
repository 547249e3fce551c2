/*
 * Keeps one direct-message conversation between the stored user and the user named by the
 * navigation route, and exposes its messages, reply target, block and permission flags to the
 * screen as flows. Sends go optimistic: text, image or video entries are added locally as pending,
 * the request is made, and on success refreshMessages pulls the latest page, while on failure the
 * local entry is removed. Media goes through three steps before sending: it is prepared by the
 * uploader, two signed upload URLs are requested, and the file and thumbnail are uploaded.
 * loadedMessages, messageIds and pendingRemovals are shared by every add, remove and refresh path
 * and must change together, with _messages republished from loadedMessages after each change.
 * One-shot errors, message counts and scroll signals go out through buffered channels.
 */
package app.chat

import android.content.Context
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.core.ChatRepository
import app.core.MediaException
import app.core.MediaUploadException
import app.core.MediaUploader2 as MediaUploader
import app.database.PreferencesManager
import app.welvaro.MediaType as MediaKind
import app.logging.AppLogger
import app.ui.DateFormatter
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.ChatMessageContentResult
import com.zalnemex.pokerx.data.model.ChatMessageReplyToResult
import com.zalnemex.pokerx.data.model.ChatMessageResult
import com.zalnemex.pokerx.data.model.SignedURLItem
import com.zalnemex.pokerx.data.model.request.SendMessageContent
import com.zalnemex.pokerx.data.model.request.SendMessageParticipantInfo
import com.zalnemex.pokerx.data.model.request.SendMessageReplyTo
import com.zalnemex.pokerx.data.model.request.SendMessageRequest
import com.zalnemex.pokerx.data.model.request.SignedURLsRequest
import com.zalnemex.pokerx.data.model.request.SignedURLsRequestItem
import com.zalnemex.pokerx.data.network.ApiService
import com.zalnemex.pokerx.ui.navigation.Chat
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.util.Date
import java.util.UUID

/**
 * ViewModel for chat - handles sending messages and refreshing
 */
class ChatViewModel(
    val context: Context,
    savedStateHandle: SavedStateHandle,
    internal val apiService: ApiService,
    private val mediaUploader: MediaUploader,
    @JvmField internal val chatRepository: ChatRepository,
    preferencesManager: PreferencesManager
) : ViewModel() {

    /**
     * Reads the chat route's arguments (chat id and the other user's name, handle and avatar) from
     * the saved state.
     */
    private val route = savedStateHandle.toRoute<Chat>()
    private val userResult = preferencesManager.getUserResult()
    /**
     * When no user is stored, each of these identity fields falls back to an empty string instead
     * of null.
     */
    private val currentUserId = userResult?.userId ?: ""
    private val currentUserName = userResult?.pokerXId ?: ""
    private val currentUserHandle = userResult?.accountType ?: ""
    private val currentUserAvatar = userResult?.avatar ?: ""

    // ========== Chat data ==========

    val chatId: String = route.chatId
    /**
     * Both participants get the same key whoever opens the chat, because the ids are sorted before
     * joining; for example, ids "u9" and "a3" give "a3_u9".
     */
    @JvmField
    val conversationKey: String = listOf(currentUserId, chatId)
        .sorted()
        .joinToString("_")
    /**
     * Set only by the first successful refresh, together with hasMore and historyLoaded.
     */
    @JvmField var nextCursor: String? = null
    var historyLoaded: Boolean = false

    // ========== Chat data observation ==========

    val _otherUserName = MutableStateFlow(route.otherUserName)
    val otherUserName: MutableStateFlow<String> = _otherUserName
    val _otherUserHandle = MutableStateFlow(route.otherUserHandle)
    val _otherUserAvatar = MutableStateFlow(route.otherUserAvatar)
    val otherUserAvatar: MutableStateFlow<String> = _otherUserAvatar
    val _followingsAllowed = MutableStateFlow(false)
    val followingsAllowed: MutableStateFlow<Boolean> = _followingsAllowed
    val _followersAllowed = MutableStateFlow(false)
    val followersAllowed: MutableStateFlow<Boolean> = _followersAllowed
    val _isBlockedByMe = MutableStateFlow(false)
    val isBlockedByMe: MutableStateFlow<Boolean> = _isBlockedByMe
    val _isBlockedByUser = MutableStateFlow(false)
    val isBlockedByUser: MutableStateFlow<Boolean> = _isBlockedByUser
    /**
     * Starts as "everyone", and the flags above start as false, so getChatBlockError returns null
     * until the meta load replaces them.
     */
    val _chatPermission = MutableStateFlow("everyone")
    val chatPermission: MutableStateFlow<String> = _chatPermission

    // ========== Messages ==========

    val _messages = MutableStateFlow<List<ChatMessageResult>>(emptyList())
    val messages: StateFlow<List<ChatMessageResult>> = _messages
    val _replyTo = MutableStateFlow<ChatMessageResult?>(null)
    val replyTo: StateFlow<ChatMessageResult?> = _replyTo
    val _hasMore = MutableStateFlow(false)
    val hasMore: StateFlow<Boolean> = _hasMore
    val _isSending = MutableStateFlow(false)
    @JvmField val isSending = nl.z0_2(_isSending)
    val _isLoaded = MutableStateFlow(false)
    val isLoaded: StateFlow<Boolean> = _isLoaded
    val _isBusy = MutableStateFlow(false)
    val isBusy: MutableStateFlow<Boolean> = _isBusy

    // ========== One-time events ==========

    internal val messageCountEvents = Channel<Int>(Channel.BUFFERED)
    val messageCount = messageCountEvents.receiveAsFlow()
    private val errorEvents = Channel<String>(Channel.BUFFERED)
    val errors = errorEvents.receiveAsFlow()
    internal val scrollEvents = Channel<Unit>(Channel.BUFFERED)
    val scrollFlow = scrollEvents.receiveAsFlow()

    // ========== Internal ==========

    val pageSize = 50
    /**
     * loadedMessages holds the display order, and messageIds holds the same ids so refreshes can
     * skip messages they already have; every add and remove updates both.
     */
    val loadedMessages = ArrayList<ChatMessageResult>()
    val messageIds = LinkedHashSet<String>()
    var refreshJob: Job? = null
    /**
     * Ids of local pending entries; the next refresh that brings any new server message removes
     * all of them at once.
     */
    @JvmField
    val pendingRemovals = LinkedHashSet<String>()

    /**
     * The meta load and the first message refresh run as two independent coroutines, so either can
     * finish first.
     */
    init {
        viewModelScope.launch {
            loadChatMeta(chatId).fold(
                onSuccess = { meta ->
                    _followingsAllowed.value = meta.canIFollow
                    _followersAllowed.value = meta.isFollowed
                    _isBlockedByMe.value = meta.isBlocked
                    _isBlockedByUser.value = meta.isBlockedBy
                    _chatPermission.value = meta.chatPermission
                },
                onFailure = { e ->
                    AppLogger.d(e, "[ChatViewModel] Failed to load chat meta")
                }
            )
        }

        viewModelScope.launch {
            refreshMessages()
        }

    }

    /**
     * Send text message
     */
    fun sendTextMessage(
        text: String,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {
        val trimmedText = text.trim()

        // Blank input returns without any callback or error event.
        if (trimmedText.isEmpty() || conversationKey.isEmpty()) return

        // Check if chat is blocked or restricted
        val blockError = getChatBlockError()
        if (blockError != null) {
            errorEvents.trySend(blockError)
            return
        }

        // The reply target is captured before it is cleared, so a failed send can put it back.
        val replyToMessage = _replyTo.value
        // onSuccess runs before the network call, so the caller reacts as soon as the message is
        // queued locally.
        onSuccess()
        _replyTo.value = null

        // Local id used only to find this entry again for removal; the refresh that follows a
        // success drops it by this id.
        val messageId = UUID.randomUUID().toString()
        val now = DateFormatter.format(Date())
        val optimistic = ChatMessageResult(
            messageId,
            conversationKey,
            currentUserId,
            now,
            ChatMessageContentResult(
                type = "text",
                text = trimmedText,
                replyTo = replyToMessage?.let {
                    // The quoted sender's name is the current user's when the replied message is
                    // their own, otherwise the other user's current name.
                    ChatMessageReplyToResult(
                        messageId = it.messageId,
                        senderId = it.senderId,
                        senderPokerXId = if (it.senderId == currentUserId) currentUserName else otherUserName.value,
                        type = it.content.type,
                        text = it.content.text,
                        thumbUrl = it.content.thumbUrl
                    )
                }
            ),
            now,
            false,
            null
        )
        // The pending flag is set on the object after construction, not through the constructor.
        optimistic.isPending = true

        optimisticAddMessage(optimistic)

        // The request's reply copy replaces null text or thumbnail with an empty string, unlike
        // the local copy above, which keeps nulls.
        val messageContent = SendMessageContent(
            type = "text",
            text = trimmedText,
            replyTo = replyToMessage?.let {
                SendMessageReplyTo(
                    messageId = it.messageId,
                    senderId = it.senderId,
                    senderPokerXId = if (it.senderId != currentUserId) otherUserName.value else currentUserName,
                    type = it.content.type,
                    text = it.content.text ?: "",
                    thumbUrl = it.content.thumbUrl ?: ""
                )
            }
        )

        val request = SendMessageRequest(
            content = messageContent,
            participantsInfo = buildParticipants()
        )

        viewModelScope.launch {
            // A sent message stays until the refresh brings its server copy (refreshMessages drops
            // the pending entry in that update); a failed one is removed.
            SafeApiCall.call { apiService.sendMessage(conversationKey, request) }.onSuccess {
                refreshMessages()
            }.onFailure {
                optimisticRemoveMessage(messageId)
                _replyTo.value = replyToMessage
                onError(text)
            }
        }
    }

    /**
     * Process picked image
     */
    private suspend fun processPickedImage(uri: Uri) {
        val messageId = UUID.randomUUID().toString()
        val now = DateFormatter.format(Date())

        val placeholder = ChatMessageResult(
            messageId,
            conversationKey,
            currentUserId,
            now,
            ChatMessageContentResult(type = "image"),
            now,
            false,
            null
        )
        placeholder.isPending = true

        optimisticAddMessage(placeholder)

        try {
            // Anything that is not a photo is rejected after preparation, and the placeholder is
            // removed.
            val mediaData = mediaUploader.uploadUri(uri)

            if (mediaData.mediaType != MediaKind.PHOTO) {
                errorEvents.trySend(context.getString(R.string.Chat_ErrorMediaTypeNotSupported))
                optimisticRemoveMessage(messageId)
                return
            }

            // Update with local thumbnail
            val index = loadedMessages.indexOfFirst { it.messageId == messageId }
            if (index >= 0) {
                // The placeholder is replaced with a copy so _messages emits a new object; the
                // copy's pending flag is set again explicitly whatever copy() carries over.
                val updated = loadedMessages[index].copy()
                updated.isPending = true
                updated.localThumbnail = mediaData.thumbnail
                loadedMessages[index] = updated
                _messages.value = loadedMessages.toList()
            }

            // A separate random id names the uploaded objects, so both keys share it:
            // "<fileId>.jpg" and "<fileId>_thumb.jpg" under "chats/<conversationKey>/".
            val fileId = UUID.randomUUID().toString()
            val folder = "chats/$conversationKey/"

            val items = listOf(
                SignedURLsRequestItem(MediaKind.PHOTO, "$fileId.jpg"),
                SignedURLsRequestItem(MediaKind.PHOTO, "${fileId}_thumb.jpg")
            )

            val signedUrls = requestSignedUrls(SignedURLsRequest(folder, items))
            // The code reads index 0 as the full file and index 1 as the thumbnail, so any other
            // count, including the empty list from a missing body, aborts and removes the
            // placeholder.
            if (signedUrls.size != 2) {
                errorEvents.trySend(context.getString(R.string.Chat_ErrorFailedLoadingImage))
                optimisticRemoveMessage(messageId)
                return
            }

            // The file is uploaded before the thumbnail; an exception from either skips the send
            // and reaches the catch blocks below, which remove the placeholder.
            mediaUploader.uploadFile(mediaData.file, signedUrls[0].uploadUrl, MediaKind.PHOTO, "image/jpeg")
            mediaUploader.uploadBitmap(mediaData.thumbnail, signedUrls[1].uploadUrl, "image/jpeg")

            val originalSignedURL = signedUrls[0].publicUrl
            val thumbnailSignedURL = signedUrls[1].publicUrl

            // sendMessageContent only launches the request, so this function returns before the
            // server answers; that result is handled there.
            sendMessageContent(
                messageId,
                SendMessageContent(
                    type = "image",
                    url = originalSignedURL,
                    thumbUrl = thumbnailSignedURL
                )
            )
        } catch (e: MediaException) {
            // A MediaException carries its own message resource; any other exception gets the
            // generic image error.
            AppLogger.d(e, "[ChatViewModel] Failed to process picked image")
            errorEvents.trySend(context.getString(e.errorStringId))
            optimisticRemoveMessage(messageId)
        } catch (e: Exception) {
            AppLogger.d(e, "[ChatViewModel] Failed to process picked image")
            errorEvents.trySend(context.getString(R.string.Chat_ErrorFailedLoadingImage))
            optimisticRemoveMessage(messageId)
        }
    }

    /**
     * Process picked video
     */
    private suspend fun processPickedVideo(uri: Uri) {
        val messageId = UUID.randomUUID().toString()
        val now = DateFormatter.format(Date())

        val placeholder = ChatMessageResult(
            messageId,
            conversationKey,
            currentUserId,
            now,
            ChatMessageContentResult(type = "video"),
            now,
            false,
            null
        )
        placeholder.isPending = true

        optimisticAddMessage(placeholder)

        try {
            // Same flow as processPickedImage, but uses the video preparation path, an .mp4 key
            // and the video error strings.
            val mediaData = mediaUploader.prepareVideo(uri)

            if (mediaData.mediaType != MediaKind.VIDEO) {
                errorEvents.trySend(context.getString(R.string.Chat_ErrorMediaTypeNotSupported))
                optimisticRemoveMessage(messageId)
                return
            }

            // Update with local thumbnail
            val index = loadedMessages.indexOfFirst { it.messageId == messageId }
            if (index >= 0) {
                val updated = loadedMessages[index].copy()
                updated.isPending = true
                updated.localThumbnail = mediaData.thumbnail
                loadedMessages[index] = updated
                _messages.value = loadedMessages.toList()
            }

            val fileId = UUID.randomUUID().toString()
            val folder = "chats/$conversationKey/"

            val items = listOf(
                SignedURLsRequestItem(MediaKind.VIDEO, "$fileId.mp4"),
                SignedURLsRequestItem(MediaKind.PHOTO, "${fileId}_thumb.jpg")
            )

            val signedUrls = requestSignedUrls(SignedURLsRequest(folder, items))
            if (signedUrls.size != 2) {
                errorEvents.trySend(context.getString(R.string.Chat_ErrorFailedLoadingVideo))
                optimisticRemoveMessage(messageId)
                return
            }

            mediaUploader.uploadFile(mediaData.file, signedUrls[0].uploadUrl, MediaKind.VIDEO, "video/mp4")
            mediaUploader.uploadBitmap(mediaData.thumbnail, signedUrls[1].uploadUrl, "image/jpeg")

            val originalSignedURL = signedUrls[0].publicUrl
            val thumbnailSignedURL = signedUrls[1].publicUrl

            // Only the video message carries a duration, taken from the prepared media.
            sendMessageContent(
                messageId,
                SendMessageContent(
                    type = "video",
                    url = originalSignedURL,
                    thumbUrl = thumbnailSignedURL,
                    duration = mediaData.duration
                )
            )
        } catch (e: MediaException) {
            AppLogger.d(e, "[ChatViewModel] Failed to process picked video")
            errorEvents.trySend(context.getString(e.errorStringId))
            optimisticRemoveMessage(messageId)
        } catch (e: Exception) {
            AppLogger.d(e, "[ChatViewModel] Failed to process picked video")
            errorEvents.trySend(context.getString(R.string.Chat_ErrorFailedLoadingVideo))
            optimisticRemoveMessage(messageId)
        }
    }

    /**
     * Send message content
     */
    fun sendMessageContent(messageId: String, content: SendMessageContent) {
        // Check if chat is blocked or restricted
        val blockError = getChatBlockError()
        // Block state is checked again here because the meta can change while media is uploading;
        // a block now removes the placeholder instead of sending.
        if (blockError != null) {
            errorEvents.trySend(blockError)
            optimisticRemoveMessage(messageId)
            return
        }

        val request = SendMessageRequest(
            content = content,
            participantsInfo = buildParticipants()
        )
        viewModelScope.launch {
            SafeApiCall.call { apiService.sendMessage(conversationKey, request) }.onSuccess {
                refreshMessages()
            }.onFailure {
                optimisticRemoveMessage(messageId)
                // Any content type other than "video" reports the image error string.
                errorEvents.trySend(
                    context.getString(
                        if (content.type == "video") R.string.Chat_ErrorFailedLoadingVideo
                        else R.string.Chat_ErrorFailedLoadingImage
                    )
                )
            }
        }
    }

    @Throws(MediaUploadException::class)
    suspend fun requestSignedUrls(
        request: SignedURLsRequest
    ): List<SignedURLItem> {
        // A non-2xx response throws MediaUploadException, while a successful response with no body
        // or no items returns an empty list.
        val response = apiService.getSignedURLs(request)

        if (!response.isSuccessful) {
            throw MediaUploadException()
        }

        return response.body()?.result?.items
            ?: emptyList()
    }

    /**
     * Refresh latest messages
     */
    suspend fun refreshMessages() {
        // Always fetches the first page with a null cursor; this function never loads older pages.
        when (val result = SafeApiCall.call { apiService.getMessages(conversationKey, pageSize, null) }) {
            is ApiSuccess -> {
                val response = result.data
                // Set on both the success and error branches, so the screen leaves its loading
                // state either way.
                _isLoaded.value = true

                // Paging fields come only from the first successful response; later refreshes
                // leave hasMore and nextCursor unchanged.
                if (!historyLoaded) {
                    _hasMore.value = response.hasMore
                    nextCursor = response.nextCursor
                    historyLoaded = true
                }

                var changed = false
                // The page is appended in reverse order: a response of [c, b, a] adds a, then b,
                // then c. Ids already in messageIds are skipped.
                response.messages.reversed().forEach { message ->
                    if (messageIds.add(message.messageId)) {
                        loadedMessages.add(message)
                        changed = true
                    }
                }

                if (changed) {
                    // Pending local entries are dropped only when this response brought something
                    // new, so a refresh with no new messages keeps them on screen.
                    if (pendingRemovals.isNotEmpty()) {
                        loadedMessages.removeAll { it.messageId in pendingRemovals }
                        messageIds.removeAll(pendingRemovals)
                        pendingRemovals.clear()
                    }
                    _messages.value = loadedMessages.toList()
                    messageCountEvents.trySend(loadedMessages.size)

                    // Reload chat meta
                    viewModelScope.launch {
                        loadChatMeta(chatId).fold(
                            onSuccess = { meta ->
                                _followingsAllowed.value = meta.canIFollow
                                _followersAllowed.value = meta.isFollowed
                                _isBlockedByMe.value = meta.isBlocked
                                _isBlockedByUser.value = meta.isBlockedBy
                                _chatPermission.value = meta.chatPermission
                            },
                            onFailure = { e ->
                                AppLogger.d(e, "[ChatViewModel] Failed to load chat meta")
                            }
                        )
                    }

                }
            }
            is ErrorResult -> {
                _isLoaded.value = true
                AppLogger.d(result.error, "[ChatViewModel] Error refreshing messages")
            }
        }
    }

    override fun onCleared() {
        // refreshJob is cancelled only if something assigned it.
        refreshJob?.cancel()
        refreshJob = null
    }

    /**
     * Adds a locally created message and marks it as pending until the server copy arrives.
     */
    fun optimisticAddMessage(message: ChatMessageResult) {
        // Registering the id in pendingRemovals is what lets the next changed refresh drop this
        // local entry.
        loadedMessages.add(message)
        messageIds.add(message.messageId)
        pendingRemovals.add(message.messageId)
        _messages.value = loadedMessages.toList()
        messageCountEvents.trySend(loadedMessages.size)
    }

    /**
     * Removes the entry from all three collections; unlike optimisticAddMessage, it publishes no
     * new message count.
     */
    fun optimisticRemoveMessage(messageId: String) {
        loadedMessages.removeAll { it.messageId == messageId }
        messageIds.remove(messageId)
        pendingRemovals.remove(messageId)
        _messages.value = loadedMessages.toList()
    }

    /**
     * Check if interaction with chat is blocked or restricted (block + chat permission).
     * Returns a user-facing error message, or null if allowed.
     */
    fun getChatBlockError(): String? {
        val displayName = otherUserName.value
        // Checks run in order and the first match wins: the user's own block, then being blocked,
        // then the two permission rules. For example, permission "followers" with followersAllowed
        // false gives the followers-only error, and any other permission value gives null.
        return when {
            isBlockedByMe.value -> context.getString(R.string.Chat_ErrorYouBlockedUser, displayName)
            isBlockedByUser.value -> context.getString(R.string.Chat_ErrorBlockedByUser, displayName)
            chatPermission.value == "followers" && !followersAllowed.value ->
                context.getString(R.string.Chat_ErrorAllowChatFollowersOnly, displayName)
            chatPermission.value == "followings" && !followingsAllowed.value ->
                context.getString(R.string.Chat_ErrorAllowChatFollowingsOnly, displayName)
            else -> null
        }
    }

    /**
     * Both participants are keyed by user id; if currentUserId equals chatId, mapOf keeps the
     * later entry, so the map holds only the other-user entry.
     */
    fun buildParticipants(): Map<String, SendMessageParticipantInfo> {
        val currentUser = SendMessageParticipantInfo(
            currentUserId,
            currentUserName,
            currentUserHandle,
            currentUserAvatar
        )
        val otherUser = SendMessageParticipantInfo(
            chatId,
            _otherUserName.value,
            _otherUserHandle.value,
            _otherUserAvatar.value
        )
        return mapOf(currentUserId to currentUser, chatId to otherUser)
    }

    /** The other user's profile (GET /users/{id}) read as ChatLoadCoroutine's case 0 reads it. */
    suspend fun loadChatMeta(userId: String): Result<ChatMeta> = runCatching {
        // A missing body throws at the !! and any other error is caught too; runCatching turns
        // both into a failed Result, which callers only log.
        val user = apiService.getUser(userId).body()!!.result
        ChatMeta(user.isFollower, user.isFollowing, user.isBlocking, user.isBlocked, user.privacySettings.allowChat)
    }


    // -- The names the chat screen (CommentDetailsScreen.ChatScreen) and AutoLoadAction use for the same state --
    val messagesStateView get() = messages
    @JvmField val hasMoreState = nl.z0_2(_hasMore)
    /**
     * These getters return the same flow objects as the originals, so each alias always reflects
     * the same state.
     */
    val hasMoreStateView get() = hasMore
    val isSendingView get() = isSending
    /** The messages and the error events under the names ViewModelCoroutine.sendChatMessage uses. */
    val _messagesState get() = _messages
    val _error get() = errorEvents
    val isLoadedView get() = isLoaded
    val isBusyView get() = isBusy
    @JvmField val replyToState = nl.z0_2(_replyTo)
    val replyToStateView get() = replyTo
    val peerName get() = otherUserName
    val peerAvatar get() = otherUserAvatar
    val isBlockedByMeState get() = isBlockedByMe
    val isBlockedByUserState get() = isBlockedByUser
    val chatPermissionState get() = chatPermission
    val followingsAllowedState get() = followingsAllowed
    val followersAllowedState get() = followersAllowed
    /** The other user's handle (ChatLoadCoroutine case 0 sets it from the profile's account type). */
    val otherUserHandle get() = _otherUserHandle
    /**
     * The next sendTextMessage reads this value and clears it as the message is queued.
     */
    fun setReply(message: ChatMessageResult) { _replyTo.value = message }
    // AutoLoadAction's default case clears the reply target.
    fun clearReply() { _replyTo.value = null }
    /**
     * Also drops the id from pendingRemovals and messageIds, so a later refresh can add a message
     * with the same id again.
     */
    fun removeMessage(messageId: String) = optimisticRemoveMessage(messageId)

    /**
     * These static forwarders take the view model as their first argument and call the instance
     * members, including the private media processing.
     */
    companion object {
        /** [processPickedVideo] in the static form its suspend state machine (ProcessPickedVideoContinuation) resumes it by. */
        @JvmStatic
        suspend fun processPickedVideo(viewModel: ChatViewModel, uri: Uri) = viewModel.processPickedVideo(uri)

        /** [processPickedImage] in the static form AttachmentSendCoroutine calls it by. */
        @JvmStatic
        suspend fun processPickedImage(viewModel: ChatViewModel, uri: Uri) = viewModel.processPickedImage(uri)

        /**
         * The static form LoadContinuation resumes: its frame (the media item, the signed urls, the message id)
         * matches ProcessPickedVideoContinuation's, so it is the other picked-media processing, the image's.
         */
        @JvmStatic
        suspend fun load(viewModel: ChatViewModel, uri: Uri) = viewModel.processPickedImage(uri)

        /** The static form SaveContinuation resumes: the one suspend member without arguments or locals, the refresh of the latest messages. */
        @JvmStatic
        suspend fun save(viewModel: ChatViewModel) = viewModel.refreshMessages()
    }

    /** [requestSignedUrls] under the name ClearContinuation resumes it by (the one suspend member that throws MediaUploadException). */
    suspend fun clear(request: SignedURLsRequest) = requestSignedUrls(request)
}
