/*
 * Draws a user's follower and following lists from ProfileFollowViewModel's state flows, with the
 * main view model supplying the signed-in user and navigation. The selected tab decides which of
 * each paired flow feeds the list, the loaded flag and the more flag. Both tabs' flows are
 * collected at all times, so switching tabs at once shows what was already loaded. Reaching the
 * trailing spinner asks the view model for the next page, and the flows then redraw the screen.
 */
package app.profile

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.chat.followUser
import app.chat.navigateToUserProfileByUserResult
import app.chat.unfollowUser
import app.common.TopBar
import app.main.MainViewModel
import app.theme.AppColors
import app.ui.profile.UserCard
import app.welvaro.UserCardSetting
import com.zalnemex.pokerx.R

/**
 * The followers / following lists of a user (the UserFollows route, RouteActionLambda case 7), in the
 * shape of the lowered `ProfileScreenKt.showProfileContent` that waits in src/unbuilt (its merged lambda
 * cases and about twenty shrunk holders do not build): the user's handle as title, the two tabs
 * (`switchTab`), and the selected tab's users as cards (follow, the profile on the avatar); the next page
 * loads at the end of the list, and an answered empty tab says so.
 */
@Composable
fun showProfileContent(mainViewModel: MainViewModel, followViewModel: ProfileFollowViewModel = hiltViewModel()) {
    // Each collectAsState subscribes while this composable is in the composition and redraws it on
    // every emission.
    val tab by followViewModel.selectedTabState.collectAsState()
    val followers by followViewModel.followersState.collectAsState()
    val followings by followViewModel.followingsState.collectAsState()
    val followersLoaded by followViewModel.followersLoadedState.collectAsState()
    val followingsLoaded by followViewModel.followingsLoadedState.collectAsState()
    val followersHasMore by followViewModel.followersHasMoreState.collectAsState()
    val followingsHasMore by followViewModel.followingsHasMoreState.collectAsState()
    val currentUser by mainViewModel.currentUserFlow.collectAsState()
    val me = currentUser?.userId.orEmpty()
    // onFollowers picks one side of each paired flow, so list, loaded and hasMore always describe
    // the same tab; any tab other than Followers reads the followings side.
    val onFollowers = tab == FollowTab.Followers
    val list = if (onFollowers) followers else followings
    val loaded = if (onFollowers) followersLoaded else followingsLoaded
    val hasMore = if (onFollowers) followersHasMore else followingsHasMore
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        // The handle gets an @ in front. The trailing lambda is empty, so the bar has no actions.
        TopBar("@" + followViewModel.header, {
            IconButton(onClick = { mainViewModel.navigateBack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        }) {}
        Row(Modifier.fillMaxWidth().height(50.dp)) {
            // One equal-width column for each tab entry; a tap hands that entry to switchTab.
            FollowTab.entries.forEach { each ->
                Column(Modifier.weight(1f).clickable { followViewModel.switchTab(each) }, horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(stringResource(each.labelRes), Modifier.padding(vertical = 12.dp), fontSize = 16.sp, fontWeight = FontWeight.SemiBold,
                        color = if (each == tab) AppColors.textPrimary else AppColors.textSecondary)
                    // The underline is always laid out and is transparent on unselected tabs, so
                    // the labels do not move when the selection changes.
                    Box(Modifier.width(40.dp).height(3.dp).background(if (each == tab) AppColors.accent else Color.Transparent))
                }
            }
        }
        LazyColumn(Modifier.fillMaxSize().padding(horizontal = 15.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // Both conditions are needed: an empty list that has not been answered yet shows
            // nothing, rather than a false empty-tab message.
            if (list.isEmpty() && loaded) {
                item {
                    Text(stringResource(if (onFollowers) R.string.ProfileFollow_DescriptionNoFollowers else R.string.ProfileFollow_DescriptionNoFollowings),
                        Modifier.fillMaxWidth().padding(top = 50.dp), color = AppColors.textSecondary)
                }
            }
            // Cards are keyed by userId, so a card keeps its state when pages are added. Two users
            // with the same id in one list would make the LazyColumn throw for a duplicate key.
            items(list, key = { it.userId }) { user ->
                UserCard(user, user.isFollowing, {}, user.userId == me, mainViewModel::followUser, mainViewModel::unfollowUser,
                    mainViewModel::navigateToUserProfileByUserResult, UserCardSetting())
            }
            // The trailing item exists only while hasMore is true, so after the last page both the
            // spinner and the next load are gone.
            if (hasMore) {
                item {
                    // Keyed on list.size: the load runs when the spinner first appears and again
                    // each time a page makes the list longer. A page that adds no items leaves the
                    // size the same, so no further load runs until the item leaves the composition
                    // and comes back.
                    LaunchedEffect(list.size) { followViewModel.loadMore(false) }
                    Box(Modifier.fillMaxWidth().padding(20.dp), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(Modifier.size(24.dp), color = AppColors.accent, strokeWidth = 2.dp)
                    }
                }
            }
        }
    }
}

/** A tab's title (the lowered screen reads `labelRes`; no file holds the tab strings, so the same words are taken). */
val FollowTab.labelRes: Int
    get() = if (this == FollowTab.Followers) R.string.SettingsPrivacy_PickerAllowChatFollowers else R.string.Posts_TabFollowing
