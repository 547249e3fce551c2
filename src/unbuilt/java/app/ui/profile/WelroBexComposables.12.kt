/*
 * Builds three composables from result models. The post card chooses translated or original text
 * and takes its cover from the first media item. The follow button maps two booleans to one of
 * four labels and may open an options sheet. The hand item formats its date with or without the
 * year and adds a notes row when notes exist. Sizes and colours come from a setting object or
 * AppColors, user actions leave only through the given callbacks, and the only state remembered
 * here is the follow sheet's open flag.
 */
package app.ui.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.PokerAIHandResult
import com.zalnemex.pokerx.data.model.PostResult
import app.welvaro.MediaKind
import app.ui.PlayArrowIcons
import app.ui.NotesIcon
import app.ui.RemoteImage
import app.format.FormatUtil
import app.ui.DateFormatter
import app.welvaro.FeaturedNewsCardSetting
import app.welvaro.PokerAIHandCardSetting
import app.tournament.ui.NavActionHandler
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import kotlin.collections.firstOrNull
import app.theme.AppColors

/**
 * Returns early for a deleted post. Otherwise it draws a fixed-width rounded card, and a click
 * anywhere on it sends the whole result to navHandler.onPostClick. The cover part depends on the
 * first media item, and the text part is always drawn.
 */
@Composable
fun PostCard(result: PostResult, setting: FeaturedNewsCardSetting, navHandler: NavActionHandler) {
    // Deleted posts render nothing at all, not a placeholder.
    if (result.deletedAt != null) return
    // A translation is used only when it is present and non-empty. Otherwise the untranslated
    // field is shown.
    val title = result.translatedTitle?.takeIf { it.isNotEmpty() } ?: result.title
    val content = result.translatedContent?.takeIf { it.isNotEmpty() } ?: result.content
    // Only the first media item is used. Photos show their own URL, and any other kind shows its
    // thumbnail URL. With no media items the cover block is skipped.
    val thumb = result.mediaItems?.firstOrNull()?.let {
        if (it.type == MediaKind.PHOTO) it.url else it.thumbUrl
    }
    // Parsed once per composition and read only inside the cover block, so a post without a
    // thumbnail never shows its date.
    val date = FormatUtil.parseDate(result.createdAt)

    // Width and corner radius come from the setting, and the same radius shapes the shadow, the
    // clip and the border below.
    val cardWidth = setting.availableWidth
    val cornerRadius = setting.cornerRadius
    // The height scales with the card width. For example, a ratio of 0.5 on a 300 dp card gives a
    // 150 dp cover.
    val coverHeight = setting.coverHeightRatio * cardWidth.value.dp

    // The modifier order matters. shadow comes before clip, so the shadow is drawn outside the
    // rounded shape instead of being cut away. border follows background, so it is painted over
    // the fill. clickable sits inside the clip, so the ripple keeps the rounded corners.
    Column(
        modifier = Modifier
            .width(cardWidth)
            .shadow(
                6.dp,
                RoundedCornerShape(cornerRadius),
                ambientColor = Color.Black.copy(alpha = 0.2f),
                spotColor = Color.Black.copy(alpha = 0.2f)
            )
            .clip(RoundedCornerShape(cornerRadius))
            .background(setting.backgroundColor)
            .border(1.dp, Color.White.copy(alpha = 0.06f), RoundedCornerShape(cornerRadius))
            .clickable { navHandler.onPostClick(result) }
    ) {
        // The cover, play icon and date badge are all drawn only when a non-empty thumbnail URL
        // exists. Posts without one show text only.
        if (!thumb.isNullOrEmpty()) {
            Box {
                // Children of this Box are drawn in order, so the gradient, the play icon and the
                // date badge all lie over the image. Crop fills the cardWidth by coverHeight area
                // and trims whatever does not fit, with the divider colour behind it.
                RemoteImage(
                    thumb,
                    Modifier.width(cardWidth).height(coverHeight).background(AppColors.divider),
                    ContentScale.Crop
                )
                // Darkening gradient towards the bottom of the cover
                Box(
                    Modifier
                        .width(cardWidth)
                        .height(coverHeight)
                        .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.45f))))
                )
                // The play overlay depends on the first media item's type, the same item the
                // thumbnail came from.
                if (result.mediaItems?.firstOrNull()?.type == MediaKind.VIDEO) {
                    // Centred on the cover at 44 dp, the same size on every card whatever
                    // coverHeight is.
                    Icon(
                        PlayArrowIcons,
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.Center).size(44.dp),
                        tint = AppColors.textPrimary
                    )
                }
                // The date badge appears only when createdAt parses. The text body has no fallback
                // date.
                if (date != null) {
                    // The first padding sits outside the clip and leaves an 8 dp margin from the
                    // bottom-right corner. The second sits inside the clip and gives the pill 10
                    // by 6 dp of inner spacing.
                    Row(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(end = 8.dp, bottom = 8.dp)
                            .clip(CircleShape)
                            .background(Color.Black.copy(alpha = 0.8f))
                            .padding(horizontal = 10.dp, vertical = 6.dp),
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A 6 dp dot at 28 percent white comes before the time text, and the Row
                        // spaces it 6 dp from that text.
                        Box(Modifier.size(6.dp).clip(CircleShape).background(Color.White.copy(alpha = 0.28f)))
                        // Receives the parsed date, not the raw createdAt string.
                        Text(
                            DateFormatter.formatRelativeTime(date),
                            color = AppColors.textSecondary,
                            fontSize = setting.dateFontSize,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
            }
        }
        // Drawn for every post that is not deleted, with or without a cover. It is padded 12 dp on
        // all sides with 8 dp between title and content.
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Both texts take their line limits from the setting and end in an ellipsis when cut,
            // so a long post cannot grow the card past those limits.
            Text(
                title,
                color = AppColors.textPrimary,
                fontSize = setting.titleFontSize,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = setting.titleMaxLines
            )
            Text(
                content,
                color = AppColors.textSecondary,
                fontSize = setting.contentFontSize,
                overflow = TextOverflow.Ellipsis,
                maxLines = setting.contentMaxLines
            )
        }
    }
}

