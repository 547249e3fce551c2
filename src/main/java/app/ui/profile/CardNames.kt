/*
 * Turns the Java settings' raw fields into Compose units. Colours stored as Long bit patterns
 * become Color, float dp become Dp, and sp sizes stored as a Float's raw bits inside a Long become
 * TextUnit. The FormatUtil extensions pass through to its account-type colour, badge and
 * relative-time helpers under the names the cards use.
 */
package app.ui.profile

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.format.FormatUtil
import app.welvaro.PostLikeRowSetting

// The names the cards of WelroBexComposables read that no file holds under them: the like row's
// setting in Compose units (the Java setting keeps dp as floats and colours and sp as packed
// longs), dp given as floats, and FormatUtil's account-type colour / badge and relative time.

val PostLikeRowSetting.background: Color get() = Color(backgroundColor.toULong())
val PostLikeRowSetting.spacing: Dp get() = middleSpacing.dp
/**
 * Only the low 32 bits hold the Float's bits, and toInt drops the high half before Float.fromBits.
 * For example, 0x41600000 unpacks to 14f, which gives 14.sp.
 */
val PostLikeRowSetting.nameFontSize: TextUnit get() = Float.fromBits(primaryInfoFontSize.toInt()).sp
val PostLikeRowSetting.infoFontSize: TextUnit get() = Float.fromBits(secondaryInfoFontSize.toInt()).sp

/** A text size the Java settings keep packed (TextUnit's bits). */
fun textUnit(packed: Long): TextUnit = Float.fromBits(packed.toInt()).sp

/**
 * Float overloads let a setting's dp floats go straight into padding and size. They call Compose's
 * Dp versions.
 */
fun Modifier.padding(horizontal: Float, vertical: Float): Modifier = padding(horizontal = horizontal.dp, vertical = vertical.dp)
fun Modifier.size(size: Float): Modifier = size(size.dp)

/** The name colour of an account type. */
fun FormatUtil.suitColor(type: String): Color = accountTypeColor(type)
/** The badge beside the name of an account type (none for most). */
fun FormatUtil.suitIcon(type: String): ImageVector? = getAccountTypeBadge(type)
/** How long ago a server timestamp was. */
fun FormatUtil.timeAgo(context: Context, value: String): String = formatRelativeTime(context, value)
