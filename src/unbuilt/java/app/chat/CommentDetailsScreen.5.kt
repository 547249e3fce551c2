/*
 * Renders a one-to-one chat screen and also holds an optimistic follow toggle. ChatScreen collects
 * the chat view model's state and the current user from MainViewModel. It points the view model's
 * send and open-chat callbacks at MainViewModel actions. It lays out a header, access notices, the
 * message list or an empty placeholder, a reply preview and an input bar. Reaching the top of the
 * list loads older messages, opening the keyboard jumps to the end, and every resume forces a
 * refresh, while the chat is flagged open for as long as it is composed. Typed text and picked
 * images leave through the view model, which calls back to clear the input.
 */
package app.chat

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.main.MainViewModel
import app.media.ChatIcons
import app.media.MenuIcons
import app.media.SendIcons
import app.media.VList
import app.theme.AppColors
import app.ui.BackButton
import app.ui.MessageRow
import app.ui.PixelTextField
import app.ui.StringResources
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.zalnemex.pokerx.R
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.distinctUntilChanged

object CommentDetailsScreen {

    // Optimistically updates the follow state and count, then follows or unfollows the user.
    fun toggleFollow(
        followState: FollowState,
        mainViewModel: MainViewModel,
        userId: String,
        isFollowing: Boolean,
        followerCount: Long
    ) {
        // The UI changes before the request finishes so the button responds at once. On failure
        // the state is reset from the captured isFollowing and followerCount values, not by
        // undoing the change, so a repeated rollback always lands on the same values.
        if (!isFollowing) {
            followState.setFollowing(true)
            // With followerCount 10 and not following, the button shows following with 11; if
            // followUser reports failure, it goes back to not following with 10.
            followState.setFollowerCount(1L + followerCount)
            mainViewModel.followUser(userId) { success: Boolean ->
                if (!success) {
                    followState.setFollowing(false)
                    followState.setFollowerCount(followerCount)
                }
            }
            return
        }
        // Unfollowing mirrors this: with 10 followers the count shows 9 at once, and on failure it
        // returns to following with 10.
        followState.setFollowing(false)
        // The count is not clamped, so a stale followerCount of 0 shows -1 until the state is
        // refreshed.
        followState.setFollowerCount(followerCount - 1L)
        mainViewModel.unfollowUser(userId) { success: Boolean ->
            if (!success) {
                followState.setFollowing(true)
                followState.setFollowerCount(followerCount)
            }
        }
    }