/**
 * Opt-in is required because ModalBottomSheet is an experimental Material 3 API. The pill's fill
 * and text colours swap with isFollowing. A tap either follows at once or, when already following,
 * reports onUnfollowClick(true) and opens a bottom sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FollowButton(
    isFollowing: Boolean,
    onFollowClick: (Boolean) -> Unit,
    followsBack: Boolean,
    onUnfollowClick: (Boolean) -> Unit,
    onLongPress: (Boolean) -> Unit,
    fontSize: TextUnit = 15.sp,
    fontWeight: FontWeight = FontWeight.Medium,
    followingColor: Color = AppColors.background,
    followColor: Color = AppColors.textPrimary,
    followingContentColor: Color = followColor,
    followContentColor: Color = followingContentColor,
    followingBorderColor: Color = followingColor,
    followBorderColor: Color = followingBorderColor,
    cornerRadius: Dp = 20.dp,
    horizontalPadding: Dp = 16.dp,
    verticalPadding: Dp = 8.dp
) {
    // Following and being followed back reads as Friends. Either one alone gives Following or
    // Follow Back, and neither gives Follow.
    val label = when {
        isFollowing && followsBack -> stringResource(R.string.FollowButton_Friends)
        isFollowing -> stringResource(R.string.FollowButton_Following)
        followsBack -> stringResource(R.string.FollowButton_FollowBack)
        else -> stringResource(R.string.FollowButton_Follow)
    }
    // Remembered per button. Only a tap while following sets it to true, and only the sheet's two
    // dismiss paths set it back to false.
    var showDialog by remember { mutableStateOf(false) }
    // The fill is followingColor while following and followColor otherwise; with the defaults
    // these are AppColors.background and AppColors.textPrimary.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(cornerRadius))
            .background(if (isFollowing) followingColor else followColor)
            .border(1.dp, if (isFollowing) followingColor else followColor, RoundedCornerShape(cornerRadius))
            .clickable {
                // Tapping while following calls onUnfollowClick(true) first, then opens the
                // options sheet. Tapping while not following calls onFollowClick(true) and opens
                // no sheet.
                if (isFollowing) {
                    onUnfollowClick(true)
                    showDialog = true
                } else {
                    onFollowClick(true)
                }
            }
            .padding(horizontal = horizontalPadding, vertical = verticalPadding)
    ) {
        // The text colour is the opposite of the background colour for the current state, so the
        // label contrasts with the fill in both states.
        Text(
            label,
            color = if (isFollowing) followColor else followingColor,
            fontSize = fontSize,
            fontWeight = fontWeight
        )
    }
    // The sheet stays open until dismissed. The dismiss callback is also handed to the sheet so
    // that its options can close it.
    if (showDialog) {
        // FollowOptionsSheet receives onFollowClick and onLongPress but not onUnfollowClick, which
        // already ran on the tap that opened the sheet.
        ModalBottomSheet(onDismissRequest = { showDialog = false }) {
            FollowOptionsSheet(onFollowClick, onLongPress, onDismiss = { showDialog = false })
        }
    }
}

/**
 * Each callback receives the whole result through the lambdas below, so the toggle row does not
 * need to know about the hand.
 */
