/*
 * Renders the activity feed screen: a top bar, an optional prompt to turn on system notifications,
 * and a scrollable list of activity rows with a load-more footer, or an empty state once loading
 * has finished with no rows. ActivitiesScreen reads list, loading and dialog state from
 * ActivitiesViewModel as Compose state. It wires both view models together through long-lived
 * collectors: refresh, follow-change and new-activity events go from MainViewModel into
 * ActivitiesViewModel, while unread counts and errors go back the other way. Each row is drawn by
 * ActivityItem, which builds its message from the activity type and count, checks follow status on
 * follow activities to offer a follow-back button, and formats the creation date relative to
 * today. A mark-all-read confirmation dialog is drawn over the screen whenever the view model
 * flags it.
 */
package app.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.DoneAll
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material.icons.outlined.NotificationsNone
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.common.TopBar
import app.common.currentLocale
import app.common.getString
import app.common.isToday
import app.common.isYesterday
import app.components.FollowButton
import app.coroutine.LambdaDispatch
import app.main.MainViewModel
import app.posts.navigateBack
import app.theme.AppColors
import app.utils.DateParser
import coil.compose.AsyncImage
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.ActivityResult
import java.text.DateFormat
import java.util.GregorianCalendar

/**
 * Hosts the activity feed. The caller must pass mainViewModel, while the activities view model
 * defaults to a Hilt-provided instance, so the two exchange state only through the collectors set
 * up below.
 */
