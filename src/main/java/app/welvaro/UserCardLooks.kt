package app.welvaro

import androidx.compose.ui.graphics.Color
import app.theme.AppColors

// The user card settings in the form discover friends (CommentDetailsScreen.4) builds them, with no
// arguments (the Java UserCardSetting of this package waits in src/unbuilt: its equals / hashCode /
// toString need the shrunk helpers of the feed's cards; TrendingUserCardSetting's built half builds). The plain cards use
// their colour.

class UserCardLook(val backgroundColor: Color)

fun UserCardSetting() = UserCardLook(AppColors.surface)
