/*
 * Fits the discover-friends screen's calls onto existing members: search types with their tab
 * titles, a card that swaps the name and avatar into the order showDiscoverFriendsCard takes, and
 * MainViewModel follow, unfollow and profile calls keyed by the user's id.
 */
package app.chat

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ImageBitmap
import app.main.MainViewModel
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.TrendingUserResult
import com.zalnemex.pokerx.data.model.UserResult

// The names the discover-friends screen (FriendsContent) and its pieces (CommentDetailsScreen.3 and .4)
// call and no file holds, written from their calls.

/** What the discover-friends search looks users up by: the PokerX ID or the name (the stand-in matches both). */
enum class SearchType(val titleRes: Int) {
    /**
     * Each type's tab is titled by its resource: CHANNELS by the PokerX ID title, AUTHORS by the
     * name title.
     */
    CHANNELS(R.string.EditProfile_TitlePokerXID),
    AUTHORS(R.string.EditProfile_TitleName),
}

/** The user's own id, against which a search card tells the viewer's own account ("selectedUserId"). */
val UserResult.currentUserId get() = userId

/** The card of the viewer's QR code and the scan button; the caller hands the name before the avatar. */
@Composable
fun DiscoverFriendsCard(qrCode: ImageBitmap?, userName: String, avatar: String, onScanButtonClick: () -> Unit) =
    showDiscoverFriendsCard(qrCode, avatar, userName, onScanButtonClick)

/** A card's follow button: follows [user]; the discover-friends lists hear of it through the follow event. */
fun MainViewModel.followUser(user: UserResult, trending: TrendingUserResult?) = followUser(user.userId) {}

/**
 * Passes only the user's id, with an empty completion callback, like followUser above.
 */
fun MainViewModel.unfollowUser(user: UserResult, trending: TrendingUserResult?) = unfollowUser(user.userId) {}

fun MainViewModel.navigateToUserProfileByUserResult(user: UserResult) = openUserProfileFromResult(user)
