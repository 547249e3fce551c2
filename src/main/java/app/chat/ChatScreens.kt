/*
 * Holds the composables of the comment details, chat and paywall screens on the
 * CommentDetailsScreen companion; many of them only forward to top-level composables of the same
 * name in the package. The chat screen collects the ChatViewModel's flows into state, lists the
 * messages oldest first in a reverse-scrolled column, and sends text, replies and picked media
 * back through that view model. The comment details composables read CommentViewModel flows
 * through collectFlowAsState and choose between the input and publish bars, and between the
 * replies and likes lists, from those states. The paywall composables take a PaywallViewModel or
 * CheckoutViewModel with RevenueCat packages and work out a savings percentage from package
 * prices.
 */
package app.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.common.TopBar
import app.main.MainViewModel
import app.posts.navigateBack
import app.theme.AppColors
import app.ui.icons.SendIcon
import com.zalnemex.pokerx.R
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import app.compose.collectFlowAsState
import app.compose.sendActiveIcon
import app.ui.icons.publishCommentIcon
import app.ui.icons.sendInactiveIcon
import com.zalnemex.pokerx.data.model.TrendingUserResult
import com.zalnemex.pokerx.data.model.UserResult
import com.zalnemex.pokerx.data.model.ChatMessageResult
import androidx.compose.foundation.Image
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import app.ui.RemoteImage
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.layout.RowScope
import androidx.activity.ComponentActivity
import androidx.compose.foundation.border
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.revenuecat.purchases.Package
import app.welvaro.PokerAiMode
import app.ui.StringResources
import androidx.compose.material3.HorizontalDivider
import com.revenuecat.purchases.PackageType
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.merge
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.compose.material.icons.automirrored.filled.Reply
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The pager scroll (CommentDetailsScreen.4.kt) under the facade name ResultContinuation, a copy of its state machine,
 * resumes it by.
 */
@JvmName("scrollPagerBy")
suspend fun scrollPagerByFromContinuation(pagerState: PagerState, delta: Int, forward: Boolean, wrap: Boolean) =
    scrollPagerBy(pagerState, delta, forward, wrap)

/**
 * Where the comment details screen takes its comment from (ById, ByCommentResult,
 * ByCommentResultAndPostResult, which wait in src/unbuilt with the comment details pieces); its
 * companion holds the screens the route table calls under this name.
 */