@Composable
fun ActivitiesScreen(
    mainViewModel: MainViewModel,
    viewModel: ActivitiesViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // Each view-model StateFlow is read with collectAsState, so any emission recomposes the
    // screen: activities drives the rows, isLoading the spinners and footer, isLoaded the choice
    // between list and empty state, and hasMore whether the footer shows.
    val activities by viewModel.activitiesStateView.collectAsState()
    val isLoading by viewModel.isLoadingView.collectAsState()
    val isLoaded by viewModel.isLoadedView.collectAsState()
    val hasMore by viewModel.hasMoreView.collectAsState()
    val showMarkAllReadDialog by viewModel.showMarkAllReadDialogView.collectAsState()
    // Starts from true, so the notifications prompt stays hidden until the flow reports otherwise,
    // and collection pauses while the lifecycle is below started.
    val notificationsEnabled by mainViewModel.notificationsEnabledFlow.collectAsStateWithLifecycle(true)
    val currentUser by mainViewModel.currentUserFlow.collectAsState()

    // Every LaunchedEffect here is keyed on Unit, so each starts once when the screen enters
    // composition and runs until it leaves. This first one loads with isPullToRefresh = true, the
    // same call used for external refresh events, whereas the load-more footer passes false.
    LaunchedEffect(Unit) { viewModel.loadActivities(isPullToRefresh = true) }
    LaunchedEffect(Unit) {
        mainViewModel.activitiesRefreshEvent.collect { viewModel.loadActivities(isPullToRefresh = true) }
    }
    LaunchedEffect(Unit) {
        // Pushes each unread count emitted by this view model into MainViewModel through
        // setUnreadActivitiesCount, so it is available outside this screen.
        viewModel.unreadCountFlow.collect { mainViewModel.setUnreadActivitiesCount(it) }
    }
    LaunchedEffect(Unit) {
        // Errors are not shown here; each one is handed to mainViewModel.showError.
        viewModel.errorEvent.collect { mainViewModel.showError(it) }
    }
    LaunchedEffect(Unit) {
        // Follow changes made elsewhere and newly arrived activities are relayed into the view
        // model so the list state can react to them while the screen is open.
        mainViewModel.followChangedEvent.collect { viewModel.onFollowChanged(it) }
    }
    LaunchedEffect(Unit) {
        mainViewModel.newActivityEvent.collect { viewModel.onNewActivity(it) }
    }

    // A plain Column rather than a lazy list: the top bar and prompt stay fixed, and every row is
    // composed inside one vertical scroll further down.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.background)
    ) {

        // Title
        TopBar(
            title = stringResource(R.string.Activities_NavTitle),
            navigationIcon = {
                IconButton(onClick = { mainViewModel.navigateBack() }) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            },
            actions = {
                IconButton(onClick = { viewModel.openMarkAllReadDialog() }) {
                    Icon(imageVector = Icons.Filled.DoneAll, contentDescription = null)
                }
            }
        )

        // Turn notifications reminder (if they're turned off)
        if (!notificationsEnabled) {
            // Tapping the prompt opens the system notification settings through PokerxUtils; the
            // divider below uses the background color, so it reads as a gap rather than a line.
            NotificationsPrompt(
                onEnable = { PokerxUtils().openSystemNotificationSettings(context) }
            )
            HorizontalDivider(thickness = 1.dp, color = AppColors.background)
        }

        // Activities list or empty state
        if (activities.isNotEmpty() || !isLoaded) {
            // The list branch is also taken while nothing has been loaded yet (isLoaded false),
            // which lets the initial spinner below show instead of the empty state; the empty
            // state appears only after a load has finished with zero rows.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .navigationBarsPadding()
                    .verticalScroll(rememberScrollState())
            ) {
                Spacer(modifier = Modifier.height(12.dp))

                // Activities
                Column(modifier = Modifier.background(AppColors.surface)) {
                    // Rows are not wrapped in key(), so a slot can be reused by a different
                    // activity; ActivityItem keys its remembered follow state by result.id to
                    // reset it when that happens. Tapping a row passes the item and both view
                    // models to LambdaDispatch.
                    activities.forEachIndexed { index, item ->
                        ActivityItem(
                            result = item,
                            currentUserId = currentUser?.userId ?: "",
                            onClick = {
                                LambdaDispatch(item, mainViewModel, viewModel, 20).invoke()
                            },
                            onCheckFollowStatus = viewModel::checkFollowStatus,
                            onFollow = mainViewModel::followUser,
                            onUnfollow = mainViewModel::unfollowUser
                        )
                        // Dividers go only between rows: with 3 activities, indexes 0 and 1 get
                        // one and the last row gets none.
                        if (index < activities.size - 1) {
                            HorizontalDivider(
                                modifier = Modifier.padding(horizontal = ItemPadding.dp),
                                thickness = 1.dp,
                                color = AppColors.divider
                            )
                        }
                    }

                    // Load more
                    if (activities.isNotEmpty() && hasMore) {
                        // The footer needs at least one row and hasMore set, and draws its own
                        // divider because the last row has none.
                        HorizontalDivider(
                            modifier = Modifier.padding(horizontal = ItemPadding.dp),
                            thickness = 1.dp,
                            color = AppColors.divider
                        )
                        // While a page is loading, the click handler is removed entirely, so
                        // repeated taps on the footer cannot start another load, and the small
                        // spinner replaces the label for that time.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .then(
                                    if (isLoading) Modifier
                                    else Modifier.clickable { viewModel.loadActivities(isPullToRefresh = false) }
                                )
                                .padding(vertical = 15.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            // Loading spinner when loading more
                            if (isLoading) {
                                CircularProgressIndicator(
                                    modifier = Modifier.size(20.dp),
                                    color = AppColors.accent,
                                    strokeWidth = 2.dp
                                )
                            } else {
                                Text(
                                    text = stringResource(R.string.Activities_ButtonLoadMoreActivities),
                                    color = AppColors.link,
                                    fontSize = 16.sp
                                )
                            }
                        }
                    }
                }

                // Initial loading spinner
                if (isLoading && activities.isEmpty()) {
                    // This larger spinner covers the first load, when there are no rows yet and
                    // therefore no footer to hold the small spinner.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 30.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(30.dp),
                            color = AppColors.accent,
                            strokeWidth = 2.dp
                        )
                    }
                }
            }
        } else {
            // Empty state description
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .navigationBarsPadding(),
                contentAlignment = Alignment.TopCenter
            ) {
                EmptyState()
            }
        }
    }

    // The dialog sits outside the Column so it overlays the whole screen. Dismissing or cancelling
    // calls closeMarkAllReadDialog and confirming calls markAllAsRead, while
    // showMarkAllReadDialogView alone decides when it disappears.
    if (showMarkAllReadDialog) {
        AlertDialog(
            onDismissRequest = { viewModel.closeMarkAllReadDialog() },
            confirmButton = {
                TextButton(onClick = { viewModel.markAllAsRead() }) {
                    Text(text = stringResource(R.string.Activities_ButtonMarkAllRead))
                }
            },
            dismissButton = {
                TextButton(onClick = { viewModel.closeMarkAllReadDialog() }) {
                    Text(text = stringResource(R.string.Common_ButtonCancel))
                }
            },
            title = { Text(text = stringResource(R.string.Activities_DialogTitleMarkAllRead)) },
            text = { Text(text = stringResource(R.string.Activities_DialogDescriptionMarkAllRead)) }
        )
    }
}

