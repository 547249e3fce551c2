/*
 * Shows a list of media items as a horizontally swiped pager, with each page as wide as the window
 * minus the horizontal padding on both sides and a row of dots underneath marking the current
 * page. The pager's height is state shared with its pages. Each page gets a remembered list to
 * report its measured height into, and the pager takes the tallest value, starting from a default.
 * A click on any page is handed to the caller's onItemClick.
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
    // 350 dp is used twice: as the pager's height before any page has reported one, and as the
    // default height handed to every page.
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

    // The column stacks the pager and the optional dot row. Both fill the width, while each page
    // inside the pager is narrower by twice the padding.
    Column(modifier = Modifier.fillMaxWidth()) {
        // Each page gets the item at its index, the shared item width, the shared heights list and
        // the same default, so all pages size themselves the same way. Clicks go straight to
        // onItemClick.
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
                // There is one dot per item, so the dot count always matches the page count that
                // the pager reads from items.size.
                for (i in 0 until items.size) {
                    // A dot is drawn in the full accent color when its index equals
                    // pagerState.currentPage, and at 30% alpha otherwise. With three items on page
                    // 1, only the middle dot is solid. It updates as the pager's current page
                    // changes.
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
