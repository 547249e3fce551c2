/*
 * Draws a suggested user's card whose width, padding, background and font sizes all come from
 * TrendingUserCardSetting. The card shows the name, whose tap hands the user to onProfile, the
 * @ID, and a Follow or Following pill. A tap on the pill calls onUnfollow or onFollow with the
 * user's id and a completion callback. Only when that callback receives true does onFollowChange
 * get the flipped following state. The private sp helper turns the setting's packed font sizes
 * into TextUnits.
 */
package app.ui.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.welvaro.TrendingUserCardSetting
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.UserResult

/**
 * A suggested user's card (ComposeWidgets.B, in no file; written from its call in PostsComposablesKt.SuggestedUsersSection):
 * the name and ID (a tap opens the profile) and Follow / Following; the server's answer to a follow or unfollow is handed
 * to [onFollowChange], which marks the user in the list.
 */
@Composable
fun TrendingUserCard(
    user: UserResult,
    isFollowing: Boolean,
    onFollowChange: (Any?) -> Any?,
    onFollow: (Any?, Any?) -> Any?,
    onUnfollow: (Any?, Any?) -> Any?,
    onProfile: (Any?) -> Any?,
    setting: TrendingUserCardSetting,
) {
    // The width and padding are read from the setting as dp. Clip comes before background, so the
    // fill has 10 dp rounded corners.
    Column(
        Modifier.width(setting.availableWidth.dp).clip(RoundedCornerShape(10.dp)).background(Color(setting.backgroundColor.toULong()))
            .padding(setting.horizontalPadding.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(user.name, Modifier.clickable { onProfile(user) }, color = AppColors.textPrimary, fontSize = sp(setting.primaryInfoFontSize))
        Text("@" + user.pokerXId, color = AppColors.textSecondary, fontSize = sp(setting.secondaryInfoFontSize))
        Text(
            stringResource(if (isFollowing) R.string.FollowButton_Following else R.string.FollowButton_Follow),
            Modifier.clip(RoundedCornerShape(15.dp)).background(if (isFollowing) AppColors.surface else AppColors.accent)
                .clickable {
                    // isFollowing is captured when the card is composed. After a successful
                    // unfollow this calls onFollowChange(false), and after a successful follow it
                    // calls onFollowChange(true). A false answer changes nothing.
                    val done: (Boolean) -> Unit = { ok -> if (ok) onFollowChange(!isFollowing) }
                    if (isFollowing) onUnfollow(user.id, done) else onFollow(user.id, done)
                }
                .padding(horizontal = 12.dp, vertical = 5.dp),
            color = if (isFollowing) AppColors.textPrimary else AppColors.background,
            fontSize = sp(setting.contentFontSize),
        )
    }
}

/** A TextUnit the settings hold packed (an sp value's float bits in the low word). */
private fun sp(packed: Long): TextUnit = Float.fromBits(packed.toInt()).sp