/**
 * Draws one activity row. Each of the three callbacks takes a user id and a completion lambda:
 * onCheckFollowStatus reports (following, followedBy), and onFollow and onUnfollow report one
 * Boolean result, which is the shape FollowButton passes in.
 */
@Composable
fun ActivityItem(
    result: ActivityResult,
    currentUserId: String,
    onClick: () -> Unit,
    onCheckFollowStatus: (String, (Boolean, Boolean) -> Unit) -> Unit,
    onFollow: (String, (Boolean) -> Unit) -> Unit,
    onUnfollow: (String, (Boolean) -> Unit) -> Unit
) {
    val who = result.userIds.firstOrNull()
    // Only the first listed user counts as the actor for avatar, name and follow-back; a follow
    // activity qualifies for follow-back only when that actor exists and differs from
    // currentUserId.
    val isFollow = result.type == "user_follow" && who != null && who != currentUserId
    // null until the follow status of the user has been checked
    val isFollowing = remember(result.id) { mutableStateOf<Boolean?>(null) }
    // Both states are remembered per activity id, so a reused slot showing another activity starts
    // unchecked again instead of inheriting the previous row's answer.
    val isFollowedBy = remember(result.id) { mutableStateOf(false) }

    // Runs once per activity id and follow flag. The callback writes both states, and only a false
    // following result makes the follow-back button below appear.
    LaunchedEffect(result.id, isFollow) {
        if (isFollow && who != null) {
            onCheckFollowStatus(who) { following, followedBy ->
                isFollowing.value = following
                isFollowedBy.value = followedBy
            }
        }
    }
    LaunchedEffect(result.id, isFollow) {
        // On a row that is not a follow activity, following is reset to null so the button
        // condition cannot hold there.
        if (!isFollow || who == null) {
            isFollowing.value = null
        }
    }

    // clickable comes before padding, so the tap area and ripple cover the full padded row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.surface)
            .clickable { onClick() }
            .padding(horizontal = ItemPadding.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {

        // Avatar
        val avatar = result.userAvatars.firstOrNull() ?: ""
        // A missing or empty first avatar falls back to a tinted circle with a person icon at the
        // same 40 dp size, so the text column starts in the same place either way.
        if (avatar.isNotEmpty()) {
            AsyncImage(
                model = avatar,
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )
        } else {
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(AppColors.textSecondary.copy(alpha = 0.4f)),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.Filled.Person,
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = AppColors.textPrimary
                )
            }
        }

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // A missing actor name becomes an empty string, so the message still formats.
            val actorName = result.userNames.firstOrNull() ?: ""
            val count = result.count

            // For grouped types a count of 1 picks the single-actor string; otherwise actorName
            // and count - 1 are passed, e.g. count 3 passes 2. Types not listed are shown raw with
            // only the first character uppercased, so post_share would become Post_share.
            val message = when (result.type) {
                "post_comment" -> if (count == 1) stringResource(R.string.Activities_TextPostCommented, actorName)
                else stringResource(R.string.Activities_TextPostCommentedMultiple, actorName, count - 1)
                "comment_reply" -> if (count == 1) stringResource(R.string.Activities_TextCommentReplied, actorName)
                else stringResource(R.string.Activities_TextCommentRepliedMultiple, actorName, count - 1)
                "user_follow" -> stringResource(R.string.Activities_TextUserFollowed, actorName)
                "comment_banned" -> stringResource(R.string.Activities_TextCommentBanned)
                "post_banned" -> stringResource(R.string.Activities_TextPostBanned)
                "comment_like" -> if (count == 1) stringResource(R.string.Activities_TextCommentLiked, actorName)
                else stringResource(R.string.Activities_TextCommentLikedMultiple, actorName, count - 1)
                "post_like" -> if (count == 1) stringResource(R.string.Activities_TextPostLiked, actorName)
                else stringResource(R.string.Activities_TextPostLikedMultiple, actorName, count - 1)
                else -> result.type.replaceFirstChar { it.uppercase() }
            }

            // Message description
            Text(
                text = message,
                color = if (result.isRead) AppColors.textSecondary else AppColors.textPrimary,
                fontSize = 15.sp
            )

            // Content
            val contentText = result.contentText
            val contentImage = result.contentImage
            // The preview box appears if either text or image is present. The text uses weight(1f,
            // fill = false), so it shrinks to leave room for the 50 dp image but does not stretch
            // when short, and it is cut to one line.
            if (!contentText.isNullOrEmpty() || !contentImage.isNullOrEmpty()) {
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(5.dp))
                        .background(AppColors.divider)
                        .padding(horizontal = 10.dp, vertical = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    if (!contentText.isNullOrEmpty()) {
                        Text(
                            text = contentText,
                            modifier = Modifier.weight(1f, fill = false),
                            color = AppColors.textContent,
                            fontSize = 14.sp,
                            maxLines = 1
                        )
                    }
                    if (!contentImage.isNullOrEmpty()) {
                        AsyncImage(
                            model = contentImage,
                            contentDescription = null,
                            modifier = Modifier
                                .size(50.dp)
                                .clip(RoundedCornerShape(4.dp)),
                            contentScale = ContentScale.Crop
                        )
                    }
                }
            }

            // Follow back button, only while the user is known not to be followed
            if (isFollow && isFollowing.value == false) {
                // FollowButton always gets isFollowing = false because it is composed only in that
                // state; if it reports true through onFollowingChange, the condition above fails
                // and the button leaves the row.
                FollowButton(
                    isFollowing = false,
                    onFollowingChange = { isFollowing.value = it },
                    isFollowedBy = isFollowedBy.value,
                    onFollow = { onResult -> if (who != null) onFollow(who, onResult) },
                    onUnfollow = { onResult -> if (who != null) onUnfollow(who, onResult) },
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    cornerRadius = 20.dp,
                    horizontalPadding = 16.dp,
                    verticalPadding = 8.dp
                )
                // Adds 5 dp below the button on top of the column's 6 dp spacing.
                Spacer(modifier = Modifier.size(5.dp))
            }

            // Pretty date
            val dateNotNull = DateParser.parse(result.createdAt)
            // Rows whose createdAt cannot be parsed get no date line at all.
            if (dateNotNull != null) {
                val date = dateNotNull
                val locale = currentLocale()
                // Today shows only the short time, yesterday shows the localized yesterday string
                // plus the short time, and anything older shows the medium date with no time, all
                // in the current locale.
                val formattedDate = if (isToday(date)) {
                    // Todays dates: just show the time
                    val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, locale)
                    // Assigning a GregorianCalendar makes the output use Gregorian dates even for
                    // locales whose default calendar system differs; each formatter below does the
                    // same.
                    timeFormat.calendar = GregorianCalendar()
                    timeFormat.format(date)
                } else if (isYesterday(date)) {
                    // Yesterdays' dates: show "yesterday" and the time
                    val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, locale)
                    timeFormat.calendar = GregorianCalendar()
                    val timeString = timeFormat.format(date)
                    val yesterday = getString(R.string.DateTime_Yesterday)
                    "$yesterday $timeString"
                } else {
                    // Old dates: show the full date
                    val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, locale)
                    dateFormat.calendar = GregorianCalendar()
                    dateFormat.format(date)
                }

                Text(text = formattedDate, color = AppColors.textSecondary, fontSize = 12.sp)
            }
        }

        // Unread indicator
        if (!result.isRead) {
            // A 10 dp accent dot marks unread rows; the message text above is also dimmed once the
            // row is read.
            Box(
                modifier = Modifier
                    .padding(top = 5.dp)
                    .size(10.dp)
                    .clip(CircleShape)
                    .background(AppColors.accent)
            )
        }
    }
}