    /**
     * The opt-in is required because WindowInsets.isImeVisible, read below, is marked
     * experimental.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun ChatScreen(mainViewModel: MainViewModel, viewModel: ChatViewModel = hiltViewModel()) {
        val context = LocalContext.current
        val lifecycleOwner = LocalLifecycleOwner.current

        // collectAsState with no initial value works only on StateFlow, so each value starts from
        // the flow's current value and recomposes the screen whenever that flow emits.
        val messages by viewModel.messagesStateView.collectAsState()
        val hasMore by viewModel.hasMoreStateView.collectAsState()
        val isSending by viewModel.isSendingView.collectAsState()
        val isLoaded by viewModel.isLoadedView.collectAsState()
        val isBusy by viewModel.isBusyView.collectAsState()
        val replyTo by viewModel.replyToStateView.collectAsState()
        val peerName by viewModel.peerName.collectAsState()
        val peerAvatar by viewModel.peerAvatar.collectAsState()
        val isBlockedByMe by viewModel.isBlockedByMeState.collectAsState()
        val isBlockedByUser by viewModel.isBlockedByUserState.collectAsState()
        val chatPermission by viewModel.chatPermissionState.collectAsState()
        val followingsAllowed by viewModel.followingsAllowedState.collectAsState()
        val followersAllowed by viewModel.followersAllowedState.collectAsState()
        val currentUser by mainViewModel.currentUserFlow.collectAsState()
        // With no user loaded, the ids and the avatar fall back to empty strings, so the screen
        // still renders before the user arrives.
        val currentUserId = currentUser?.userId ?: ""
        val currentPokerXId = currentUser?.pokerXId ?: ""
        val myAvatar = currentUser?.avatar ?: ""
        // A missing user or missing privacy settings yields "everyone", which the own-setting
        // check further down treats as allowed.
        val allowChatSetting = currentUser?.privacySettings?.allowChat ?: "everyone"

        // remember keeps the draft only across recompositions; it is not saved across
        // configuration changes.
        var inputText by remember { mutableStateOf("") }
        val listState = rememberLazyListState()

        LaunchedEffect(Unit) { }
        LaunchedEffect(Unit) {
            // The view model only sends through this callback, which routes into MainViewModel's
            // action handler. Until this effect runs, the callback is not assigned by this screen.
            viewModel.sendMessageRequest = { text, username, replyToMessage, avatar, pokerId, callback ->
                mainViewModel.onAction(
                    com.zalnemex.pokerx.domain.action.Action.SendMessage(
                        text = text, username = username, replyToMessage = replyToMessage,
                        onResult = callback, avatar = avatar, pokerId = pokerId
                    )
                )
            }
        }
        LaunchedEffect(Unit) {
            // This follows the same pattern as the send callback: opening a chat from this screen
            // goes through MainViewModel's OpenChat action once this effect has run.
            viewModel.openChatForUserRequest = { targetId, targetName, targetAvatar ->
                mainViewModel.onAction(
                    com.zalnemex.pokerx.domain.action.Action.OpenChat(
                        targetId = targetId,
                        targetName = targetName,
                        targetAvatar = targetAvatar
                    )
                )
            }
        }
        LaunchedEffect(Unit) {
            // Older messages load when the list reaches index 0, the top. distinctUntilChanged
            // stops repeated emissions of the same index from fetching again.
            snapshotFlow { listState.firstVisibleItemIndex }
                .distinctUntilChanged()
                .collect { firstVisible ->
                    if (firstVisible == 0 && hasMore && !isSending) {
                        // hasMore and isSending are read each time a new index arrives. While the
                        // index stays at 0, no second fetch starts, even after more pages become
                        // available, until the list moves away from the top and comes back.
                        viewModel.fetchMoreMessages()
                    }
                }
        }
        // Reading this during composition means a change in keyboard visibility recomposes the
        // screen and restarts the effect keyed on it.
        val isImeVisible = WindowInsets.isImeVisible
        // When the keyboard opens, the list jumps to the newest message so it is not hidden behind
        // the input bar. Nothing happens when the keyboard closes.
        LaunchedEffect(isImeVisible) {
            if (isImeVisible && messages.isNotEmpty()) {
                // This assumes the list runs from oldest at index 0 to newest at lastIndex, the
                // same order the top-of-list paging relies on.
                listState.scrollToItem(messages.lastIndex)
            }
        }

        // The chat is marked open for as long as this chatId is on screen. If the chatId changes,
        // the old one is marked closed before the new one is marked open.
        DisposableEffect(viewModel.chatId) {
            viewModel.setChatOpen(true)
            onDispose {
                viewModel.setChatOpen(false)
            }
        }

        // The conversation reloads every time the screen resumes, for example when the user
        // returns from the photo picker or another app. The observer is removed on dispose so it
        // does not leak past the lifecycle owner.
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    viewModel.forceRefresh()
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }

        // The launcher is remembered, so the same registration survives recomposition, and its
        // result arrives through onResult after the picker closes.
        val photoPickerLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.PickVisualMedia(),
            onResult = { uri ->
                uri?.let {
                    // A null result, whether the picker was cancelled or the conversion failed,
                    // sends nothing.
                    val base64 = viewModel.uriToBase64(context, it)
                    if (base64 != null) {
                        viewModel.sendImage(base64)
                    }
                }
            }
        )

        // imePadding on the whole column lifts the input bar above the keyboard, and the weighted
        // box further down absorbs the lost height.
        Column(modifier = Modifier.fillMaxSize().background(AppColors.Background).imePadding()) {
            // The header shows the peer name, and its back button asks MainViewModel to navigate
            // back.
            MessageRow.showMessageRow(
                peerName = peerName,
                navigationIcon = {
                    BackButton(onClick = { mainViewModel.navigateBack() })
                }
            )

            // The notices below only appear while isBusy is true. Several of them can stack, for
            // example both a block notice and a permission notice.
            if (isBusy) {
                when {
                    // when takes only the first true branch, so if both block flags are set, only
                    // the notice that you blocked this user appears.
                    isBlockedByMe -> DescriptionText(text = StringResources.get(R.string.Chat_DescriptionYouBlockedUser, peerName))
                    isBlockedByUser -> DescriptionText(text = StringResources.get(R.string.Chat_DescriptionBlockedByUser, peerName))
                }
                // This checks the peer's chat setting against the follow relation. Any value other
                // than "followers" or "followings" shows no notice.
                when (chatPermission) {
                    "followers" -> if (!followersAllowed) {
                        // For example, a chatPermission of "followers" with followersAllowed false
                        // shows the followers-only notice naming the peer.
                        DescriptionText(text = StringResources.get(R.string.Chat_DescriptionAllowChatFollowers, peerName))
                    }
                    "followings" -> if (!followingsAllowed) {
                        DescriptionText(text = StringResources.get(R.string.Chat_DescriptionAllowChatFollowings, peerName))
                    }
                }
                // This checks the current user's own setting. "followers" requires
                // followingsAllowed and "followings" requires followersAllowed, which is the
                // reverse of the peer check above. With no user loaded, the setting defaults to
                // "everyone", which is always allowed.
                val isAllowed =
                    if (allowChatSetting == "followers") followingsAllowed
                    else if (allowChatSetting == "followings") followersAllowed
                    else true
                // For example, an own setting of "followers" with followingsAllowed false shows
                // the restricted notice.
                if (!isAllowed) {
                    DescriptionText(text = StringResources.get(R.string.Chat_DescriptionAllowChatRestricted, peerName))
                }
            }

            // weight(1f) gives the list all the height left over after the header, the notices,
            // the reply preview and the input bar.
            Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
                // The placeholder only replaces the list once the messages have answered with
                // none. An empty list before that still renders the list.
                if (messages.isEmpty() && isLoaded) {
                    NoMessagesPlaceholder()
                } else {
                    VList(
                        modifier = Modifier.fillMaxSize(),
                        state = listState,
                        contentPadding = PaddingValues(bottom = 15.dp)
                    ) {
                        // Every bubble gets the same user and peer details. Its reply action
                        // stores that message as the reply target, which makes the preview below
                        // appear.
                        items(messages) { msgItem ->
                            MessageBubble(
                                msg = msgItem,
                                currentUserId = currentUserId,
                                currentPokerXId = currentPokerXId,
                                myAvatar = myAvatar,
                                targetName = peerName,
                                targetAvatar = peerAvatar,
                                mainViewModel = mainViewModel,
                                onReply = { viewModel.setReply(msgItem) },
                            )
                        }
                    }
                }

            }
            // The reply preview sits between the list and the input bar, and only while a reply
            // target is set.
            replyTo?.let { current ->

                ShowChatMessage(
                    msg = current,
                    currentUserId = currentUserId,
                    currentPokerXId = currentPokerXId,
                    targetName = peerName,
                    onCancel = { viewModel.clearReply() }
                )
            }

            // navigationBarsPadding keeps the bar clear of the system navigation bar, which
            // imePadding alone does not cover when the keyboard is closed.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppColors.InputBar)
                    .navigationBarsPadding()
                    .padding(horizontal = 15.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Botón de Cámara
                Icon(
                    imageVector = SendIcons.photo(),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp).clickable {
                        // ImageOnly limits the picker to images, and the chosen uri comes back
                        // through the launcher's onResult above.
                        photoPickerLauncher.launch(
                            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                        )
                    },
                    tint = AppColors.Secondary
                )

                // Campo de Entrada
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(40.dp)
                        .clip(RoundedCornerShape(20.dp))
                        .background(AppColors.CardBackground)
                        .padding(horizontal = 12.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // The keyboard action and the send icon share one path. The input is cleared
                    // only in the callback, so the text stays put until the view model reports
                    // back.
                    PixelTextField(
                        value = inputText,
                        onValueChange = { inputText = it },
                        fontSize = 17.sp,
                        leadingIcon = MenuIcons.message(),
                        size = 20.dp,
                        maxLines = 4,
                        action = {
                            viewModel.startChatWithUser(
                                message = inputText,
                                callback = { inputText = "" }
                            )
                        },
                    )
                }

                // Tapping this icon sends in the same way as the keyboard action, so the same
                // clear-on-callback rule applies.
                Icon(
                    imageVector = ChatIcons.send(),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp).clickable {
                        viewModel.startChatWithUser(
                            message = inputText,
                            callback = { inputText = "" }
                        )
                    },
                    tint = AppColors.Secondary
                )
            }

        }
    }


}
