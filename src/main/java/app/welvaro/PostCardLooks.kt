/*
 * Builds plain holders of post card styling from named arguments with defaults, so callers
 * override only what differs.
 */
package app.welvaro

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors

// The card settings in the form the comment details screen builds them (named arguments; the Java
// PostCardSetting and PostSessionBlockSetting of this package, built, take the feed's packed values;
// the comment card takes the Java PostCommentCardSetting).

class PostCardLook(val nameFontSize: TextUnit, val contentFontSize: TextUnit, val avatarSize: Int, val backgroundColor: Color,
    val cornerRadius: Int, val contentWidth: Dp)

class PostSessionBlockLook(val backgroundColor: Color)

/**
 * The defaults give 16sp names, 14sp content, avatar size 40, corner radius 10 and a 330dp content
 * width on the theme's surface color. avatarSize and cornerRadius are plain ints, not Dp.
 */
fun PostCardSetting(nameFontSize: TextUnit = 16.sp, contentFontSize: TextUnit = 14.sp, avatarSize: Int = 40,
    backgroundColor: Color = AppColors.surface, cornerRadius: Int = 10, contentWidth: Dp = 330.dp) =
    PostCardLook(nameFontSize, contentFontSize, avatarSize, backgroundColor, cornerRadius, contentWidth)

/**
 * There is no default, so the color must always be given.
 */
fun PostSessionBlockSetting(backgroundColor: Color) = PostSessionBlockLook(backgroundColor)