/**
 * Shown only after loading has finished with no activities, top-aligned with 50 dp of space above.
 */
@Composable
fun EmptyState() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 50.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            imageVector = Icons.Outlined.NotificationsNone,
            contentDescription = null,
            modifier = Modifier.size(36.dp),
            tint = AppColors.textSecondary
        )
        Text(
            text = stringResource(R.string.Activities_DescriptionNoActivities),
            modifier = Modifier.padding(vertical = 15.dp),
            color = AppColors.textSecondary,
            fontSize = 16.sp
        )
    }
}

/**
 * The whole row is the tap target for onEnable, and the label takes all the width left between the
 * two icons.
 */
@Composable
fun NotificationsPrompt(onEnable: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.surface)
            .clickable { onEnable() }
            .padding(horizontal = 15.dp, vertical = 15.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Outlined.Notifications,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = AppColors.textPrimary
        )
        Spacer(modifier = Modifier.size(10.dp))
        Text(
            text = stringResource(R.string.Activities_DescriptionTurnOnNotifications),
            modifier = Modifier.weight(1f),
            color = AppColors.textPrimary,
            fontSize = 16.sp
        )
        Spacer(modifier = Modifier.size(10.dp))
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = AppColors.textPrimary
        )
    }
}

/**
 * Horizontal inset shared by rows and dividers, kept as a plain Float and turned into dp at each
 * use so that dividers line up with row content.
 */
const val ItemPadding = 15f
