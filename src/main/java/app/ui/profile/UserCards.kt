/*
 * Draws both discover-friends user cards with one private row layout: a round avatar, the name
 * with its @ID, and a follow button. UserCard and UserRecommendationItem only adapt their
 * arguments for UserCardRow. They bind the card's user into the follow, unfollow and more
 * callbacks, always with null as the second argument, and build the background Color from the
 * setting's packed value. UserCard fills the available width and hides the follow button on the
 * viewer's own card. UserRecommendationItem is fixed at 220 dp and always shows the button.
 */
package app.ui.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.FollowButton
import app.theme.AppColors
import app.ui.components.RemoteImage
import app.welvaro.UserCardSetting
import com.zalnemex.pokerx.data.model.TrendingUserResult
import com.zalnemex.pokerx.data.model.UserResult

// The user cards of discover friends (search results and trending users), which no file holds, written
// from their calls in CommentDetailsScreen.4 in their plainest form: avatar (a tap opens the profile,
// onMore), name and @PokerX ID (a tap runs onClick), and the follow button unless the card is the viewer's own.

@Composable
fun UserCard(
    user: UserResult,
    isFollowing: Boolean,
    onClick: () -> Unit,
    isSelf: Boolean,
    onFollow: (UserResult, TrendingUserResult?) -> Unit,
    onUnfollow: (UserResult, TrendingUserResult?) -> Unit,
    onMore: (UserResult) -> Unit,
    setting: UserCardSetting,
) = UserCardRow(user, isFollowing, onClick, isSelf, null, { onFollow(user, null) }, { onUnfollow(user, null) }, Color(setting.backgroundColor.toULong())) { onMore(user) }

@Composable
fun UserRecommendationItem(
    user: UserResult,
    isFollowing: Boolean,
    onClick: () -> Unit,
    recommendationType: String,
    score: Long,
    onFollow: (UserResult, TrendingUserResult?) -> Unit,
    onUnfollow: (UserResult, TrendingUserResult?) -> Unit,
    onMore: (UserResult) -> Unit,
    setting: app.welvaro.TrendingUserCardSetting,
) = UserCardRow(user, isFollowing, onClick, false, 220, { onFollow(user, null) }, { onUnfollow(user, null) }, Color(setting.backgroundColor.toULong())) { onMore(user) }

/**
 * This is the layout shared by both cards: onOpen runs from the avatar and onClick from the name
 * column.
 */
@Composable
private fun UserCardRow(user: UserResult, isFollowing: Boolean, onClick: () -> Unit, isSelf: Boolean, width: Int?,
                        onFollow: () -> Unit, onUnfollow: () -> Unit, background: Color, onOpen: () -> Unit) {
    // A null width fills the parent's width; any other value, such as 220, fixes the card at that
    // many dp.
    Row(
        (if (width == null) Modifier.fillMaxWidth() else Modifier.width(width.dp)).clip(RoundedCornerShape(8.dp))
            .background(background).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Clip comes before clickable, so the 40 dp avatar is cropped to a circle and its tap
        // ripple stays inside that circle.
        RemoteImage(user.avatar, Modifier.size(40.dp).clip(CircleShape).clickable { onOpen() }, ContentScale.Crop)
        Spacer(Modifier.width(10.dp))
        // weight(1f) gives the name column all the width left over by the avatar and the follow
        // button, which keeps the button at the end of the row.
        Column(Modifier.weight(1f).clickable { onClick() }) {
            Text(user.name, color = AppColors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            Text("@" + user.pokerXId, color = AppColors.textSecondary, fontSize = 14.sp)
        }
        // Only UserCard can pass true here; the recommendation card always shows the button.
        if (!isSelf) {
            // The follow and unfollow taps run the row's callbacks, which already hold the user.
            // FollowButton also receives user.isFollower alongside isFollowing.
            FollowButton(isFollowing, {}, user.isFollower, { onFollow() }, { onUnfollow() },
                14.sp, FontWeight.SemiBold, 15.dp, 12.dp, 6.dp)
        }
    }
}
