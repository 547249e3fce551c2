/*
 * Draws a follow control whose label and colours come from two relationship flags, and a name text
 * that forwards to UserDisplayName. The follow tap never changes isFollowing itself. It hands a
 * completion callback to onFollow or onUnfollow, and the caller reports the new value through
 * onFollowingChange.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import app.theme.AppColors
import com.zalnemex.pokerx.R

/**
 * Follow (or follow back) and unfollow: the tap calls onFollow / onUnfollow, whose callback tells
 * whether the server took it; the shown state changes only then.
 */
@Composable
fun FollowButton(
    isFollowing: Boolean,
    onFollowingChange: (Boolean) -> Unit,
    isFollowedBy: Boolean,
    onFollow: ((Boolean) -> Unit) -> Unit,
    onUnfollow: ((Boolean) -> Unit) -> Unit,
    fontSize: TextUnit,
    fontWeight: FontWeight,
    cornerRadius: Dp,
    horizontalPadding: Dp,
    verticalPadding: Dp,
) {
    // The order of the tests matters. Both flags true gives Friends before Following is checked.
    // Following false with followedBy true gives Follow back, and both false gives Follow.
    val label = when {
        isFollowing && isFollowedBy -> R.string.FollowButton_Friends
        isFollowing -> R.string.FollowButton_Following
        isFollowedBy -> R.string.FollowButton_FollowBack
        else -> R.string.FollowButton_Follow
    }
    // The colours swap with isFollowing. When not following, the control has an accent background
    // with background-coloured text. When following, it has a surface background with primary
    // text.
    Text(
        stringResource(label),
        modifier = Modifier.clip(RoundedCornerShape(cornerRadius))
            .background(if (isFollowing) AppColors.surface else AppColors.accent)
            .clickable {
                // The branch is chosen from isFollowing at tap time. A false result from the
                // callback leaves the caller's state as it was, so a failed unfollow still shows
                // Following.
                if (isFollowing) onUnfollow { ok -> if (ok) onFollowingChange(false) }
                else onFollow { ok -> if (ok) onFollowingChange(true) }
            }
            .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        color = if (isFollowing) AppColors.textPrimary else AppColors.background,
        fontSize = fontSize,
        fontWeight = fontWeight,
    )
}

/** A user's name in the colour of the account type (the comment details header names it here). */
@androidx.compose.runtime.Composable
fun UserNameText(name: String, type: String, fontSize: androidx.compose.ui.unit.TextUnit, fontWeight: androidx.compose.ui.text.font.FontWeight) =
    app.posts.components.UserDisplayName(name, type, fontSize, fontWeight)
