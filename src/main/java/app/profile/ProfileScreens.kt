/*
 * Shows one user's profile from a source by loading it into ProfileViewModel and drawing what that
 * view model's flows hold. The screen compares the signed-in user's id with the source's id to
 * pick its mode. One's own profile gets an edit button, reloads after saved edits and follows the
 * drawer's feed tab. Another user's profile gets follow, block and report buttons, and a
 * successful follow or unfollow reloads it. Unless the user is blocked, a tab row switches among
 * the posts, likes and comments lists. The second overload is the tab screen: a menu button above
 * the first overload, shown for the signed-in user.
 */
package app.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.chat.followUser
import app.chat.unfollowUser
import app.main.MainViewModel
import app.theme.AppColors
import app.welvaro.EventStreams
import app.welvaro.UserUpdatedEvent
import kotlinx.coroutines.flow.filterIsInstance
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.ui.navigation.EditProfile

// The profile screen the navigation opens (ActionLambda cases 4 to 6) and no file holds, written
// from its calls in the plainest form: the user's details, follow and block for another user,
// edit for one's own, and the posts / likes / comments tabs. ProfileViewModel's flows are read by what
// applyProfile puts in them (locationFlow the name, userNameFlow the PokerX ID, lastSeenAtFlow
// and joinedAtFlow the follower and following counts, followerCountFlow isFollowing).

@Composable
fun ProfileScreen(
    mainViewModel: MainViewModel,
    source: ActionLambda,
    viewModel: ProfileViewModel = hiltViewModel(),
    // None is made here: a ProfileFollowViewModel takes its user from its route's arguments (UserFollows), and made on
    // a profile, which may have none, it loads the lists of user "" at once; the lists are the UserFollows screen's.
    followViewModel: ProfileFollowViewModel? = null,
) {
    // me is null until the signed-in user is known, and own is then false, so for that moment even
    // one's own profile is treated as another user's.
    val me by mainViewModel.currentUserFlow.collectAsState()
    val own = me?.userId == source.userId
    // Keyed on source, so recomposing with the same source loads nothing again, while a new source
    // runs showUser for the new id.
    LaunchedEffect(source) { viewModel.showUser(source.userId) }
    // One's own profile saved on the edit pages (UserUpdatedEvent on the shared events) is loaded again.
    if (own) LaunchedEffect(source) {
        // This collection lasts as long as the effect stays composed and is cancelled when own
        // turns false or source changes; every UserUpdatedEvent reloads the profile in full,
        // whatever its contents.
        EventStreams.events.filterIsInstance<UserUpdatedEvent>().collect { viewModel.showUser(source.userId) }
    }
    // The drawer's My posts / likes / comments (MenuContentLambda) set the main view model's feed tab and open one's own profile on it.
    val feedTab by mainViewModel.feedTabFlow.collectAsState()
    // Also keyed on feedTab, so choosing another drawer entry while one's own profile is open
    // switches the tab in place; another user's profile never takes the feed tab.
    if (own) LaunchedEffect(source, feedTab) { viewModel.selectTab(feedTab) }
    val name by viewModel.locationFlow.collectAsState()
    val pokerXId by viewModel.userNameFlow.collectAsState()
    val bio by viewModel.bioFlow.collectAsState()
    // Both counts may be null before the profile loads, and the stat links then show 0.
    val followers by viewModel.lastSeenAtFlow.collectAsState()
    val followings by viewModel.joinedAtFlow.collectAsState()
    // Only true counts as following, so a null value (not yet loaded) shows the follow label, and
    // a click on it follows.
    val following by viewModel.followerCountFlow.collectAsState()
    val blocked by viewModel.blockedByMeFlow.collectAsState()
    val posts by viewModel.postCommentsFlow.collectAsState()
    val tab by viewModel.selectedTabFlow.collectAsState()
    val likes by viewModel.postLikesFlow.collectAsState()
    val comments by viewModel.postItemsFlow.collectAsState()
    // applyProfile keeps the privacy settings' showLikes / showComments in these two flows.
    val showLikes by viewModel.isProfilePrivateFlow.collectAsState()
    val showComments by viewModel.showFollowingListFlow.collectAsState()
    // The whole page scrolls as one column, and the lists below are drawn with forEach, so every
    // loaded item is composed at once.
    Column(
        Modifier.fillMaxSize().background(AppColors.background).verticalScroll(rememberScrollState()).padding(15.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(name, color = AppColors.primary, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Text("@$pokerXId", color = AppColors.textSecondary, fontSize = 14.sp)
        if (bio.isNotEmpty()) Text(bio, color = AppColors.primary, fontSize = 15.sp)
        // The counts open the user's followers / following lists (the UserFollows route).
        Row(horizontalArrangement = Arrangement.spacedBy(15.dp)) {
            // One stat link per FollowTab entry, in enum order; each click passes its own tab and
            // the shown handle, so the follows screen opens on the list that was tapped.
            FollowTab.entries.forEach { tab ->
                ProfileComposablesKt.StatLink(if (tab == FollowTab.Followers) followers ?: 0 else followings ?: 0, tab.labelRes) {
                    mainViewModel.openUserFollows(source.userId, pokerXId, tab)
                }
            }
        }
        // One's own profile shows only the edit button, so here one can never follow, block or
        // report oneself.
        if (own) {
            OutlinedButton(onClick = { mainViewModel.navigate(EditProfile) }, Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.EditProfile_Title))
            }
        } else {
            // This same handle text is the format argument of every button label and of the
            // blocking notice.
            val shownName = "@$pokerXId"
            // A follow goes through the main view model as the lists' follow buttons do (the follow event, the drawer's
            // counts); taken, the shown profile is loaded again for its followers count.
            OutlinedButton(onClick = {
                val reload: (Boolean) -> Unit = { if (it) viewModel.refreshProfile(source.userId) }
                if (following == true) mainViewModel.unfollowUser(source.userId, reload) else mainViewModel.followUser(source.userId, reload)
            }, Modifier.fillMaxWidth()) {
                // The label reads the following flow, so it flips only after refreshProfile has
                // reloaded the profile, not at the moment of the click.
                Text(stringResource(if (following == true) R.string.Profile_DialogButtonUnfollow else R.string.Profile_DialogButtonFollow, shownName))
            }
            // Sends the opposite of the current blocked value; the buttons, the notice and the
            // tabs then follow whatever blockedByMeFlow holds.
            OutlinedButton(onClick = { viewModel.setBlocked(source.userId, !blocked) }, Modifier.fillMaxWidth()) {
                Text(stringResource(if (blocked) R.string.Profile_DialogButtonUnblock else R.string.Profile_DialogButtonBlock, shownName))
            }
            // Report: the profile sheet's third entry (ProfileActionsContent), app.chat.ActionClickHandler's user report.
            val reportUser = androidx.compose.runtime.remember(source) {
                // Remembered per source: the handler and its two states survive recomposition, and
                // a new source builds a fresh handler that holds the new id.
                app.chat.ActionClickHandler(androidx.compose.runtime.mutableStateOf(false), mainViewModel, androidx.compose.runtime.mutableStateOf(source.userId))
            }
            OutlinedButton(onClick = { reportUser.invoke() }, Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.Profile_DialogButtonReport, shownName))
            }
            // The blocking notice's string takes the handle twice, once for each of its two format
            // arguments.
            if (blocked) Text(stringResource(R.string.Profile_DescriptionBlocking, shownName, shownName), color = AppColors.textSecondary)
        }
        // For a blocked user the tabs and lists are not composed at all, so none of the tab load
        // effects run.
        if (!blocked) {
            // The posts / likes / comments tabs (ProfileViewModel.selectTab); a tab opened loads its first page.
            Row(Modifier.fillMaxWidth()) {
                // Each label takes an equal share of the row through weight. A click only selects
                // the tab; loading is left to the effect below.
                ProfileTab.entries.forEach { each ->
                    Text(stringResource(each.labelRes), Modifier.weight(1f).clickable { viewModel.selectTab(each) }.padding(vertical = 10.dp),
                        color = if (each == tab) AppColors.primary else AppColors.textSecondary, fontWeight = FontWeight.SemiBold)
                }
            }
            // Keyed on tab, so every selection starts again from the first page with reset = true,
            // even when returning to a tab that was already loaded; the posts tab starts no load
            // here.
            LaunchedEffect(tab) {
                if (tab == ProfileTab.LIKES) viewModel.loadLikes(reset = true)
                else if (tab == ProfileTab.COMMENTS) viewModel.loadPosts(reset = true)
            }
            // Only the selected tab's list is drawn; the other lists are still collected above but
            // not shown.
            when (tab) {
                ProfileTab.POSTS -> posts.forEach { PostCard(it.title, it.content) }
                ProfileTab.LIKES -> {
                    // One's own likes or comments hidden from others (the privacy settings): the first commit's notice.
                    key(tab) { VisibilityDescriptionContent(0, showLikes, own).invoke(this, currentComposer, 0) }
                    likes.forEach { PostCard(it.postResult.title, it.postResult.content) }
                }
                ProfileTab.COMMENTS -> {
                    key(tab) { VisibilityDescriptionContent(1, showComments, own).invoke(this, currentComposer, 0) }
                    // A comment's card shows the commented post's title above the comment's own
                    // text.
                    comments.forEach { PostCard(it.postResult.title, it.commentResult.content) }
                }
            }
        }
    }
}