@Composable
fun PokerAiHandItem(
    result: PokerAIHandResult,
    setting: PokerAIHandCardSetting,
    onSelect: (PokerAIHandResult) -> Unit,
    onReject: (PokerAIHandResult) -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // When parsing fails, the raw createdAt string is shown as it is, so the date slot
            // never goes blank.
            val date = FormatUtil.parseDate(result.createdAt)
            val dateStr = if (date != null) {
                // The current year must be read before dateCal.time is overwritten with the parsed
                // date. Swapping these two lines would make both years equal and always drop the
                // year.
                val dateCal = GregorianCalendar()
                val currentYear = dateCal.get(Calendar.YEAR)
                dateCal.time = date
                val dateYear = dateCal.get(Calendar.YEAR)
                // The same locale localises the pattern and formats the date, so the day and month
                // names match.
                val locale = DateFormatter.locale()
                // The year is shown only for dates outside the current calendar year, so a post
                // from last December reads "EEE, MMM d, yyyy" while one from this year omits it.
                val pattern = if (currentYear == dateYear) "EEE, MMM d" else "EEE, MMM d, yyyy"
                SimpleDateFormat(DateFormatter.pattern(pattern, locale), locale).apply {
                    // Forces a Gregorian calendar on the formatter so the locale cannot switch the
                    // year and month fields to another calendar system.
                    calendar = GregorianCalendar()
                }.format(date)
            } else result.createdAt
            Text(dateStr, color = AppColors.textSecondary, fontSize = setting.dateFontSize)
            // The weighted Spacer takes all the leftover width and pushes the toggle row to the
            // end of the line.
            Spacer(Modifier.weight(1f))

            // Each lambda closes over result, so onSelect and onReject always receive the hand
            // shown in this row.
            drawFilterToggleRow({ onSelect(result) }, { onReject(result) }, null)
        }

        // The divider and notes row are added only for non-empty notes.
        if (result.notes.isNotEmpty()) {
            HorizontalDivider(thickness = 1.dp, color = AppColors.divider)
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                // The icon is sized from the date font's numeric value, so a 12 sp date font gives
                // a 12 dp icon next to the notes.
                Icon(
                    NotesIcon,
                    contentDescription = null,
                    modifier = Modifier.size(setting.dateFontSize.value.dp),
                    tint = AppColors.accent
                )
                // Starts at the date font size with a limit of twice that size, a 2 sp step and
                // one line. It takes the remaining row width via weight.
                AutoSizeText(
                    result.notes,
                    null,
                    false,
                    setting.dateFontSize,
                    FontWeight.Medium,
                    AppColors.textSecondary,
                    setting.dateFontSize * 2,
                    null,
                    2.sp,
                    1,
                    null,
                    Modifier.weight(1f)
                )
            }
        }
    }
}