sealed class CommentDetailsScreen {
    // Every screen composable sits on the companion, so callers reach it as
    // CommentDetailsScreen.Name without an instance. The @JvmStatic members are also static
    // methods that Java callers can invoke directly.
    companion object {
        /**
         * The comment details route (RouteActionLambda cases 18, 19 and 21): the screen on its
         * source, with the Hilt comment details view model.
         */
        @Composable
        fun CommentDetails(mainViewModel: MainViewModel, source: CommentDetailsScreen, viewModel: CommentViewModel = hiltViewModel()) =
            CommentDetailsScreen(mainViewModel, source, viewModel)

        /**
         * The chat with one user (the Chat route, RouteActionLambda case 26, calls it; no file holds
         * it): the messages, oldest first, each on its sender's side, and a text field whose send
         * (ChatViewModel.sendTextMessage) empties it. As the first commit's chat screen of another version
         * (CommentDetailsScreen.5.kt, ChatScreen) offers them: a message's reply action (ChatViewModel.setReply), the
         * reply preview (showChatMessage) whose button clears it, and the attach control before the field: the system
         * picker for an image or video, which LambdaDispatcher case 18 hands to the view model by its type.
         */
        @Composable
        fun ConversationsScreen(mainViewModel: MainViewModel, viewModel: ChatViewModel = hiltViewModel()) {
            // collectAsState keeps a subscription for as long as the screen is composed. Each new
            // list recomposes the screen, and the messages are re-sorted below.
            val messages by viewModel.messagesStateView.collectAsState()
            // Raised once the messages have answered (the first commit's chat screen reads it so): until then the chat is loading.
            val loaded by viewModel.isLoadedView.collectAsState()
            // The peer's name is the top bar title and also the key for titleState, so a new name
            // rebuilds that state.
            val peerName by viewModel.peerName.collectAsState()
            // The current user can be null here. Every use below then falls back to an empty
            // string instead of failing.
            val currentUser by mainViewModel.currentUserFlow.collectAsState()
            // The draft is held only by this composition. The send's onSuccess clears it;
            // otherwise it stays as typed.
            var input by remember { mutableStateOf("") }
            val replyTo by viewModel.replyToStateView.collectAsState()
            val context = LocalContext.current
            // A cancelled picker delivers null, and nothing happens. A file whose MIME type is
            // unknown yields an empty string, does not start with video/, and so is handled as an
            // image.
            val pickMedia = rememberLauncherForActivityResult(PickVisualMedia()) { picked ->
                picked?.let { uri ->
                    val isVideo = context.contentResolver.getType(uri).orEmpty().startsWith("video/")
                    // The work is launched in the view model's scope rather than a composition
                    // scope, so processing the picked file continues even if the screen leaves
                    // composition.
                    viewModel.viewModelScope.launch {
                        if (isVideo) ChatViewModel.processPickedVideo(viewModel, uri) else ChatViewModel.processPickedImage(viewModel, uri)
                    }
                }
            }
            // A send the chat refuses (a block, the other user's allow-chat setting) or a media error: the main screen's toast.
            LaunchedEffect(viewModel) { viewModel.errors.collect { mainViewModel.showError(it) } }
            // The messages scroll from their newest (at the bottom, value 0); a new count or the chat marked read brings them back to it.
            val messagesScroll = rememberScrollState()
            // collect runs its block one value at a time, so a value arriving mid-animation waits
            // until the current scroll to the newest message has finished.
            LaunchedEffect(viewModel) { merge(viewModel.messageCount, viewModel.scrollFlow).collect { messagesScroll.animateScrollTo(0) } }
            // While shown, this chat is the open conversation, whose pushes show no notification (ChatMessageFilter 0; its dispose clears it).
            DisposableEffect(viewModel) { ChatMessageFilter(viewModel, 0).invoke(this) as DisposableEffectResult }
            // The column stacks the top bar, the weighted message list, the optional reply preview
            // and the input row. Only the list grows, so the input stays at the bottom.
            Column(Modifier.fillMaxSize().background(AppColors.background)) {
                // The top bar's back button leaves the chat through the main view model.
                TopBar(
                    title = peerName,
                    navigationIcon = {
                        IconButton(onClick = { mainViewModel.navigateBack() }) {
                            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                    actions = {}
                )
                // The messages oldest first, each as a ChatMessageRow: the day's header where a day starts, then its bubble.
                val sorted = remember(messages) { messages.sortedBy { it.createdAt } }
                // A fresh MutableState is created whenever the sorted list changes, so the rows
                // always receive a state that starts from the current order.
                val messagesState = remember(sorted) { mutableStateOf(sorted) }
                val peerAvatar by viewModel.peerAvatar.collectAsState()
                // Both header states are rebuilt when the peer name or avatar changes. A null
                // avatar becomes an empty string.
                val titleState = remember(peerName) { mutableStateOf(peerName) }
                val subtitleState = remember(peerAvatar) { mutableStateOf(peerAvatar ?: "") }
                // weight(1f) gives the list whatever height the other rows leave. reverseScrolling
                // makes scroll value 0 the bottom, so the newest message is visible first and
                // animateScrollTo(0) lands on it.
                Column(Modifier.weight(1f).fillMaxWidth().verticalScroll(messagesScroll, reverseScrolling = true).padding(vertical = 15.dp)) {
                    // The text depends on loaded, so it stays hidden while the first fetch is
                    // pending. A loaded chat with zero messages shows it, and any message hides
                    // it.
                    if (messages.isEmpty() && loaded) Text(stringResource(R.string.Chat_DescriptionNoMessages), color = AppColors.textSecondary, modifier = Modifier.padding(horizontal = 15.dp))
                    // Rows go by index into sorted rather than by item, because ChatMessageRow
                    // takes the index and the whole list to place each day's header.
                    sorted.indices.forEach { index ->
                        Row(verticalAlignment = Alignment.Bottom) {
                            Column(Modifier.weight(1f)) {
                                // The row gets the sorted list with its index, the current user's
                                // id, pokerXId and avatar, and the shared states, all taken from
                                // this composition.
                                ChatMessageRow(index, sorted, currentUser?.id ?: "", currentUser?.pokerXId ?: "", currentUser?.avatar ?: "",
                                    viewModel, mainViewModel, messagesState, titleState, subtitleState)
                            }
                            // Each row's button makes that message the reply target. The preview
                            // below shows it until clearReply runs.
                            IconButton(onClick = { viewModel.setReply(sorted[index]) }) {
                                Icon(Icons.AutoMirrored.Filled.Reply, contentDescription = null, tint = AppColors.textSecondary)
                            }
                        }
                    }
                }
                // The reply preview between the messages and the field, while a reply target is set.
                replyTo?.let { current ->
                    showChatMessage(current, currentUser?.id ?: "", currentUser?.pokerXId ?: "", peerName) { viewModel.clearReply() }
                }
                // The input row stays outside the scrolling list, so the attach control, the field
                // and the send icon remain visible however far the messages are scrolled.
                Row(Modifier.fillMaxWidth().background(AppColors.surface).padding(horizontal = 15.dp, vertical = 10.dp),
                    verticalAlignment = Alignment.CenterVertically) {
                    // Opens the system photo picker limited to images and videos. The chosen file
                    // comes back to pickMedia's callback above.
                    Icon(Icons.Filled.PhotoLibrary, contentDescription = null, tint = AppColors.textSecondary,
                        modifier = Modifier.padding(end = 12.dp).size(20.dp)
                            .clickable { pickMedia.launch(PickVisualMediaRequest(PickVisualMedia.ImageAndVideo)) })
                    // The field is bound to input: each keystroke writes the state, and the change
                    // recomposes the field.
                    BasicTextField(
                        value = input,
                        onValueChange = { input = it },
                        modifier = Modifier.weight(1f).height(40.dp).clip(RoundedCornerShape(20.dp))
                            .background(AppColors.background).padding(horizontal = 12.dp, vertical = 10.dp),
                        textStyle = TextStyle(color = AppColors.textPrimary, fontSize = 16.sp),
                        cursorBrush = SolidColor(AppColors.textPrimary)
                    )
                    // The send reads input at the moment of the tap and empties it only in
                    // onSuccess. onError does nothing, so the draft stays in the field.
                    Icon(SendIcon, contentDescription = null, tint = AppColors.accent,
                        modifier = Modifier.padding(start = 12.dp).size(22.dp)
                            .clickable { viewModel.sendTextMessage(input, onSuccess = { input = "" }, onError = {}) })
                }
            }
        }
    
        // This excerpt shows part of the CommentDetailsScreen object. It holds the comment input bar,
        // the details content, the tab body and the tab row, and it uses these members declared elsewhere:
        //   RepliesList(mainViewModel: MainViewModel, commentViewModel: CommentViewModel)
        //   CommentLikesList(mainViewModel: MainViewModel, commentViewModel: CommentViewModel)
        //   CommentDetails(mainViewModel: MainViewModel, commentViewModel: CommentViewModel, floatStart: Float, floatEnd: Float)
        //   CommentList(mainViewModel: MainViewModel, commentViewModel: CommentViewModel)
        //   ContentTabs(tab: CommentDetailsTab, start: Long, end: Long, onSelect: (CommentDetailsTab) -> Unit)
        //   PostCommentContent(mainViewModel: MainViewModel, commentViewModel: CommentViewModel)


        @JvmStatic
        @Composable
        fun CommentInputBar(mainViewModel: MainViewModel, commentViewModel: CommentViewModel) {
            // These three are kept as State objects rather than values because onActionClick below
            // takes the objects themselves and reads their values when the icon is tapped.
            val canDeleteState = collectFlowAsState(commentViewModel.canDeleteState)
            val replyCountState = collectFlowAsState(commentViewModel.replyCountState)
            val commentTextState = collectFlowAsState(commentViewModel.commentTextState)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppColors.mini30, RectangleShape)
                    .padding(horizontal = 15.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(18.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Placeholder field that opens the comment editor
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(20.dp))
                        .background(AppColors.inputBackground, RectangleShape)
                        .clickable { commentViewModel.showCommentInput() }
                        .padding(horizontal = 10.dp, vertical = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The left part is only a placeholder: tapping anywhere in it calls
                    // showCommentInput, and nothing here takes typed text.
                    Icon(publishCommentIcon(), null, Modifier.size(15.dp), AppColors.hint)
                    Text(
                        stringResource(R.string.CommentDetails_PlaceholderPublishComment),
                        color = AppColors.hint,
                        fontSize = 16.sp
                    )
                }
                // canDeleteState picks the icon and its tint: the active icon in accent when true,
                // the inactive icon and color when false. The click is attached in both cases, so
                // onActionClick gets every tap.
                Icon(
                    if (canDeleteState.value) sendActiveIcon() else sendInactiveIcon(),
                    null,
                    Modifier
                        .size(20.dp)
                        .clickable {
                            commentViewModel.onActionClick(mainViewModel, commentTextState, canDeleteState, replyCountState)
                        },
                    if (canDeleteState.value) AppColors.accent else AppColors.inactive
                )
            }
        }

        @JvmStatic
        @Composable
        fun CommentDetailsContent(mainViewModel: MainViewModel, commentViewModel: CommentViewModel) {
            // One scroll state drives both the inner column's scrolling and the two progress
            // values derived from its pixel offset.
            val scrollState = rememberScrollState()
            val density = LocalDensity.current
            // The thresholds are turned from dp into pixels with the current density, because
            // scrollState.value is counted in pixels.
            val firstStart = with(density) { 50.dp.toPx() }
            val firstEnd = with(density) { 100.dp.toPx() }
            val secondStart = with(density) { 100.dp.toPx() }
            val secondEnd = with(density) { 200.dp.toPx() }
            // Scroll progress between the two pixel offsets
            val firstProgress = remember {
                // For example, at density 2 the first range is 100 to 200 px, so a scroll of 150
                // gives 0.5. Anything at or below 100 gives 0, and anything at or above 200 gives
                // 1.
                derivedStateOf { ((scrollState.value - firstStart) / (firstEnd - firstStart)).coerceIn(0f, 1f) }
            }
            val secondProgress = remember {
                // The second range is 100 to 200 dp; at density 2 that is 200 to 400 px, so a
                // scroll of 150 still gives 0 and a scroll of 300 gives 0.5.
                derivedStateOf { ((scrollState.value - secondStart) / (secondEnd - secondStart)).coerceIn(0f, 1f) }
            }
            Column(Modifier.fillMaxSize().background(AppColors.mini, RectangleShape)) {
                // The header sits outside the scrolling column and receives the two progress
                // values, so it stays in place while the post and tabs scroll beneath it.
                CommentDetails(mainViewModel, commentViewModel, firstProgress.value, secondProgress.value)
                // weight(1f) lets the scrolling part take the height the header and the bottom bar
                // leave.
                Column(Modifier.weight(1f).verticalScroll(scrollState)) {
                    PostCommentContent(mainViewModel, commentViewModel)
                    CommentTabs(mainViewModel, commentViewModel)
                }
                // Placed after the weighted column, the bottom bar stays pinned below the
                // scrolling content.
                CommentTabBody(mainViewModel, commentViewModel)
            }
        }

        @JvmStatic
        @Composable
        fun CommentTabBody(mainViewModel: MainViewModel, commentViewModel: CommentViewModel) {
            // The bottom area shows either the publish bar while the comment input is open or the
            // input bar otherwise, never both.
            val isSending by collectFlowAsState(commentViewModel.isSendingState)
            // imePadding and navigationBarsPadding lift the bar above the keyboard and the
            // navigation bar.
            Column(Modifier.fillMaxWidth().imePadding().navigationBarsPadding()) {
                if (isSending) {
                    PublishCommentBar(mainViewModel, commentViewModel)
                } else {
                    CommentInputBar(mainViewModel, commentViewModel)
                }
            }
        }

        @JvmStatic
        @Composable
        fun CommentTabs(mainViewModel: MainViewModel, commentViewModel: CommentViewModel) {
            // Each flow is collected as its own state, so a change to any one of them recomposes
            // the tab area.
            val selectedTab by collectFlowAsState(commentViewModel.selectedTabState)
            val commentsCount by collectFlowAsState(commentViewModel.commentsState)
            val replyCount by collectFlowAsState(commentViewModel.replyCountState)
            val canLoadMoreComments by collectFlowAsState(commentViewModel.canLoadMoreCommentsState)
            val canLoadMoreReplies by collectFlowAsState(commentViewModel.canLoadMoreRepliesState)
            Column(Modifier.fillMaxWidth()) {
                // switchTab is passed as a method reference, so choosing a tab goes straight to
                // the view model, which updates selectedTabState and recomposes this block.
                ContentTabs(selectedTab, commentsCount, replyCount, commentViewModel::switchTab)
                // The tab is picked by ordinal: 0 shows the replies list and 1 the likes list. Any
                // other ordinal throws NoWhenBranchMatchedException.
                when (selectedTab.ordinal) {
                    0 -> RepliesList(mainViewModel, commentViewModel)
                    1 -> CommentLikesList(mainViewModel, commentViewModel)
                    else -> throw NoWhenBranchMatchedException()
                }
                // The spinner shows while either list can load more, whichever tab is selected.
                if (canLoadMoreComments || canLoadMoreReplies) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 30.dp),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        CircularProgressIndicator(modifier = Modifier.size(24.dp), color = AppColors.accent)
                    }
                }
            }
        }

        // The comment details pieces under this class's name, as the first commit's Java restart
        // lambdas (ScreenContentLambda, CommentItemContent, ChatScreenLambda) call them; each hands on
        // to the top-level composable of its piece.
        @JvmStatic
        @Composable
        fun PublishCommentBar(mainViewModel: MainViewModel, commentViewModel: CommentViewModel) =
            app.chat.PublishCommentBar(mainViewModel, commentViewModel)

        /**
         * Each forward is qualified with app.chat so that it calls the top-level composable. An
         * unqualified call would resolve to this member of the same name and call itself.
         */
        @JvmStatic
        @Composable
        fun CommentList(mainViewModel: MainViewModel, commentViewModel: CommentViewModel) =
            app.chat.CommentList(mainViewModel, commentViewModel)

        @JvmStatic
        @Composable
        fun CommentLikesList(mainViewModel: MainViewModel, commentViewModel: CommentViewModel) =
            app.chat.CommentLikesList(mainViewModel, commentViewModel)

        @JvmStatic
        @Composable
        fun PostCommentContent(mainViewModel: MainViewModel, commentViewModel: CommentViewModel) =
            app.chat.PostCommentContent(mainViewModel, commentViewModel)

        @JvmStatic
        @Composable
        fun CommentDetails(mainViewModel: MainViewModel, commentViewModel: CommentViewModel, titleStartPadding: Float, valuePadding: Float) =
            app.chat.CommentDetails(mainViewModel, commentViewModel, titleStartPadding, valuePadding)

        /**
         * The chat bubble (top-level in ChatBubbleParts.kt) in the form ChatMessageRowContent calls: its eleven
         * arguments, the composer and one changed mask (a composable of eleven parameters takes two, so this hands on
         * through a composable lambda).
         */
        @JvmStatic
        fun ChatMessageBubble(
            message: ChatMessageResult, isMyMessage: Boolean, currentUserId: String?, conversationId: String, sessionId: String?,
            currentUserNickname: String, userNickname: String?, onAction: () -> Unit, onOpen: () -> Unit,
            onUserClick: (ChatMessageResult) -> Unit, modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int,
        ) {
            // Wrapping the call in a composable lambda lets the Compose compiler lower it to a
            // function of (Composer, Int), which can then be invoked with the caller's composer
            // and mask.
            val bubble: @Composable () -> Unit = {
                app.chat.ChatMessageBubble(message, isMyMessage, currentUserId, conversationId, sessionId, currentUserNickname,
                    userNickname, onAction, onOpen, onUserClick, modifier)
            }
            // The cast is unchecked and relies on that lowering. The caller's changed mask is
            // passed unchanged as the lambda's only mask.
            @Suppress("UNCHECKED_CAST") (bubble as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, changed)
        }

        /** The clear-history dialog's buttons' labels (SearchHeaderAction's dismiss and confirm TextButtons). */
        @JvmField val dismissButtonContent: @Composable RowScope.() -> Unit = {
            Text(stringResource(R.string.Common_ButtonCancel), color = AppColors.textSecondary)
        }
        /**
         * Both labels take their text from string resources, with the confirm label in the accent
         * color.
         */
        @JvmField val confirmButtonContent: @Composable RowScope.() -> Unit = {
            Text(stringResource(R.string.Search_ButtonClearSearchHistory), color = AppColors.accent)
        }

        /**
         * Forwards every argument in the same order to the top-level SearchResults.
         */
        @JvmStatic
        @Composable
        fun SearchResults(
            query: String, users: List<UserResult>, isLoadingMore: Boolean, showNoResults: Boolean, selectedUserId: String?,
            onUserAction: (UserResult, TrendingUserResult?) -> Unit, onFollow: (UserResult, TrendingUserResult?) -> Unit,
            onUnfollow: (UserResult, TrendingUserResult?) -> Unit, onMore: (UserResult) -> Unit,
        ) = app.chat.SearchResults(query, users, isLoadingMore, showNoResults, selectedUserId, onUserAction, onFollow, onUnfollow, onMore)

        /** [LoadingIndicator] in the (changed, composer) form of the first commit's restart lambdas ContentState 9 and ComposeLambda 28. */
        @JvmStatic
        fun LoadingIndicator(changed: Int, composer: androidx.compose.runtime.Composer) =
            app.poker.ui2.restartComposable(changed, composer) { LoadingIndicator() }

        /** The empty chat's [app.chat.NoMessagesPlaceholder] in the (changed, composer) form of the first commit's restart lambda ComposeLambda 26. */
        @JvmStatic
        fun NoMessagesPlaceholder(changed: Int, composer: androidx.compose.runtime.Composer) =
            app.poker.ui2.restartComposable(changed, composer) { app.chat.NoMessagesPlaceholder() }

        /**
         * Fills all the space it is given and centers a single indeterminate spinner in it.
         */
        @Composable
        fun LoadingIndicator() {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    color = AppColors.foreground
                )
            }
        }

        @JvmStatic
        @Composable
        fun ChatMessageContent(result: ChatMessageResult, onMediaClick: (String) -> Unit) {
            // The message's content type is compared to the literal strings "image" and "video";
            // any other type, or none, shows the text branch.
            val content = result.content
            when (content.type) {
                "image" -> {
                    // localPath is the thumbnail URL when there is one, else the media URL.
                    // serverUrl is always the media URL.
                    val localPath = content.localPath
                    val serverUrl = content.serverUrl
                    // While the upload is pending, a 180 dp placeholder shows the picked frame
                    // under a spinner, in place of the remote image.
                    if (result.isLoading) {
                        // ✅ Показываем preview пока грузится
                        Box(
                            modifier = Modifier
                                .size(180.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .background(AppColors.mediaPlaceholder),
                            contentAlignment = Alignment.Center
                        ) {
                            // A pending message without a local frame shows only the spinner on
                            // the placeholder color.
                            result.thumbnail?.let { thumb ->
                                Image(
                                    bitmap = thumb.asImageBitmap(),
                                    contentDescription = null,
                                    modifier = Modifier.fillMaxSize(),
                                    contentScale = ContentScale.Crop
                                )
                            }
                            CircularProgressIndicator(
                                modifier = Modifier.size(40.dp),
                                color = AppColors.foreground,
                                strokeWidth = 3.dp
                            )
                        }
                    } else {
                        // Once uploaded, the image appears only when both URLs are non-empty;
                        // otherwise this branch draws nothing.
                        if (!localPath.isNullOrEmpty() && !serverUrl.isNullOrEmpty()) {
                            // The image loads the preview URL, but a tap hands the media URL to
                            // onMediaClick.
                            RemoteImage(
                                url = localPath,
                                modifier = Modifier
                                    .size(180.dp)
                                    .clip(RoundedCornerShape(8.dp))
                                    .clickable { onMediaClick(serverUrl) },
                                contentScale = ContentScale.Crop
                            )
                        }
                    }
                }

                "video" -> {
                    val localPath = content.localPath
                    val serverUrl = content.serverUrl
                    // A pending video uses the same placeholder as a pending image: the local
                    // frame, if any, under a spinner.
                    if (result.isLoading) {
                        // ✅ Показываем thumbnail пока загружается
                        Box(
                            modifier = Modifier
                                .size(180.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .background(AppColors.mediaPlaceholder),
                            contentAlignment = Alignment.Center
                        ) {
                            result.thumbnail?.let { thumb ->
                                Image(
                                    bitmap = thumb.asImageBitmap(),
                                    contentDescription = null,
                                    modifier = Modifier.fillMaxSize(),
                                    contentScale = ContentScale.Crop
                                )
                            }
                            CircularProgressIndicator(
                                modifier = Modifier.size(40.dp),
                                color = AppColors.foreground,
                                strokeWidth = 3.dp
                            )
                        }
                    } else {
                        // A finished video needs both URLs, as an image does. The tap target is
                        // the whole 180 dp box, not just the preview.
                        if (!localPath.isNullOrEmpty() && !serverUrl.isNullOrEmpty()) {
                            Box(
                                modifier = Modifier
                                    .size(180.dp)
                                    .clip(RoundedCornerShape(8.dp))
                                    .clickable { onMediaClick(serverUrl) }
                            ) {
                                RemoteImage(
                                    url = localPath,
                                    modifier = Modifier.fillMaxSize(),
                                    contentScale = ContentScale.Crop
                                )
                                // The play icon sits centered over the preview and marks the
                                // message as a video.
                                Icon(
                                    imageVector = Icons.Default.PlayArrow,
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(36.dp)
                                        .align(Alignment.Center),
                                    tint = AppColors.foreground
                                )
                                // With no duration, no label is drawn. The duration is split into
                                // minutes and seconds: for example, 125 gives 2 and 5.
                                content.duration?.let { dur ->
                                    val minutes = dur / 60
                                    val seconds = dur % 60
                                    // The seconds are zero-padded and the minutes are not, so 125
                                    // shows as "2:05" and 3725 as "62:05".
                                    val formatted = "%d:%02d".format(minutes, seconds)
                                    Text(
                                        text = formatted,
                                        modifier = Modifier
                                            .align(Alignment.BottomEnd)
                                            .padding(4.dp)
                                            .background(AppColors.overlay)
                                            .padding(horizontal = 4.dp, vertical = 3.dp),
                                        color = AppColors.foreground,
                                        fontSize = 10.sp
                                    )
                                }
                            }
                        }
                    }
                }

                else -> content.text?.let {
                    // A text message with null text draws nothing.
                    Text(
                        text = it,
                        color = AppColors.foreground,
                        fontSize = 16.sp
                    )
                }
            }
        }

    /**
     * Shows three checkmarked lines for the given mode, read from string resources.
     */
    @JvmStatic
    @Composable
    fun FeatureList(pitch: PokerAiMode) {
        val context = LocalContext.current
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 6.dp),
            verticalArrangement = Arrangement.spacedBy(9.dp)
        ) {
            // Each named mode has its own three feature strings. Any other mode shows the three
            // Pro tool labels instead.
            val items = when (pitch) {
                PokerAiMode.PokerAI -> listOf(
                    context.getString(R.string.Paywall_FeaturePokerAI1),
                    context.getString(R.string.Paywall_FeaturePokerAI2),
                    context.getString(R.string.Paywall_FeaturePokerAI3)
                )

                PokerAiMode.GTOChart -> listOf(
                    context.getString(R.string.Paywall_FeatureGTOChart1),
                    context.getString(R.string.Paywall_FeatureGTOChart2),
                    context.getString(R.string.Paywall_FeatureGTOChart3)
                )

                PokerAiMode.SessionTrackerAI -> listOf(
                    context.getString(R.string.Paywall_FeatureSessionTrackerAI1),
                    context.getString(R.string.Paywall_FeatureSessionTrackerAI2),
                    context.getString(R.string.Paywall_FeatureSessionTrackerAI3)
                )

                else -> listOf(
                    context.getString(R.string.Paywall_ProToolPokerAI),
                    context.getString(R.string.Paywall_ProToolGTOChart),
                    context.getString(R.string.Paywall_ProToolSessionTrackerAI)
                )
            }
            // Each string gets its own row with a check icon, in list order.
            for (txt in items) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        Icons.Default.Check,
                        contentDescription = null,
                        modifier = Modifier.size(17.dp),
                        tint = AppColors.Accent
                    )
                    Text(
                        text = txt,
                        color = AppColors.Text,
                        fontSize = 13.5.sp
                    )
                }
            }
        }
    }

    /**
     * Shows the purchase button, the selected package hint, the restore, terms and privacy links,
     * and the renewal disclosure, in that order.
     */
    @JvmStatic
    @Composable
    fun SubscribeSection(
        viewModel: MainViewModel,
        paywall: PaywallViewModel,
        pkg: Package?,
        isLoading: Boolean
    ) {
        val context = LocalContext.current
        // The cast requires the screen to be hosted by a ComponentActivity, which purchase needs;
        // any other context throws a ClassCastException.
        val activity = context as ComponentActivity
        // isPro is read once per composition and decides the button colors and label.
        val isPro = paywall.isProPlanSelected()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.Surface)
                .padding(start = 15.dp, top = 12.dp, end = 15.dp, bottom = 15.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The Pro plan gets its own pair of gradient colors; otherwise the gradient runs from
            // the primary color.
            val colors = if (isPro) listOf(Color(0xFFF0B04A), Color(0xFFD98A1C)) else listOf(
                AppColors.Primary,
                Color(0xFFC9566A)
            )
            // The button accepts taps only when a package is selected and no load is running.
            val enabled = pkg != null && !isLoading
            // Purchase button; not clickable while loading or without a package
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(14.dp))
                    .background(Brush.linearGradient(colors))
                    .clickable(enabled = enabled) { paywall.purchase(activity) }
                    .padding(vertical = 15.dp),
                contentAlignment = Alignment.Center
            ) {
                // While loading, a spinner replaces the label in the same colors.
                if (isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = if (isPro) AppColors.Highlight else AppColors.Foreground,
                        strokeWidth = 2.5.dp
                    )
                } else {
                    // The label resource depends on isPro and is read through StringResources.
                    val subscribeTextRes = if (isPro) R.string.Paywall_ButtonSubscribePro else R.string.Paywall_ButtonSubscribe
                    val subscribeText = StringResources.get(subscribeTextRes)
                    Text(
                        text = subscribeText,
                        color = if (isPro) AppColors.Highlight else AppColors.Foreground,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            // With no package the hint is null, and no hint line is drawn below.
            val selectedHint = pkg?.let { item ->
                val label = getPackageLabel(context, item)
                val priceStr = item.product.price.formatted
                val planName = if (paywall.isProPlanSelected()) context.getString(R.string.Paywall_TitlePro) else null
                // The parts are the plan name (only for Pro), the package label and the formatted
                // price. For example, a label "Yearly" with price "$49.99" joins to "Yearly ·
                // $49.99".
                val parts = buildList {
                    if (planName != null) add(planName)
                    add(label)
                    add(priceStr)
                }
                // The joined text is substituted into the Paywall_SelectedHint resource string.
                context.getString(R.string.Paywall_SelectedHint, parts.joinToString(" · "))
            }
            if (selectedHint != null) {
                Text(
                    text = selectedHint,
                    color = AppColors.Secondary,
                    fontSize = 12.sp
                )
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(18.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Restore is disabled while loading, like the purchase button. The terms and
                // privacy links below are always clickable.
                Text(
                    text = StringResources.get(R.string.Paywall_ButtonRestore),
                    color = AppColors.Text,
                    fontSize = 12.5.sp,
                    modifier = Modifier
                        .clickable(enabled = !isLoading) { paywall.restorePurchases() }
                )
                Text(
                    text = StringResources.get(R.string.Paywall_LinkTerms),
                    color = AppColors.Secondary,
                    fontSize = 12.5.sp,
                    textDecoration = TextDecoration.Underline,
                    modifier = Modifier
                        .clickable { viewModel.openTerms() }
                )
                Text(
                    text = StringResources.get(R.string.Paywall_LinkPrivacy),
                    color = AppColors.Secondary,
                    fontSize = 12.5.sp,
                    textDecoration = TextDecoration.Underline,
                    modifier = Modifier
                        .clickable { viewModel.openPrivacy() }
                )
            }
            // The auto-renew disclosure is always shown, whether or not a package is selected.
            Text(
                text = StringResources.get(R.string.Paywall_DisclosureAutoRenewWeb),
                color = AppColors.Caption,
                fontSize = 10.sp,
                textAlign = TextAlign.Center,
                lineHeight = 13.sp
            )
        }
    }

    /**
     * A row holding only a close icon at its start; the call site decides what onClick does.
     */
    @JvmStatic
    @Composable
    fun CloseButton(onClick: () -> Unit) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp, vertical = 8.dp)
        ) {
            // The tappable box is 35 dp while the icon is 24 dp, so the touch area extends beyond
            // the drawn icon.
            Box(
                modifier = Modifier
                    .size(35.dp)
                    .clickable { onClick() }
            ) {
                Icon(
                    Icons.Default.Close,
                    contentDescription = null,
                    tint = AppColors.Foreground,
                    modifier = Modifier.size(24.dp)
                )
            }
        }
    }

    /**
     * A gradient badge with the mode's icon, the mode's label, then a centered subtitle.
     */
    @JvmStatic
    @Composable
    fun PitchHeader(pitch: PokerAiMode) {
        val context = LocalContext.current
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 2.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The background and the border share a 20 dp rounded shape, so the border follows the
            // tinted corners.
            Box(
                modifier = Modifier
                    .size(62.dp)
                    .background(
                        Brush.linearGradient(
                            listOf(
                                AppColors.Primary.copy(alpha = 0.22f),
                                AppColors.Accent.copy(alpha = 0.16f)
                            )
                        ),
                        RoundedCornerShape(20.dp)
                    )
                    .border(1.dp, AppColors.Accent.copy(alpha = 0.45f), RoundedCornerShape(20.dp)),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    pitch.icon,
                    contentDescription = null,
                    modifier = Modifier.size(30.dp),
                    tint = AppColors.Accent
                )
            }
            Text(
                text = pitch.label(context),
                color = AppColors.Foreground,
                fontSize = 25.sp,
                fontWeight = FontWeight.Bold
            )
            // Each named mode has its own pitch text. Any other mode shows the Pro pitch.
            val subtitle = when (pitch) {
                PokerAiMode.PokerAI -> context.getString(R.string.Paywall_PitchPokerAI)
                PokerAiMode.GTOChart -> context.getString(R.string.Paywall_PitchGTOChart)
                PokerAiMode.SessionTrackerAI -> context.getString(R.string.Paywall_PitchSessionTrackerAI)
                else -> context.getString(R.string.Paywall_PitchPro)
            }
            Text(
                text = subtitle,
                color = AppColors.Text,
                fontSize = 13.5.sp,
                modifier = Modifier.padding(horizontal = 8.dp),
                textAlign = TextAlign.Center,
                lineHeight = 18.sp
            )
        }
    }

    // Composition locals and the composables for the paywall load error, the loading indicator
    // and the content of a chat message.
    val Dimens = compositionLocalOf<ChatDimens> { error("Chat dimens not initialized") }
    /**
     * Reading either style without a provider higher in the tree throws at once with the given
     * message, since the default factory only calls error.
     */
    val accentStyle = compositionLocalOf<TextStyle> { error("Accent typography not provided") }
    val bodyStyle = compositionLocalOf<TextStyle> { error("Body typography not provided") }

    /**
     * The load-failure page: a centered message and a retry button.
     */
    @JvmStatic
    @Composable
    fun PaywallLoadErrorContent(viewModel: CheckoutViewModel) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.spacedBy(15.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.Paywall_MsgLoadFailed),
                color = AppColors.secondaryText,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )

            Text(
                text = stringResource(id = R.string.Paywall_ButtonRetry),
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(AppColors.accent)
                    .clickable {
                        // Retry calls loadOfferings again; this page shows no state of its own
                        // while that runs.
                        viewModel.loadOfferings()
                    }
                    .padding(horizontal = 30.dp, vertical = 10.dp),
                color = AppColors.foreground,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )

        }
    }

    // Percentage saved by the given package compared to paying its monthly counterpart for twelve months.
    @JvmStatic
    fun savingsPercent(pkg: Package, packages: List<Package>, extraPackages: List<Package>): Int? {
        // An identifier of "pro_annual" is paired with "pro_monthly". Any other annual package is
        // paired with the first monthly-type package in packages. Anything else returns null.
        val monthlyId = if (pkg.identifier == "pro_annual") {
            "pro_monthly"
        } else if (pkg.packageType == PackageType.ANNUAL) {
            packages.firstOrNull { it.packageType == PackageType.MONTHLY }?.identifier
        } else {
            null
        }
        if (monthlyId != null) {
            // The monthly package is searched in both lists. If it is absent, there is nothing to
            // compare and the result is null.
            val monthly = (packages + extraPackages).firstOrNull { it.identifier == monthlyId } ?: return null
            // Prices are compared in micros. For example, a monthly price of 9.99 is 9,990,000
            // micros, and twelve months make 119,880,000.
            val yearlyAtMonthlyPrice = monthly.product.price.amountMicros * 12.0
            val price = pkg.product.price.amountMicros.toDouble()
            // A non-positive yearly figure, or a package price at or above it, returns null, so no
            // zero or negative saving is ever reported.
            if (!(yearlyAtMonthlyPrice <= 0.0) && !(price >= yearlyAtMonthlyPrice)) {
                // Continuing the example, an annual price of 59,990,000 micros gives (119.88 −
                // 59.99) / 119.88 × 100 ≈ 49.96, which rounds to 50.
                return ((yearlyAtMonthlyPrice - price) / yearlyAtMonthlyPrice * 100).roundToInt()
            }
            return null
        }
        return null
    }

    /**
     * The text sits in a full-width surface block followed by a 1 dp divider in the background
     * color.
     */
    @JvmStatic
    @Composable
    fun DescriptionText(text: String) {
        Text(
            modifier = Modifier.fillMaxWidth()
                .background(AppColors.Surface)
                .padding(horizontal = 15.dp, vertical = 15.dp),
            text = text,
            color = AppColors.MutedText,
            fontSize = 16.sp,
        )
        // The divider draws in the background color, so it shows as a gap between stacked
        // description blocks.
        HorizontalDivider(thickness = 1.dp, color = AppColors.Background)
    }

    // The paywall's package row, package card, Pro body and package list under this class's name, as the first
    // commit's Java restart lambdas (PostContentLambda, PackageContentWrapper) call them; each hands on to the
    // top-level composable of CommentDetailsScreen.kt / CheckoutNames.kt.
    /** The replies / likes tab row (ContentTabs, from the piece .10) in the form ListItemLambda type 0 calls it. */
    @JvmStatic
    @Composable
    fun ContentTabs(selected: PostItem, replyCount: Long, likeCount: Long, onSelect: (PostItem) -> Unit) =
        app.chat.ContentTabs(selected, replyCount, likeCount, onSelect)

    /**
     * Forwards to the top-level package row with the same five arguments.
     */
    @JvmStatic
    @Composable
    fun PaywallProductRow(viewModel: CheckoutViewModel, pkg: Package, packages: List<Package>, otherPackages: List<Package>, selected: Boolean) =
        app.chat.PaywallProductRow(viewModel, pkg, packages, otherPackages, selected)

    /**
     * Forwards to the top-level package card with the same five arguments.
     */
    @JvmStatic
    @Composable
    fun renderPackageCard(viewModel: CheckoutViewModel, pkg: Package, packages: List<Package>, otherPackages: List<Package>, selected: Boolean) =
        app.chat.renderPackageCard(viewModel, pkg, packages, otherPackages, selected)

    /**
     * Forwards to the top-level Pro body; selectedAddOn may be null.
     */
    @JvmStatic
    @Composable
    fun renderProBody(viewModel: CheckoutViewModel, packages: List<Package>, otherPackages: List<Package>, selectedAddOn: Package?) =
        app.chat.renderProBody(viewModel, packages, otherPackages, selectedAddOn)

    /**
     * Forwards to the top-level package list; pkg may be null.
     */
    @JvmStatic
    @Composable
    fun renderPackageList(viewModel: CheckoutViewModel, packages: List<Package>, otherPackages: List<Package>, pkg: Package?) =
        app.chat.renderPackageList(viewModel, packages, otherPackages, pkg)

    // A tier's pitch header, its Pro tool row and its feature list under the names the first commit's restart
    // lambda PreviewContentWrapper (variants 0, 1 and the else) calls them by.
    @JvmStatic
    @Composable
    fun renderModeContent(mode: PokerAiMode) = PitchHeader(mode)

    /**
     * Forwards the mode and its label resource to the top-level Pro tool row.
     */
    @JvmStatic
    @Composable
    fun renderProTool(mode: PokerAiMode, labelRes: Int) = app.chat.renderProTool(mode, labelRes)

    /**
     * The same composable as FeatureList, under the name its callers use.
     */
    @JvmStatic
    @Composable
    fun renderModeDetails(mode: PokerAiMode) = FeatureList(mode)

    /**
     * The paywall (top-level PaywallScreen) in the lowered form the first commit's Java content lambdas call it under this
     * name (tracker ComposableSectionContent 3, poker CountryPickerLambda and IndexedComposeLambda): a null view model
     * takes the Hilt one.
     */
    @JvmStatic
    fun PaywallContent(
        mainViewModel: MainViewModel, mode: PokerAiMode, onDismiss: () -> Unit, viewModel: PaywallViewModel?,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = app.poker.ui2.restartComposable(changed, composer) {
        // A null view model calls the overload without one, so PaywallScreen's own default
        // supplies it.
        if (viewModel != null) app.chat.PaywallScreen(mainViewModel, mode, onDismiss, viewModel)
        else app.chat.PaywallScreen(mainViewModel, mode, onDismiss)
    }

    /** The comment details' error page (top-level in CommentDetailsScreen.kt) as the first commit's restart app.tournament.ui.ScreenDispatchLambda 1 calls it. */
    @JvmStatic
    @Composable
    fun CommentDetailsHeader(mainViewModel: MainViewModel, title: String) = app.chat.CommentDetailsHeader(mainViewModel, title)
    }
}