/**
 * The title line is left out when the title is empty, while the content is always drawn, even when
 * it is empty.
 */
@Composable
private fun PostCard(title: String, content: String) {
    Column(Modifier.fillMaxWidth().background(AppColors.cardBackground).padding(10.dp)) {
        if (title.isNotEmpty()) Text(title, color = AppColors.primary, fontWeight = FontWeight.Bold)
        Text(content, color = AppColors.primary)
    }
}

/**
 * The when covers every ProfileTab, so a new tab entry does not compile until it is given a label
 * here.
 */
private val ProfileTab.labelRes
    get() = when (this) {
        ProfileTab.POSTS -> R.string.Search_TabPosts
        ProfileTab.LIKES -> R.string.PostDetails_TabLikes
        ProfileTab.COMMENTS -> R.string.PostDetails_TabComments
    }

/**
 * The Profile tab (app.ui.screens.ScreenContentLambda): the signed-in user's own profile;
 * [onMenuClick] opens the main drawer.
 */
@Composable
fun ProfileScreen(
    mainViewModel: MainViewModel,
    viewModel: ProfileViewModel = hiltViewModel(),
    onMenuClick: () -> Unit,
    followViewModel: ProfileFollowViewModel? = null,
) {
    val me by mainViewModel.currentUserFlow.collectAsState()
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            IconButton(onClick = onMenuClick) { Icon(Icons.Filled.Menu, null, tint = AppColors.primary) }
        }
        // Only the menu row is shown until the signed-in user is known; then the profile is shown
        // for that user's id, with this screen's view models passed on.
        me?.userId?.let { ProfileScreen(mainViewModel, ById(it), viewModel, followViewModel) }
    }
}
