package app.ui.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.TournamentResult
import app.tournament.ui.NavActionHandler
import app.welvaro.DiscoverTournamentCardSetting
import app.ui.DateFormatter
import app.format.FormatUtil
import app.media.AppIcons
import app.common.NetworkImage
import app.theme.AppColors

object WelroBexComposables {

    @Composable
    fun drawTournamentResult(
        result: TournamentResult,
        isFeatured: Boolean,
        setting: DiscoverTournamentCardSetting,
        handler: NavActionHandler
    ) {
        // Скрытые результаты не показываются
        if (result.hiddenReason != null) return

        val availableWidth = setting.availableWidth
        // Cover height scales with card width, e.g. 200.dp wide with a ratio of 0.5 gives a 100.dp
        // cover.
        val imageHeight = availableWidth * setting.coverHeightRatio
        val corner = setting.cornerRadius
        // Featured cards swap the configured background for the accent colour; the date row and
        // text colours below flip with the same flag so they stay readable on it.
        val backgroundColor = if (isFeatured) AppColors.accent else setting.backgroundColor

        // Shadow is applied before clip so it is drawn outside the rounded shape; clipping first
        // would cut the shadow off. The click target covers the whole card.
        Column(
            modifier = Modifier
                .width(availableWidth)
                .shadow(
                    elevation = 4.dp,
                    shape = RoundedCornerShape(corner),
                    ambientColor = Color.Black.copy(alpha = 0.3f),
                    spotColor = Color.Black.copy(alpha = 0.3f)
                )
                .clip(RoundedCornerShape(corner))
                .background(backgroundColor)
                .clickable { handler.onTournamentClick(result) },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Обложка
            Box {
                // The cover prefers coverUrl and falls back to imageUrl; the placeholder
                // background shows while loading or when both are null, and Crop fills the fixed
                // width-by-ratio box without letterboxing.
                NetworkImage(
                    result.coverUrl ?: result.imageUrl,
                    Modifier
                        .width(availableWidth)
                        .height(imageHeight)
                        .background(AppColors.imagePlaceholder),
                    ContentScale.Crop
                )
                // Затемнение низа обложки
                Box(
                    modifier = Modifier
                        .width(availableWidth)
                        .height(50.dp)
                        .align(Alignment.BottomCenter)
                        .background(
                            Brush.verticalGradient(
                                listOf(Color.Transparent, Color.Black.copy(alpha = 0.55f))
                            )
                        )
                )

                // The featured badge sits in the bottom-right corner over the darkened gradient
                // strip, so light text keeps contrast on bright covers.
                if (isFeatured) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(end = 8.dp, bottom = 8.dp)
                            .clip(CircleShape)
                            .background(Color.White.copy(alpha = 0.12f))
                            .padding(horizontal = 10.dp, vertical = 6.dp)
                    ) {
                        Text(
                            text = stringResource(R.string.DiscoverTournament_LabelFeatured),
                            color = AppColors.text,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }

            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Название турнира
                Box(
                    modifier = Modifier
                        .padding(horizontal = 5.dp)
                        .width(availableWidth - 10.dp)
                        .height(setting.nameBoxHeight),
                    contentAlignment = Alignment.Center
                ) {
                    // The display name wins over the raw name; the fixed box height plus maxLines
                    // and ellipsis keeps every card the same height regardless of name length.
                    Text(
                        text = result.displayName ?: result.name,
                        fontSize = setting.nameFontSize,
                        fontWeight = FontWeight.W400,
                        color = AppColors.text,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = setting.nameMaxLines
                    )
                }

                // Даты и страна
                val startDate = FormatUtil.parseDate(result.startsAt)
                val endDate = FormatUtil.parseDate(result.endsAt)
                // The whole date row is dropped unless both dates parse, so a card never shows a
                // half range; the country flag alone is never shown without dates.
                if (startDate != null && endDate != null) {
                    val rowBackground =
                        if (isFeatured) Color.Black.copy(alpha = 0.06f) else Color.White.copy(alpha = 0.06f)
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(rowBackground)
                            .padding(vertical = 6.dp),
                        horizontalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterHorizontally),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        val countryCode = result.countryCode
                        // A null or empty country code skips the flag rather than passing an empty
                        // code to the converter.
                        if (!countryCode.isNullOrEmpty()) {
                            Text(
                                text = FormatUtil.countryCodeToFlag(countryCode),
                                fontSize = setting.dateFontSize,
                                color = if (isFeatured) AppColors.text else AppColors.muted
                            )
                        }
                        Text(
                            text = "${DateFormatter.format(startDate)} - ${DateFormatter.format(endDate)}",
                            fontSize = setting.dateFontSize,
                            color = if (isFeatured) AppColors.text else AppColors.muted,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }

                // Fixed bottom spacer so cards without a date row still keep a gap below the name.
                Box(modifier = Modifier.size(8.dp))
            }
        }
    }

    @Composable
    fun optionsMenu(
        onFirstAction: () -> Unit,
        onSecondAction: () -> Unit,
        modifier: Modifier
    ) {
        // Open state is local to this menu instance and survives recomposition but not leaving the
        // composition.
        val expanded: MutableState<Boolean> = remember { mutableStateOf(false) }

        Box(modifier) {
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(AppColors.text.copy(alpha = 0.05f))
                    .clickable { expanded.value = true }
                    .padding(horizontal = 6.dp, vertical = 1.dp),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    AppIcons.more,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = AppColors.muted
                )
            }
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false }
            ) {
                // The state holder is passed down so the items can close the menu after running an
                // action.
                optionsMenuItems(onFirstAction, onSecondAction, expanded)
            }
        }
    }

    /**
     * Same layout as optionsMenu but with a default modifier and a different item set; keep the
     * two trigger styles in step when changing either.
     */
    @Composable
    fun secondaryOptionsMenu(
        onFirstAction: () -> Unit,
        onSecondAction: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        val expanded: MutableState<Boolean> = remember { mutableStateOf(false) }

        Box(modifier) {
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(AppColors.text.copy(alpha = 0.05f))
                    .clickable { expanded.value = true }
                    .padding(horizontal = 6.dp, vertical = 1.dp),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    AppIcons.more,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = AppColors.muted
                )
            }
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false }
            ) {
                // The expanded state is handed to the items so picking one can collapse the menu.
                secondaryOptionsMenuItems(onFirstAction, onSecondAction, expanded)
            }
        }
    }
}
