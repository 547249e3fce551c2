/*
 * Renders one feed post as a card with an author header, optional session block, title and body, a
 * translation toggle, up to three media items, and a reactions row. Media sizes are computed up
 * front from setting.availableWidth rather than from measured layout. Two pieces of local state
 * drive the card: showTranslation, saved per post id and read by both text labels, and
 * isMenuExpanded for the overflow menu. Layout branches on kind being "news" and on deletedAt
 * being set. User actions go out through callbacks only. A card tap calls onLongClick, a header
 * tap calls onMedia, and the like and bookmark chips call their callback and then onUpdate. The
 * card never edits the post itself.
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.MediaItemResult
import com.zalnemex.pokerx.data.model.PostResult


/**
 * Full post card displaying author info, body text, media, reactions, and actions.
 */
@Composable fun PostCard(
    result: PostResult,
    onUpdate: (PostResult) -> Unit,
    setting: PostCardSetting,
    sessionSetting: PostSessionBlockSetting,
    userId: String,
    onLike: (PostResult, Boolean) -> Unit,
    onUnlike: (PostResult, Boolean) -> Unit,
    onBookmark: (PostResult, Boolean) -> Unit,
    onUnbookmark: (PostResult, Boolean) -> Unit,
    onMedia: (PostResult) -> Unit,
    onLongClick: (PostResult) -> Unit,
    onOpenPost: (PostResult) -> Unit,
    modifier: Modifier = Modifier
) {
    // This is compared against the exact literal "news" below. Any other value, including a
    // different letter case, takes the user post layout.
    val kind = result.kind
    // Feeds both the relative time in the top row and the parsed absolute date that news items
    // show in the sub info row.
    val createdAt = result.createdAt
    // Whether title and content show their translated text; kept per post.
    var showTranslation by rememberSaveable(result.id) { mutableStateOf(false) }
    // The menu state is not saveable and not keyed by post, so the menu closes when the composable
    // is recreated.
    var isMenuExpanded by remember { mutableStateOf(false) }
    // Needed because FormatUtil.relativeTime is given a context rather than using composable
    // string resources.
    val context = LocalContext.current
    // This comes from the settings, not from measurement. If the card is laid out at a different
    // width, the media slots computed below do not follow it.
    val width = setting.availableWidth
    // Padding is subtracted on both sides; a 360dp width with 16dp padding leaves 328dp for text
    // and media.
    val innerWidth = width - setting.horizontalPadding * 2
    // At most three media items are shown.
    var spaced: List<MediaItemResult> = (result.mediaItems ?: emptyList()).take(3)
    // This count is taken after the three-item cap, so it never exceeds 3.
    val mediaCount = spaced.size
    // One item gets two thirds of the inner width. Two or three items share the inner width minus
    // two 8dp gaps, matching the 8dp spacing of the media row. For example, with an innerWidth of
    // 300dp, one item is 600/3 = 200dp wide. With several items, each is (300 − 16)/3 ≈ 94.7dp
    // wide.
    val mediaSpacing: Dp = if (mediaCount == 1) innerWidth * 2 else innerWidth - 8.dp * 2
    val mediaWidth = mediaSpacing / 3
    // The image is three quarters of its media slot; 200dp gives 150dp.
    val imageWidth = mediaWidth * 3 / 4

    // Clipping comes before background and border so both follow the rounded corners. Padding
    // comes after clickable, so the padded area also responds to taps.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(setting.cornerRadius))
            .background(setting.backgroundColor, RectangleShape)
            .border(setting.borderWidth, setting.borderColor, RoundedCornerShape(setting.cornerRadius))
            .clickable { onLongClick(result) }
            .padding(horizontal = setting.horizontalPadding, vertical = setting.verticalPadding)
    ) {

        // Header row: avatar, author info and overflow menu.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onMedia(result) }
                .padding(bottom = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Clipping before background keeps the avatar background circular, not square.
            NetworkImage(
                result.author.avatarUrl,
                Modifier
                    .size(setting.avatarSize)
                    .clip(CircleShape)
                    .background(AppColors.avatarBackground, RectangleShape),
                ContentScale.Crop
            )

            // Weight 1f gives this column all the width left after the avatar and the 8dp gap, so
            // long names and info wrap here instead of widening the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {

                // Top row: author name, relative time and optional "(edited)".
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Official and brand accounts show their official name instead of the display name.
                    val authorName = if (result.user.type != "official" && result.user.type != "brand")
                        // Any type other than these two, including an unrecognized one, uses
                        // displayName.
                        result.user.displayName else result.user.officialName
                    AuthorNameLabel(authorName, result.user.type, setting.primaryInfoColor, AppFontWeights.emphasis)
                    // News items skip the separator, relative time and edited label; their
                    // absolute date appears in the sub info row instead.
                    if (kind != "news") {
                        Text(
                            text = stringResource(R.string.PostCard_Separator),
                            color = setting.secondaryInfoColor,
                            fontSize = setting.secondaryInfoFontSize,
                            fontWeight = AppFontWeights.title
                        )
                        // Nothing in this card schedules a recomposition, so the shown relative
                        // time changes only when the card recomposes for some other reason.
                        Text(
                            text = FormatUtil.relativeTime(context, createdAt),
                            color = setting.secondaryInfoColor,
                            fontSize = setting.secondaryInfoFontSize
                        )
                        // The edited label appears only when editedAt is set, and it is 1sp
                        // smaller than the other secondary text.
                        if (result.editedAt != null) {
                            // RoundedCornerShape(50) with an Int is a percentage, so the pill ends
                            // stay fully round whatever the text height.
                            Text(
                                text = stringResource(R.string.PostCard_LabelEdited),
                                modifier = Modifier
                                    .clip(RoundedCornerShape(50))
                                    .background(Color.Black.copy(alpha = 0.06f))
                                    .padding(horizontal = 8.dp, vertical = 2.dp),
                                color = setting.secondaryInfoColor,
                                fontSize = (setting.secondaryInfoFontSize.value - 1f).sp,
                                fontWeight = AppFontWeights.caption
                            )
                        }
                    }
                    // This spacer takes the remaining width, pushing the overflow menu to the end
                    // of the row.
                    Spacer(modifier = Modifier.weight(1f))

                    // Overflow menu with post actions.
                    if (setting.includeFeaturedIcon) {
                        // The outer Box anchors the DropdownMenu to the icon button, so the menu
                        // opens next to it.
                        Box {
                            // Clipping to a circle before the background and clickable keeps both
                            // the tint and the touch ripple round. Padding after clickable makes
                            // the whole padded button tappable.
                            Box(
                                modifier = Modifier
                                    .clip(CircleShape)
                                    .background(Color.Black.copy(alpha = 0.05f))
                                    .clickable { isMenuExpanded = true }
                                    .padding(horizontal = 6.dp, vertical = 1.dp)
                            ) {
                                Icon(MoreIcon, null, Modifier.size(16.dp), AppColors.iconTint)
                            }
                            // Besides the item callback, dismissal by an outside tap or back is
                            // the other way isMenuExpanded returns to false.
                            DropdownMenu(
                                expanded = isMenuExpanded,
                                onDismissRequest = { isMenuExpanded = false }
                            ) {
                                // The final lambda lets a menu item close the menu after it acts.
                                PostCardMenuItems(result, userId, onLongClick, onOpenPost) { isMenuExpanded = false }
                            }
                        }
                    }
                }

                // Sub info row: for news items shows formatted date; for user posts shows country name.

                if (kind == "news") {
                    // If the date cannot be parsed, the news item shows no date line.
                    FormatUtil.parseDate(createdAt)?.let { date ->
                        Text(
                            text = DateFormatter.format(date),
                            color = setting.secondaryInfoColor,
                            fontSize = setting.secondaryInfoFontSize
                        )
                    }
                } else {
                    // User posts show the author's country here instead of a date.
                    Text(
                        text = FormatUtil.countryDisplayName(result.user.countryCode),
                        color = setting.secondaryInfoColor,
                        fontSize = setting.secondaryInfoFontSize
                    )
                }
            }
        }

        // Deleted placeholder vs full post content.
        if (result.deletedAt != null) {
            // A deleted post hides its session, title, body, translation toggle and media, but
            // keeps the divider and reactions row below.
            Text(
                text = stringResource(R.string.PostCard_DescriptionPostDeleted),
                modifier = Modifier.fillMaxWidth().padding(bottom = 10.dp),
                color = AppColors.textMuted,
                fontSize = setting.contentFontSize,
                fontStyle = FontStyle.Italic,
                fontWeight = AppFontWeights.caption
            )
        } else {

            // Post session block.
            val session = result.session
            // The session block appears only when the post carries one, and sessionSetting is
            // passed through unchanged.
            if (session != null) {
                PostSessionBlock(session, sessionSetting, Modifier.padding(bottom = 12.dp))
            }

            // Title label with optional translation.
            if (result.getTitle().isNotEmpty()) {
                // The title passes twice its font size as a sizing argument (16sp gives 32sp), 0sp
                // for the following argument, and no value for either nullable argument.
                StyledLabel(
                    result.getTitle(),
                    result.getTranslatedTitle(),
                    showTranslation,
                    setting.titleFontSize,
                    AppFontWeights.title,
                    AppColors.textPrimary,
                    (setting.titleFontSize.value * 2).sp,
                    innerWidth,
                    0.sp,
                    null,
                    null,
                    Modifier.padding(bottom = 8.dp)
                )
            }

            // Body content label.
            if (result.getContent().isNotEmpty()) {
                // The body passes 3sp where the title passes 0sp, and uses the line limit from the
                // settings.
                StyledLabel(
                    result.getContent(),
                    result.getTranslatedContent(),
                    showTranslation,
                    setting.contentFontSize,
                    AppFontWeights.body,
                    AppColors.textPrimary,
                    (setting.contentFontSize.value * 2).sp,
                    innerWidth,
                    3.sp,
                    setting.contentMaxLines,
                    null,
                    Modifier.padding(bottom = 12.dp)
                )
            }

            // Toggle between original and translated text, shown only when a distinct translation exists.
            val translatedTitle = result.getTranslatedTitle()
            // Both translations are read again here, after the labels, only to decide whether the
            // toggle row is shown.
            val translatedContent = result.getTranslatedContent()
            // The null check comes first so the later comparisons act on a non-null string. A
            // translation equal to the original, or an empty one, does not count.
            val hasTranslatedTitle = translatedTitle != null && translatedTitle != result.getTitle() && translatedTitle.isNotEmpty()
            val hasTranslatedContent = translatedContent != null && translatedContent != result.getContent() && translatedContent.isNotEmpty()
            // If neither translation differs from its original, the toggle is hidden and
            // showTranslation stays at whatever it last held.
            if (hasTranslatedTitle || hasTranslatedContent) {
                // A tap flips showTranslation, which both StyledLabel calls above read. The title
                // and body therefore switch between original and translation together.
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(12.dp))
                        .background(AppColors.accent.copy(alpha = 0.09f))
                        .clickable { showTranslation = !showTranslation }
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(TranslateIcon, null, Modifier.size(11.dp), AppColors.accent)
                    // The label names the state a tap switches to: "show original" while the
                    // translation is showing, and "show translation" otherwise.
                    Text(
                        text = stringResource(
                            if (showTranslation) R.string.PostCard_ShowOriginal else R.string.PostCard_ShowTranslation
                        ),
                        color = AppColors.accent,
                        fontSize = 13.sp,
                        fontWeight = AppFontWeights.emphasis
                    )
                }
                // This gap exists only together with the toggle, so posts without translations
                // have no extra space here.
                Spacer(modifier = Modifier.height(12.dp))
            }

            // Media attachments row — size adapts to single vs multiple items.
            if (spaced.isNotEmpty()) {
                Row(
                    modifier = Modifier.padding(bottom = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The loop renders at most three items, because of the cap applied when the
                    // list was built.
                    for (item in spaced) {
                        // Every item gets the same slot width and image width. For example, a
                        // single item in a 300dp inner width gets a 200dp slot and a 150dp image.
                        renderMediaItem(item, mediaWidth, imageWidth)
                    }
                }
            }
        }

        // The divider is drawn for every post, deleted or not, separating content from reactions.
        HorizontalDivider(thickness = 1.dp, color = setting.dividerColor)

        // Reactions row: like, bookmark and comment counters.
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The card keeps no local like state. The filled icon, the selected state and the
            // count change only when a new result is passed in.
            SelectableChip(
                if (result.isLiked) LikeFilledIcon else LikeIcon,
                result.isLiked,
                result.likesCount
            ) {
                // Unliking passes false and liking passes true, matching the new state the user
                // asked for.
                if (result.isLiked) onUnlike(result, false) else onLike(result, true)
                // onUpdate receives the same result that was rendered, after the like callback has
                // run.
                onUpdate(result)
            }
            SelectableChip(
                if (result.isBookmarked) BookmarkFilledIcon else BookmarkIcon,
                result.isBookmarked,
                result.bookmarksCount
            ) {
                // Bookmarking follows the same pattern: false when removing and true when adding,
                // followed by onUpdate.
                if (result.isBookmarked) onUnbookmark(result, false) else onBookmark(result, true)
                // As with likes, onUpdate receives the unchanged rendered result after the
                // bookmark callback has run.
                onUpdate(result)
            }
            // isCommented only picks the icon and the selected state; tapping does not change it.
            SelectableChip(
                if (result.isCommented) CommentFilledIcon else CommentIcon,
                result.isCommented,
                result.commentsCount
            ) {
                // The comment chip calls the same handler as tapping the card, instead of a
                // dedicated comment callback.
                onLongClick(result)
            }
            // Takes the leftover width so the optional trailing icon sits at the end of the
            // reactions row.
            Spacer(modifier = Modifier.weight(1f))

            // Optional trailing icon.
            if (setting.includeDialogButtons) {
                // This icon has no click handler, so it is display only.
                Icon(TrailingIcon, null, Modifier.size(15.dp), AppColors.accent)
            }
        }
    }
}
