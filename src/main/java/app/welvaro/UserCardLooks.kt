package app.welvaro

import androidx.compose.ui.graphics.Color
import app.theme.AppColors

// The user card setting in the form discover friends' search results (CommentDetailsScreen.4) build it,
// with no arguments (the Java UserCardSetting of this package waits in src/unbuilt: its equals / hashCode
// / toString need shrunk helpers). The plain card uses its colour.

class UserCardLook(val backgroundColor: Color)

fun UserCardSetting() = UserCardLook(AppColors.surface)
