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
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.PostLikeResult
import com.zalnemex.pokerx.data.model.PostSessionResult
import app.format.FormatUtil
import app.format.formatDate
import app.ui.profile.MediaCarouselItem
import app.ui.icons.placeIcon
import app.ui.icons.scheduleIcon
import app.welvaro.PostLikeRowSetting
import app.welvaro.PostSessionBlockSetting
import app.theme.AppColors

// MARK: - Media Carousel
@Composable
fun MediaCarousel(items: List<MediaCarouselItem>, horizontalPadding: Dp, onItemClick: (MediaCarouselItem) -> Unit) {
    val defaultHeight = 350.dp
    // Width comes from the window's container size in pixels, converted to dp with the current
    // density, so each page spans the window minus the horizontal padding on both sides.
    val screenWidth = with(LocalDensity.current) { LocalWindowInfo.current.containerSize.width.toDp() }
    // With a 400 dp window and 16 dp padding, each page is 368 dp wide.
    val itemWidth = screenWidth - horizontalPadding * 2
    // Heights reported by the pages once measured; the pager uses the default until then
    val pageHeights = remember { mutableStateListOf<Dp>() }
    // Once any page reports a height, the tallest one wins, so the pager never shrinks back when
    // swiping to a shorter page; an empty list falls back to the 350 dp default.
    val pagerHeight = pageHeights.maxOrNull() ?: defaultHeight
    // The page count is read through a lambda, so the pager picks up a changed item list without
    // recreating its state.
    val pagerState = rememberPagerState(pageCount = { items.size })

    Column(modifier = Modifier.fillMaxWidth()) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth().height(pagerHeight)
        ) { page ->
            MediaCarouselPage(
                item = items[page],
                width = itemWidth,
                pageHeights = pageHeights,
                defaultHeight = defaultHeight,
                onClick = onItemClick
            )
        }

        // The dot indicator only appears with two or more items; a single item or an empty list
        // shows the pager alone.
        if (items.size > 1) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally)
            ) {
                for (i in 0 until items.size) {
                    Box(
                        modifier = Modifier
                            .size(6.dp)
                            .clip(CircleShape)
                            .background(
                                if (i == pagerState.currentPage) AppColors.accent
                                else AppColors.accent.copy(alpha = 0.3f)
                            )
                    )
                }
            }
        }
    }
}

// MARK: - Post Session Block
@Composable
fun PostSessionBlock(result: PostSessionResult, setting: PostSessionBlockSetting, modifier: Modifier) {
    // The nullable flags count as true only when explicitly true; null is treated as not live and
    // not a tournament.
    val isLive = result.isLive == true
    val cashOutLabel = if (result.isTournament == true) {
        stringResource(R.string.PostSessionBlock_LabelPayout)
    } else {
        stringResource(R.string.PostSessionBlock_LabelCashOut)
    }
    val dateString = result.date
    // Sessions older than a day show their date in front of the duration
    val dateText = remember(dateString) {
        val date = dateString?.let { FormatUtil.parseDate(it) }
        // Elapsed milliseconds are turned into whole seconds and compared with 86400, one day, so
        // a session exactly 24 hours old already shows its date; a missing or unparsable date
        // shows none.
        if (date != null && (System.currentTimeMillis() - date.time) / 1000 >= 86400L) {
            formatDate(date)
        } else {
            null
        }
    }

    Column(
        modifier = modifier
            .clip(RoundedCornerShape(setting.cornerRadius))
            .background(setting.background)
            .padding(horizontal = setting.horizontalPadding, vertical = setting.verticalPadding),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            SessionStat(
                stringResource(R.string.PostSessionBlock_LabelBuyIn),
                formatSessionAmount(result, result.buyIn),
                setting,
                Modifier.weight(1f)
            )
            SessionStat(
                cashOutLabel,
                if (isLive) "-" else formatSessionAmount(result, result.cashOut),
                setting,
                Modifier.weight(1f)
            )
            // A live session has no final result, so the third column shows the live stat instead
            // of a net figure.
            if (isLive) {
                LiveSessionStat(result, setting, Modifier.weight(1f))
            } else {
                // For example, a buy-in of 200 and a cash-out of 150 give a net of -50, shown in
                // the negative colour; a net of zero counts as positive.
                val net = result.cashOut - result.buyIn
                SessionStat(
                    stringResource(R.string.PostSessionBlock_LabelNet),
                    formatSessionAmount(result, net),
                    setting,
                    Modifier.weight(1f),
                    if (net >= 0L) AppColors.positive else AppColors.negative
                )
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(Color.White.copy(alpha = 0.1f))
                    .border(1.dp, AppColors.border, CircleShape)
                    .padding(horizontal = 10.dp, vertical = 5.dp),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = placeIcon(),
                    contentDescription = null,
                    modifier = Modifier.size((setting.fontSize.value - 1.5f).dp),
                    tint = AppColors.accent
                )
                Text(
                    text = result.location,
                    color = AppColors.accent,
                    fontSize = setting.fontSize,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            // The weighted spacer pushes the date or live badge to the right edge, and its 5 dp
            // width keeps a gap even when the location pill is wide.
            Spacer(modifier = Modifier.weight(1f).width(5.dp))

            if (isLive) {
                LiveSessionBadge(setting)
            } else {
                Row(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(Color.White.copy(alpha = 0.1f))
                        .border(1.dp, AppColors.border, CircleShape)
                        .padding(horizontal = 10.dp, vertical = 5.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (dateText != null) {
                        Text(
                            text = "$dateText \u2022 ",
                            color = AppColors.secondaryText,
                            fontSize = setting.fontSize
                        )
                    }

                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            imageVector = scheduleIcon(),
                            contentDescription = null,
                            modifier = Modifier.size((setting.fontSize.value - 1.0f).dp),
                            tint = AppColors.accent
                        )
                        // For example, 135 minutes gives 2 hours and 15 minutes.
                        val hours = result.durationMinutes / 60
                        val minutes = result.durationMinutes % 60
                        // Whole hours drop the minutes, so 120 gives "2 h" style text. With zero
                        // hours only minutes are shown. A duration of 0 hits the first branch and
                        // shows zero hours.
                        val durationText = if (minutes == 0) {
                            stringResource(R.string.DateTime_Hours, hours)
                        } else if (hours == 0) {
                            stringResource(R.string.DateTime_Minutes, minutes)
                        } else {
                            stringResource(R.string.DateTime_HoursMinutes, hours, minutes)
                        }
                        Text(
                            text = durationText,
                            color = AppColors.accent,
                            fontSize = setting.fontSize
                        )
                    }
                }
            }
        }
    }
}
