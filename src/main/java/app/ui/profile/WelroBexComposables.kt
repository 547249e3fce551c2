/*
 * Draws profile and feed screens in Jetpack Compose: a full-screen media viewer, recorded-hand
 * cards, session and tournament cards, country pickers and loading overlays. In the viewer,
 * FullScreenMediaPager owns the pager, a vertical drag offset and an isScaled flag that its
 * zoomable pages set. Zooming therefore stops both page swipes and drag-to-close, and a drag past
 * 200 px calls onClose. A hand card goes from HandResultContent through a header row,
 * renderHandDetails and renderResultContent. In both of the last two, withoutHandKey, which drops
 * the hero's seat from the showdown cards, decides whether opponents' cards or the board are
 * drawn. Several public names only forward to another composable, and a few functions take the
 * Composer and changed flags directly: they open a restart group, skip when nothing changed and
 * register a restart lambda at the end.
 */
package app.ui.profile

import androidx.activity.compose.BackHandler
import android.widget.TextView
import androidx.compose.ui.viewinterop.AndroidView
import android.content.Context
import android.content.res.Resources
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.painterResource
import app.ui.icons.BoardIcon
import app.ui.icons.NotesIcon
import app.welvaro.WelroBexHandCardSetting
import com.zalnemex.pokerx.data.model.WelroBexHandResult
import java.util.Locale
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.sp
import app.ui.SearchIcon
import app.ui.components.SearchTextField
import app.ui.MessageRow as NavigationTopBar
import app.ui.components.BackButton as BackNavigationButton
import com.zalnemex.pokerx.data.model.CountryResult
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Download
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import com.zalnemex.pokerx.R
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import coil.compose.AsyncImage
import com.zalnemex.pokerx.data.model.PostLikeResult
import app.format.FormatUtil
import app.welvaro.PostLikeRowSetting
import app.welvaro.PostSessionBlockSetting
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import app.ui.NumberUtils
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.getValue
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.input.pointer.pointerInput
import com.zalnemex.pokerx.data.model.PostSessionResult
import java.text.NumberFormat
import app.ui.RemoteImage
import androidx.compose.runtime.setValue
import androidx.compose.material3.IconButton
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.foundation.layout.navigationBarsPadding
import app.ui.MessageRow
import app.ui.IconComposable
import app.ui.searchIcon
import app.profile.code
import app.locals.AndroidCompositionLocals_androidKt
import app.tasks.RestartLambda
import app.ui.h6_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.vectorResource
import app.media.separatorIcon
import app.welvaro.PokerAIHandCardSetting
import app.util.ChipFormatter
import com.zalnemex.pokerx.data.model.PokerAIHandResult
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import app.format.formatDate
import app.ui.icons.placeIcon
import app.ui.icons.scheduleIcon
import display.BlockStyle
import java.util.Date
import util.parseDate
import glyphs.iconBadge
import app.poker.ui2.restartComposable
import androidx.compose.runtime.DisposableEffect
import app.components.RecommendIcon
import app.poker.PokerAction
import app.poker.find
import app.poker.localize
import app.welvaro.Street
import com.zalnemex.pokerx.data.model.PokerAIScenarioAnalysisResult
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import com.zalnemex.pokerx.data.model.TournamentResult
import app.tournament.ui.NavActionHandler
import app.welvaro.DiscoverTournamentCardSetting
import app.ui.DateFormatter
import app.common.NetworkImage

// The built half of app/ui/profile WelroBexComposables (the rest waits in src/unbuilt/java at the same
// path and in its pieces): the full-screen media pager and the recorded hand's card of piece .13 (with .9's rows), and
// the names AppNavKt.MainScreen calls for the full-screen media and message overlays.
// 手牌记录相关的界面组件
object WelroBexComposables {

    /**
     * Full-screen viewer over a list of image URLs that opens at index and swipes horizontally
     * between pages. It closes when dragged far enough vertically or when the close button is
     * tapped, and it can save the current item while showing a status toast. Closing only calls
     * onClose, so the caller must remove this composable when that happens.
     */
    @JvmStatic
    @Composable
    fun FullScreenMediaPager(
        list: List<String>,
        index: Int,
        showDownload: Boolean,
        onClose: () -> Unit,
    ) {
        // An empty list has no page to show, and the clamp below would throw because coerceIn(0,
        // -1) has an empty range. The effect asks the caller to close once, after this
        // composition, and nothing else is built.
        if (list.isEmpty()) {
            // 没有可显示的内容时直接关闭
            LaunchedEffect(Unit) { onClose() }
            return
        }
        // Keeps the start page in range: index 7 with 3 items gives page 2, and index -1 gives
        // page 0.
        val pageIndex = index.coerceIn(0, list.size - 1)
        // The page-count lambda reads list.size whenever the pager asks for the count.
        val pagerState = rememberPagerState(initialPage = pageIndex) { list.size }
        val scope = rememberCoroutineScope()
        // Vertical drag distance in pixels. The draggable below moves it, and the pager's
        // graphicsLayer shifts every page by it. When a drag ends short of the close threshold it
        // animates back to 0.
        val offsetY = remember { Animatable(0f) }
        // The page renderer sets this while the shown image is zoomed. It turns off horizontal
        // paging and, while the current page is in range, drag-to-close, so pinch and pan gestures
        // stay with the image.
        val isScaled = remember { mutableStateOf(false) }
        // Size of the whole viewer in pixels, updated by onSizeChanged and handed to every page.
        // It is IntSize.Zero until the first layout.
        val containerSize = remember { mutableStateOf(IntSize.Zero) }
        val currentPage = remember { derivedStateOf { pagerState.currentPage } }
        // Keyed on the list, because a different list changes which page indices are valid.
        val hasCurrentPage = remember(list) { derivedStateOf { currentPage.value in list.indices } }
        val toastMessage = remember { mutableStateOf("") }
        val toastVisible = remember { mutableStateOf(false) }
        val context = LocalContext.current
        // Remembered without keys, so the lambda keeps the first scope and the same state holders
        // across recompositions. A call sets the message and shows the toast. With autoHide it
        // also launches a coroutine that hides the toast after 2000 ms; without it the toast stays
        // until a later autoHide call hides it.
        val showToast: (String, Boolean) -> Unit = remember {
            { message: String, autoHide: Boolean ->
                toastMessage.value = message
                toastVisible.value = true
                if (autoHide) {
                    scope.launch {
                        delay(2000L)
                        toastVisible.value = false
                    }
                }
            }
        }
        // The strings are read here because stringResource is composable and cannot run inside the
        // click lambda. They are also keys of saveCurrent, so new text rebuilds the lambda.
        val toastSaving = stringResource(R.string.FullScreenMedia_ToastSaving)
        val toastSaved = stringResource(R.string.FullScreenMedia_ToastSaved)
        val toastSaveFailed = stringResource(R.string.FullScreenMedia_ToastSaveFailed)
        // Shows the saving message with no timeout and saves the URL of the page that is current
        // at click time. When the save coroutine finishes, it replaces the message with the saved
        // or failed text, which hides after 2 s.
        val saveCurrent: () -> Unit = remember(list, toastSaving, scope, context, toastSaved, toastSaveFailed) {
            {
                val url = list.get(currentPage.value)
                showToast(toastSaving, false)
                scope.launch {
                    // FullScreenMedia.save reports success as a Boolean, and that value alone
                    // picks the toast text.
                    val ok = FullScreenMedia.save(context, url)
                    showToast(if (ok) toastSaved else toastSaveFailed, true)
                }
            }
        }
        // Drag-to-close stays on unless the image is zoomed on a page that is in range. For
        // example, zooming on page 1 of 3 turns it off, and an unzoomed view keeps it on.
        val dragEnabled = !isScaled.value || !hasCurrentPage.value
        // Adds each drag delta to offsetY. snapTo is a suspend call, so it is launched in the
        // composition's scope because the drag callback cannot suspend.
        val draggableState = rememberDraggableState { delta ->
            scope.launch { offsetY.snapTo(offsetY.value + delta) }
        }
        // Root container: records its size and owns the vertical drag. When the finger lifts, an
        // offset beyond 200 px in either direction closes the viewer, so 250 or -250 closes while
        // 150 animates back to 0.
        Box(
            modifier = Modifier.fillMaxSize()
                .background(AppColors.background)
                .onSizeChanged { containerSize.value = it }
                // 竖向拖动，松手后关闭或回弹
                .draggable(
                    state = draggableState,
                    orientation = Orientation.Vertical,
                    enabled = dragEnabled,
                    onDragStopped = {
                        if (abs(offsetY.value) > 200f) onClose() else offsetY.animateTo(0f)
                    },
                ),
        ) {
            // Pages move with offsetY through graphicsLayer, which shifts the drawing without a
            // new layout, and page swipes are off while zoomed. Each page receives its URL, the
            // shared current page, the container size, the isScaled holder and its own index.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize().graphicsLayer { translationY = offsetY.value },
                userScrollEnabled = !isScaled.value,
            ) { page ->
                renderZoomableAsyncImage(list.get(page), currentPage, containerSize, isScaled, page)
            }
            // Controls layer over the pager, inset by the system bars so the buttons stay clear of
            // the status and navigation bars. It does not follow the drag offset.
            Box(modifier = Modifier.fillMaxSize().systemBarsPadding()) {
                if (showDownload) {
                    // Download button, drawn only when showDownload is true; a tap runs
                    // saveCurrent.
                    Box(
                        modifier = Modifier.align(Alignment.TopEnd)
                            .padding(20.dp)
                            .size(36.dp)
                            .clip(CircleShape)
                            .background(Color.Black.copy(alpha = 0.7f))
                            .clickable { saveCurrent() },
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Download,
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = AppColors.accent,
                        )
                    }
                }
                // Bottom controls 50 dp above the edge: the close button, with the page dots below
                // it.
                Column(
                    modifier = Modifier.align(Alignment.BottomCenter)
                        .padding(bottom = 50.dp)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Box(
                        modifier = Modifier.size(36.dp)
                            .clip(CircleShape)
                            .background(Color.Black.copy(alpha = 0.7f))
                            .clickable { onClose() },
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = AppColors.accent,
                        )
                    }
                    // 页码指示器
                    if (list.size > 1) {
                        // One 8 dp dot per item, with the current page in the accent colour. With
                        // 3 items on page 1 the middle dot is highlighted, and a single item shows
                        // no dots.
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            list.indices.forEach { i ->
                                Box(
                                    Modifier.size(8.dp)
                                        .clip(CircleShape)
                                        .background(
                                            if (i == currentPage.value) AppColors.accent else Color.Gray.copy(alpha = 0.5f),
                                        ),
                                )
                            }
                        }
                    }
                }
                // 顶部提示
                androidx.compose.animation.AnimatedVisibility(
                    visible = toastVisible.value,
                    modifier = Modifier.align(Alignment.TopCenter)
                        .statusBarsPadding()
                        .padding(top = 60.dp),
                    enter = androidx.compose.animation.slideInVertically(tween(durationMillis = 200)) { -it } +
                        androidx.compose.animation.fadeIn(tween(durationMillis = 200)),
                    exit = androidx.compose.animation.slideOutVertically(tween(durationMillis = 200)) { -it } +
                        androidx.compose.animation.fadeOut(tween(durationMillis = 200)),
                ) {
                    // Shows the text of the last showToast call. The transitions above slide it by
                    // its own height upward (-it) while fading, 200 ms each way.
                    Text(text = toastMessage.value)
                }
            }
        }
    }

    /** AppNavKt.MainScreen's full-screen media: the pager over the main screen. */
    @JvmStatic
    @Composable
    fun FullScreenMedia(list: List<String>, index: Int, showDownload: Boolean, onClose: () -> Unit) =
        FullScreenMediaPager(list, index, showDownload, onClose)

    /** AppNavKt.MainScreen's message overlay: piece .14's LoadingOverlay. */
    @JvmStatic
    @Composable
    fun MessageOverlay(message: String? = null, modifier: Modifier = Modifier) = LoadingOverlay(message, modifier)

    /** PhoneSettingsContent's country code picker (piece .9). */
    @JvmStatic
    @Composable
    fun renderCountryCodePicker(
        countries: List<CountryResult>,
        selectedIndex: Int,
        selectedCode: String,
        onSelect: (Int, String) -> Unit,
        onDismiss: () -> Unit
    ) {
        // The system back press dismisses the picker the same way as the top bar's back button.
        BackHandler {
            onDismiss()
        }
        // Query typed into the search field; an empty string lists every country.
        val search: MutableState<String> = remember { mutableStateOf(value = "") }
        // Rebuilt only when the query or the country list changes. A country matches when its name
        // or country code contains the query ignoring case, or when its calling-code digits
        // contain it. For example, "us" matches a name such as Australia and the code US, and "44"
        // matches calling code 44.
        val filtered: List<CountryResult> = remember(search.value, countries) {
            if (search.value.isEmpty()) {
                countries
            } else {
                countries.filter { country ->
                    country.name.contains(other = search.value, ignoreCase = true) || country.countryCode.contains(other = search.value, ignoreCase = true) || country.phoneCallingCode.toString().contains(other = search.value)
                }
            }
        }
        Column(modifier = Modifier.fillMaxSize().background(AppColors.background)) {
            NavigationTopBar(
                title = stringResource(R.string.CallingCodePicker_NavTitle),
                navigationIcon = { BackNavigationButton(onClick = onDismiss) }
            )
            SearchTextField(
                search.value,
                { query -> search.value = query },
                16.sp,
                stringResource(R.string.CallingCodePicker_SearchPlaceholder),
                AppColors.secondaryContent,
                AppColors.primaryContent,
                leadingIcon = SearchIcon,
                iconSize = 16.dp,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .padding(top = 20.dp)
                    .height(42.dp)
                    .background(AppColors.inputBackground, RoundedCornerShape(10.dp))
                    .padding(horizontal = 10.dp)
            )
            Spacer(modifier = Modifier.height(20.dp))
            LazyColumn(modifier = i1.d_2.v(Modifier.fillMaxSize())) {
                // Each row shows the name and the calling code, such as "France +33". A tap hands
                // the calling code and the country code to onSelect, and closing is left to the
                // caller.
                items(filtered) { country ->
                    Text(
                        text = "${country.name} +${country.phoneCallingCode}",
                        modifier = Modifier.fillMaxWidth().clickable { onSelect(country.phoneCallingCode, country.countryCode) }
                    )
                }
            }
        }
    }

    // MARK: - Post Like Row
    @JvmStatic
    @Composable
    fun PostLikeRow(result: PostLikeResult, setting: PostLikeRowSetting, onClick: (PostLikeResult) -> Unit) {
        // FormatUtil.timeAgo needs the context to build the relative-time text.
        val context = LocalContext.current
        val user = result.user

        // The whole row is one tap target that passes the like result to onClick. Padding, spacing
        // and background all come from setting.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(setting.background)
                .clickable { onClick(result) }
                .padding(horizontal = setting.horizontalPadding, vertical = setting.verticalPadding),
            horizontalArrangement = Arrangement.spacedBy(setting.spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Avatar loaded from the user's URL, cropped to fill a circle of setting.avatarSize
            // over the avatar background colour.
            AsyncImage(
                model = user.avatar,
                contentDescription = null,
                modifier = Modifier
                    .size(setting.avatarSize)
                    .clip(CircleShape)
                    .background(AppColors.avatarBackground),
                contentScale = ContentScale.Crop
            )

            // The text column takes the width left after the avatar, so a long bio is ellipsized
            // instead of widening the row.
            Column(modifier = Modifier.weight(1f)) {
                Row(
                    modifier = Modifier.padding(bottom = 5.dp),
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The name is styled by the user's account type, which StyledLabel turns into
                    // a colour and an optional icon.
                    StyledLabel(user.name, user.accountType, setting.nameFontSize, FontWeight.SemiBold)

                    Text(
                        text = stringResource(R.string.PostLikeRow_Separator),
                        color = AppColors.secondaryText,
                        fontSize = setting.infoFontSize,
                        fontWeight = FontWeight.Bold
                    )

                    Text(
                        text = FormatUtil.timeAgo(context, result.createdAt),
                        color = AppColors.secondaryText,
                        fontSize = setting.infoFontSize
                    )
                }

                // Second line: the bio, or the country's flag when the bio is empty, kept to one
                // line with an ellipsis.
                Text(
                    text = if (user.bio.isEmpty()) FormatUtil.countryCodeToFlag(user.countryCode) else user.bio,
                    color = AppColors.secondaryText,
                    fontSize = setting.infoFontSize,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }

    /**
     * Single-line text with an optional trailing icon, both coloured by FormatUtil from the suit
     * argument. PostLikeRow passes the account type here.
     */
    @JvmStatic
    @Composable
    fun StyledLabel(text: String, suit: String, fontSize: TextUnit, fontWeight: FontWeight) {
        val suitColor = FormatUtil.suitColor(suit)
        val suitIcon = FormatUtil.suitIcon(suit)
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = text,
                color = suitColor,
                fontSize = fontSize,
                fontWeight = fontWeight,
                maxLines = 1,
            )
            // The icon appears only when FormatUtil returns one. Its size is the font-size number
            // minus 2, in dp, so 15 sp text gets a 13 dp icon.
            if (suitIcon != null) {
                // Icon is sized slightly below the text size
                Icon(
                    imageVector = suitIcon,
                    contentDescription = null,
                    modifier = Modifier.size((fontSize.value - 2).dp),
                    tint = suitColor,
                )
            }
        }
    }

    /**
     * Row of pulsing dots inside a fixed 64 dp box. The default three 14 dp dots with 8 dp gaps
     * take 58 dp of that width.
     */
    @JvmStatic
    @Composable
    fun LoadingDots(dotCount: Int = 3, dotSize: Dp = 14.dp) {
        val infiniteTransition = rememberInfiniteTransition(label = "scaling-dots")
        Row(
            modifier = Modifier.size(64.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each dot gets its own animated value from the shared transition: it grows from 0.4
            // to full size over 600 ms and reverses. Its delay is 200 ms times its index, so dot 2
            // starts 400 ms after dot 0.
            repeat(dotCount) { index ->
                val scale by infiniteTransition.animateFloat(
                    initialValue = 0.4f,
                    targetValue = 1.0f,
                    animationSpec = infiniteRepeatable(
                        animation = tween(
                            durationMillis = 600,
                            delayMillis = 200 * (index)
                        ),
                        repeatMode = RepeatMode.Reverse
                    ),
                    label = "dot-scale-$index"
                )

                // Scale is applied after size, so layout keeps the full dotSize and only the
                // drawing shrinks; the neighbouring dots never move.
                Box(
                    modifier = Modifier
                        .size(dotSize)
                        .scale(scale, scale)
                        .background(AppColors.Accent, CircleShape)
                )
            }
        }
    }

    /**
     * Pill-shaped tap target with an icon that is tinted accent when selected and surface
     * otherwise.
     */
    @JvmStatic
    @Composable
    fun SelectableChip(icon: Painter, selected: Boolean, info: Long, onClick: () -> Unit) {
            Row(
                modifier = Modifier.clip(CircleShape)
                    .background(Color.White.copy(alpha = 0.05f))
                    .clickable { onClick() }
                    .padding(horizontal = 15.dp, vertical = 6.dp)
                    .widthIn(min = 18.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    icon,
                    null,
                    modifier = Modifier.size(15.dp),
                    tint = if (selected) AppColors.Accent else AppColors.Surface
                )
                // The count appears only when info is above zero, so zero or negative values show
                // just the icon. NumberUtils.formatCount shapes the number.
                if (info > 0)
                    Text(
                        NumberUtils.formatCount(info),
                        color = AppColors.Text,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
            }
    }
    // The recorded hand's card (pieces .13 and .9, and .7's VersusLabel).
    @JvmStatic
    @Composable
    fun HandResultContent(
        result: WelroBexHandResult,
        setting: WelroBexHandCardSetting,
        onHandClick: (WelroBexHandResult) -> Unit,
        onHandLongClick: (WelroBexHandResult) -> Unit,
    ) {
        // One shape serves the clip, the background and the border, so all three share the same
        // corners. A tap anywhere calls onHandClick; onHandLongClick is reached only through the
        // second button in renderResultContent. The first row uses the two-argument renderCardRow,
        // which is the header; the one-argument form draws the board slots.
        val shape = RoundedCornerShape(setting.cornerRadius)
        Column(
            modifier = Modifier.fillMaxWidth()
                .clip(shape)
                .background(setting.background)
                .border(setting.borderWidth, setting.borderColor, shape)
                .clickable { onHandClick(result) }
                .padding(setting.padding),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // 第一行
            renderCardRow(result, setting)
            HorizontalDivider(thickness = 1.dp, color = AppColors.divider)
            // 第二行
            renderHandDetails(result)
            // 第三行
            renderResultContent(result, setting, onHandClick, onHandLongClick)
        }
    }

    // Five board slots; a missing or blank card shows an empty slot.
    @JvmStatic
    @Composable
    fun renderCardRow(result: WelroBexHandResult) {
            // Always five slots, the full board. getOrNull keeps a short board in bounds, so a
            // flop of three cards gives three card images and two empty slots.
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                for (index in 0 until 5) {
                    val board: String? = result.board.getOrNull(index)
                    if (!board.isNullOrEmpty()) {
                        // A name with no matching drawable draws nothing in renderCard, so that
                        // slot takes no space.
                        renderCard(board, IconSize.MEDIUM)
                    } else {
                        renderEmptyCard()
                    }
                }
            }
        }

    /**
     * Third part of the hand card. When opponents showed cards it adds a divider and the board
     * row; it always lays the two action buttons in the same box; and it adds a notes line when
     * there are notes.
     */
    @JvmStatic
    @Composable
    fun renderResultContent(
            result: WelroBexHandResult,
            setting: WelroBexHandCardSetting,
            onFirst: (WelroBexHandResult) -> Unit,
            onSecond: (WelroBexHandResult) -> Unit
        ) {
            // True when no player other than the hero has showdown cards. In that case
            // renderHandDetails already drew the board, so it is not repeated here.
            val empty: Boolean = withoutHandKey(result).isEmpty()
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                if (!empty) {
                    HorizontalDivider(thickness = 1.dp, color = AppColors.divider)
                }
                // Board and buttons share one full-width box, each placed by its own alignment, so
                // the buttons sit on the board's line instead of taking a row of their own.
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = a3.d_2.d) {
                    if (!empty) {
                        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = a3.d_2.w) {
                            renderCardRow(result = result)
                        }
                    }
                    // Both lambdas close over result, so the buttons report which hand they belong
                    // to.
                    val onFirstClick = {
                        onFirst(result)
                    }
                    val onSecondClick = {
                        onSecond(result)
                    }
                    drawToggleRow(
                        onFirstClick = onFirstClick,
                        onSecondClick = onSecondClick,
                        modifier = Modifier.align(a3.d_2.X)
                    )
                }
                // The notes line is drawn only for a non-empty string, after its own divider.
                if (result.notes.length > 0) {
                    HorizontalDivider(thickness = 1.dp, color = AppColors.divider)
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icon's side equals the note font-size number in dp, so 13 sp text
                        // gets a 13 dp icon.
                        Icon(
                            imageVector = NotesIcon,
                            contentDescription = null,
                            modifier = Modifier.size(setting.fontSize.value.dp),
                            tint = AppColors.accent
                        )
                        val notes: String = result.notes
                        val fontSize = setting.fontSize
                        // The notes fill the width left after the icon through weight(1f, fill =
                        // true).
                        AppText(
                            notes,
                            null,
                            false,
                            fontSize,
                            o4.j_2.i,
                            AppColors.bodyText,
                            fontSize * 2f,
                            null,
                            2.sp,
                            1,
                            null,
                            Modifier.weight(1f, fill = true)
                        )
                    }
                }
            }
        }

    @JvmStatic
    @Composable
    fun renderEmptyCard() {
            // Placeholder at MEDIUM, the same size renderCardRow uses for board cards, so empty
            // and filled slots line up. Its border is half a dp at 30 % alpha.
            val size = IconSize.MEDIUM
            Box(
                modifier = Modifier
                    .size(size.width, size.height)
                    .clip(RoundedCornerShape(size.cornerRadius))
                    .background(AppColors.emptyCardBackground)
                    .border(0.5.dp, AppColors.primaryContent.copy(alpha = 0.3f), RoundedCornerShape(size.cornerRadius))
            )
        }

    @JvmStatic
    @Composable
    fun renderCard(cardName: String, size: IconSize) {
            val context: Context = LocalContext.current
            // Drawables are named "card_" plus the lower-case card name; 0 when there is none.
            val resId: Int = remember(cardName) {
                val resources: Resources = context.resources
                // Locale.ROOT keeps lower-casing the same on every device locale, so "Ah" always
                // looks up card_ah. Because remember is keyed by the name, the lookup runs once
                // per card name.
                resources.getIdentifier("card_" + cardName.lowercase(Locale.ROOT), "drawable", context.packageName)
            }
            // An unknown name gives id 0, and then no image is drawn and no space is taken.
            if (resId != 0) {
                val painter: Painter = painterResource(id = resId)
                Image(
                    painter = painter,
                    contentDescription = cardName,
                    modifier = Modifier.size(size.width, size.height).clip(RoundedCornerShape(size.cornerRadius)),
                    contentScale = x3.h_2.a
                )
            }
        }

    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    @Composable
    fun renderHandDetails(result: WelroBexHandResult) {
            // Opponents' showdown cards with the hero's seat removed. The layout below depends on
            // whether any are left.
            val cards = withoutHandKey(result)
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.Top) {
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    // Hero's hole cards at LARGE size, in list order.
                    for (card in result.handCards) {
                        renderCard(cardName = card, size = IconSize.LARGE)
                    }
                }
                // With opponents' cards: a versus badge, then their cards at SMALL size in a
                // wrapping row, grouped by seat in map order. With none: a board icon and the
                // board row take their place.
                if (!cards.isEmpty()) {
                    VersusLabel(modifier = i1.d_2.C(Modifier, 10f, 0).padding(top = 10.dp))
                    FlowRow(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.spacedBy(5.dp),
                        verticalArrangement = Arrangement.spacedBy(5.dp)
                    ) {
                        cards.values.forEach { playerCards ->
                            playerCards.forEach { card -> renderCard(cardName = card, size = IconSize.SMALL) }
                        }
                    }
                } else {
                    // The board icon sits 10 dp lower, like the versus badge above. The trailing
                    // weighted spacer takes the width the FlowRow would have used.
                    Icon(
                        imageVector = BoardIcon,
                        contentDescription = null,
                        modifier = Modifier.padding(top = 10.dp).size(12.dp),
                        tint = AppColors.bodyText.copy(alpha = 0.5f)
                    )
                    renderCardRow(result = result)
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }

    @JvmStatic
    @Composable
    fun VersusLabel(
        modifier: Modifier
    ) {
        // 15 dp circle with a bold V. The caller's modifier comes first, so padding it carries
        // sits outside the circle.
        Box(
            modifier = modifier.size(15.dp).clip(CircleShape).background(AppColors.Surface),
            contentAlignment = Alignment.Center
        ) {
            Text("V", color = AppColors.OnSurface, fontWeight = FontWeight.Bold, fontSize = 10.sp)
        }
    }

    /** The chip with a vector icon (ActionInvoker's form of the call). */
    @JvmStatic
    @Composable
    fun SelectableChip(icon: ImageVector, selected: Boolean, info: Long, onClick: () -> Unit) =
        SelectableChip(rememberVectorPainter(icon), selected, info, onClick)

    /**
     * Label above value in a column. Each line is single and ellipsized: the label in the muted
     * colour, the value in color, which defaults to AppColors.Text. textUnit turns the setting
     * sizes into text units, and the JVM name is renderSessionBlock.
     */
    @JvmStatic
    @JvmName("renderSessionBlock")
    @Composable
    fun renderPostSessionBlock(
        title: String, value: String, setting: PostSessionBlockSetting, modifier: Modifier,
        color: Color = AppColors.Text
    ) {
        Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(7.dp)) {
            Text(
                title, color = AppColors.Muted, fontWeight = FontWeight.Medium, fontSize = textUnit(setting.labelFontSize),
                overflow = TextOverflow.Ellipsis, maxLines = 1
            )
            Text(
                value, color = color, fontWeight = FontWeight.SemiBold, fontSize = textUnit(setting.valueFontSize),
                overflow = TextOverflow.Ellipsis, maxLines = 1
            )
        }
    }
    // Names the card calls and no file holds, written plainly from their calls.

    /** HandResultContent's first row: the hero's seat and cards, the blinds, the pot and the day it was recorded. */
    @JvmStatic
    @Composable
    fun renderCardRow(result: WelroBexHandResult, setting: WelroBexHandCardSetting) =
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The left column takes the remaining width. It shows the hero seat with hole cards
            // joined by spaces, such as "BTN Ah Kd", and the blinds as "1/2".
            Column(modifier = Modifier.weight(1f)) {
                Text("${result.heroPosition} ${result.heroCards.joinToString(" ")}", color = AppColors.content, fontWeight = FontWeight.Bold)
                Text("${result.smallBlind}/${result.bigBlind}", color = AppColors.contentSecondary, fontSize = setting.fontSize)
            }
            // The right column is end-aligned: the pot in the accent colour, then the recorded
            // day.
            Column(horizontalAlignment = Alignment.End) {
                Text("${result.potSize}", color = AppColors.accent, fontWeight = FontWeight.Bold)
                // First ten characters of createdAt; take never fails on length, so a shorter
                // string is shown whole.
                Text(result.createdAt.take(10), color = AppColors.contentSecondary, fontSize = setting.fontSize)
            }
        }

    /** The card's two buttons (renderResultContent; ToolbarContent 0 is its restart): ▶ opens the hand, ⋯ its other action. */
    @JvmStatic
    @Composable
    fun drawToggleRow(onFirstClick: () -> Unit, onSecondClick: () -> Unit, modifier: Modifier) = Row(modifier = modifier) {
        // The first button calls onFirstClick and the second calls onSecondClick. The modifier
        // places the pair inside the caller's box.
        TextButton(onClick = onFirstClick) { Text("▶", color = AppColors.accent) }
        TextButton(onClick = onSecondClick) { Text("⋯", color = AppColors.accent) }
    }

    /** ToolbarContent's other kind: the same two buttons as a filter's (✓ applies, ✕ clears). */
    @JvmStatic
    @Composable
    fun drawFilterToggleRow(onFirstClick: () -> Unit, onSecondClick: () -> Unit, modifier: Modifier) = Row(modifier = modifier) {
        // Same layout as drawToggleRow with other glyphs; the caller decides what each callback
        // does.
        TextButton(onClick = onFirstClick) { Text("✓", color = AppColors.accent) }
        TextButton(onClick = onSecondClick) { Text("✕", color = AppColors.accent) }
    }

    /** HandResultCallback's other kind: the recorded hand's card under its other name. */
    @JvmStatic
    @Composable
    fun HandResultPanel(result: WelroBexHandResult, setting: WelroBexHandCardSetting, onHandClick: (WelroBexHandResult) -> Unit,
                        onHandLongClick: (WelroBexHandResult) -> Unit) = HandResultContent(result, setting, onHandClick, onHandLongClick)

    // Empty card slot drawn at board card size
    @JvmStatic
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun renderBoard(changed: Int, composer: Composer) {
        // Empty board slot drawn straight through the composer. BOARD supplies the slot's width,
        // height and corner radius.
        val size = CardRole.BOARD
        // The restart group opened here is closed by endRestartGroup below on every path, whether
        // the body runs or is skipped.
        composer.startRestartGroup(-660752674)
        // The body runs only when shouldExecute allows it; otherwise skipToGroupEnd keeps what was
        // drawn before.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val width = size.width
            val cornerRadius = size.cornerRadius
            val height = size.height
            i1.q_2.a(
                c1.s_2.i(
                    c1.s_2.g(
                        e3.f_2.b(
                            androidx.compose.foundation.layout.b.p(a3.q_2.b, width, height),
                            q1.f_2.b(cornerRadius)
                        ),
                        AppColors.cardSlot,
                        h3.y_2.b_2
                    ),
                    0.5f,
                    h3.s_2.b(0.3f, AppColors.textPrimary),
                    q1.f_2.b(cornerRadius)
                ),
                composer,
                0
            )
        } else {
            composer.skipToGroupEnd()
        }
        // A scope comes back only when this group can be recomposed on its own. It gets a
        // SharedLambda carrying changed, so Compose can call this function again.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(SharedLambda(changed, 4))
        }
    }

    @JvmStatic
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun renderCardImage(card: String, size: CardRole, composer: Composer, changed: Int) {
        // Composer form of renderCard. It looks up card_<lowercase card> once per card value and
        // draws the image at the size's width, height and corner radius.
        composer.startRestartGroup(-1000977582)
        // Adds a changed mark (4) or an unchanged mark (2) for card to the caller's flags; the
        // check below uses them to choose between drawing and skipping.
        val dirty = (if (composer.changed(card)) 4 else 2) or changed
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
            // True when the 4 set above for a changed card is in place, which forces the resource
            // lookup to run again.
            val cardChanged = (dirty and 0xe) == 4
            var resolved = composer.rememberedValue()
            // The remembered id is reused unless the card changed or the slot holds the m2.p_2.a
            // value compared here. In those cases the lookup runs and its result is stored.
            if (cardChanged || resolved === m2.p_2.a) {
                // Card drawables are named card_<lowercase card code>
                val resources = context.resources
                val name = card.lowercase(Locale.ROOT)
                resolved = resources.getIdentifier("card_" + name, "drawable", context.packageName)
                composer.updateRememberedValue(resolved)
            }
            // Stored as a number; 0 means no drawable matched the name.
            val resourceId = (resolved as Number).toInt()
            // Both branches open a replace group, so the single endReplaceGroup after them always
            // has a partner; the empty branch draws nothing.
            if (resourceId != 0) {
                composer.startReplaceGroup(-164846997)
                val painter = h6_2.a(resourceId, composer, 0)
                val width = size.width
                val height = size.height
                c1.s_2.c(
                    painter,
                    card,
                    e3.f_2.b(
                        androidx.compose.foundation.layout.b.p(a3.q_2.b, width, height),
                        q1.f_2.b(size.cornerRadius)
                    ),
                    null,
                    x3.h_2.a,
                    0.0f,
                    composer,
                    0x6008 or ((dirty shl 3) and 0x70),
                    104
                )
            } else {
                composer.startReplaceGroup(-179875952)
            }
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
        // Registers the restart scope with a RestartLambda holding card and size, so a later
        // recomposition can call this function with the same arguments.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(RestartLambda(changed, 21, card, size))
        }
    }

    @JvmStatic
    @Composable
    fun StatusLabel(status: String) {
        // "HIDDEN" shows the face-down badge. Any other status is taken as a card name, so "Qs"
        // looks up card_qs at the small size, and an unknown name draws nothing.
        when (status) {
            "HIDDEN" -> showSmallIcon()

            else -> renderCardImage(status, AnnotatedStyle.SMALL)
        }
    }

    // Named by NavigationLambda case 4 (its restart) and the media viewer's page renderer (ColorItemRenderer, a GIF
    // item's url): piece .8's image message, the image shown whole over the page.
    @JvmStatic
    @Composable
    fun MessageText(text: String) = ResultMessageText(text)

    // ComposeLambda's cases 2 and 3 call these two as (changed, composer), the lowered order, in no file under these
    // names: each hands the call to its composable with the composer given.

    /** A hidden card at the small card size: piece .14's SmallBadgeIcon. */
    @JvmStatic
    fun showSmallIcon(changed: Int, composer: Composer) = restartComposable(changed, composer) { SmallBadgeIcon() }

    /** The line between card groups: a thin rule as tall as a small card. */
    @JvmStatic
    fun renderDivider(changed: Int, composer: Composer) = restartComposable(changed, composer) {
        // A 1 dp wide rule whose height is the small card's container size, so it matches a row of
        // small cards.
        Box(Modifier.size(1.dp, IconSize.SMALL.containerSize.dp).background(AppColors.dividerColor))
    }

    /** A live session's badge under the name the tournament page's ScreenActionLambda (kind 3) restarts: piece .14's LIVE pill. */
    @JvmStatic
    @Composable
    fun showLiveBadge(setting: PostSessionBlockSetting) = LiveBadge(setting)

    // The media viewer's page renderer (ColorItemRenderer) calls a photo's page in the lowered form, its image size
    // packed in a Long (IntSize's width in the high half, height in the low half): piece .8's zoomable image page.
    @JvmStatic
    fun LoadingOverlay(url: String, active: Boolean, imageSize: Long, onZoomChange: (Boolean) -> Unit, composer: Composer,
        changed: Int) = restartComposable(changed, composer) {
        // Unpacks the Long: shr 32 takes the high half as width, and toInt keeps the low 32 bits
        // as height. A value packed from 1080 and 1920 gives IntSize(1080, 1920).
        LoadingOverlay(url, active, IntSize((imageSize shr 32).toInt(), imageSize.toInt()), onZoomChange)
    }

    @JvmStatic
    @Composable
    fun VideoPlayer(url: String, autoPlay: Boolean) {
        val context = LocalContext.current
        // Each URL gets its own player, which is built, given the single item, set to loop it and
        // prepared.
        val exoPlayer =
            remember(url) {
                ExoPlayer.Builder(context).build().apply {
                    setMediaItem(MediaItem.fromUri(url))
                    repeatMode = Player.REPEAT_MODE_ONE
                    prepare()
                }
            }
        // Play or pause follows autoPlay, and the effect runs again each time the flag changes.
        LaunchedEffect(autoPlay) { exoPlayer.playWhenReady = autoPlay }
        // Keyed by the player, so when a new URL produces a new player the old one is released;
        // leaving composition releases the current one.
        DisposableEffect(exoPlayer) { onDispose { exoPlayer.release() } }
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // factory makes the PlayerView once and attaches the player that exists at that
            // moment.
            AndroidView(
                factory = { PlayerView(it).apply { player = exoPlayer } },
                modifier = Modifier.fillMaxSize(),
            )
        }
    }

    /**
     * Discover tournament card at setting's width: a cover image with a bottom shade and an
     * optional featured label, the name, and a date row. Tapping it calls
     * handler.onTournamentClick.
     */
    @Composable
    fun drawTournamentResult(
        result: TournamentResult,
        isFeatured: Boolean,
        setting: DiscoverTournamentCardSetting,
        handler: NavActionHandler
    ) {
        // Скрытые результаты не показываются
        if (result.hiddenReason != null) return

        val availableWidth = setting.availableWidth.dp
        // Cover height follows the width: 160 dp wide with ratio 0.75 gives 120 dp.
        val imageHeight = availableWidth * setting.coverHeightRatio
        val corner = setting.cornerRadius.dp
        // Featured cards use the accent colour; the others build a Color from
        // setting.backgroundColor through toULong.
        val backgroundColor = if (isFeatured) AppColors.accent else Color(setting.backgroundColor.toULong())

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
                // Uses coverUrl when present and imageUrl otherwise, cropped to the cover box over
                // a placeholder colour.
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

                // The featured label appears only on featured cards, in the cover's bottom-end
                // corner over the shade.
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
                    // The name box is 10 dp narrower than the card, with 5 dp padding on each side
                    // (150 dp on a 160 dp card), and its height is fixed. displayName is used
                    // before name, cut to setting.nameMaxLines.
                    Text(
                        text = result.displayName ?: result.name,
                        fontSize = textUnit(setting.nameFontSize),
                        fontWeight = FontWeight.W400,
                        color = AppColors.text,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = setting.nameMaxLines
                    )
                }

                // Даты и страна
                val startDate = FormatUtil.parseDate(result.startsAt)
                // The date row appears only when both dates parse, so one bad or absent value
                // hides the whole row, flag included.
                val endDate = FormatUtil.parseDate(result.endsAt)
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
                        // The flag is drawn only for a non-empty country code, in front of the
                        // "start - end" short dates.
                        val countryCode = result.countryCode
                        if (!countryCode.isNullOrEmpty()) {
                            Text(
                                text = FormatUtil.countryCodeToFlag(countryCode),
                                fontSize = textUnit(setting.dateFontSize),
                                color = if (isFeatured) AppColors.text else AppColors.muted
                            )
                        }
                        Text(
                            text = "${DateFormatter.formatShortDate(startDate)} - ${DateFormatter.formatShortDate(endDate)}",
                            fontSize = textUnit(setting.dateFontSize),
                            color = if (isFeatured) AppColors.text else AppColors.muted,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }

                Box(modifier = Modifier.size(8.dp))
            }
        }
    }
}

/**
 * Other players' shown cards, keyed by seat. With no showdown data the map is empty; otherwise
 * each entry whose key equals heroPosition is dropped, so {BTN, BB} with hero BTN leaves only BB.
 * A hero seat that is not a key leaves the map as it was.
 */
private fun WelroBexHandResult.withoutHand(): Map<String, List<String>> {
    val cards = showdownCards ?: return emptyMap()
    val heroKey = heroPosition
    return cards.filter { (k, _) -> k != heroKey }
}

/** The card's name for [withoutHand] (piece .8's): the others' shown cards. */
fun withoutHandKey(result: WelroBexHandResult): Map<String, List<String>> = result.withoutHand()

// Piece .14's loading overlay (the rest of .14 waits in src/unbuilt/java), which the main screen's message overlay
// shows.

@Composable
fun LoadingOverlay(message: String? = null, modifier: Modifier = Modifier) {
    // Scrim over the whole area at 75 % black, with the content centred. The caller's modifier
    // comes first, so it can size or place the overlay.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.75f)),
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            LoadingSpinner()
            // Message text only for a non-null, non-empty message, 20 dp below the spinner and
            // wrapped within 280 dp.
            if (!message.isNullOrEmpty()) {
                Spacer(modifier = Modifier.height(20.dp))
                Text(
                    text = message,
                    modifier = Modifier.widthIn(max = 280.dp),
                    color = AppColors.TextPrimary,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/** The overlay's spinner, in no file: the plainest spinner in the accent colour. */
@Composable
fun LoadingSpinner() {
    CircularProgressIndicator(color = AppColors.accent)
}

// Piece .8's zoomable image page, signed amount and image message, and piece .10's chip-stack badge.

@Composable
private fun LoadingOverlay(url: String, active: Boolean, imageSize: IntSize, onZoomChange: (Boolean) -> Unit) {
    // Zoom and pan state for one image page, in pixels. It lives as long as this page stays
    // composed.
    val scale = remember { mutableFloatStateOf(1f) }
    val offsetX = remember { mutableFloatStateOf(0f) }
    val offsetY = remember { mutableFloatStateOf(0f) }
    // When the page stops being active, the view goes back to 1x with no offset and the caller is
    // told that zoom has ended.
    LaunchedEffect(active) {
        if (!active) {
            scale.floatValue = 1f
            offsetX.floatValue = 0f
            offsetY.floatValue = 0f
            onZoomChange(false)
        }
    }
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .pointerInput(Unit) {
                    // A pinch multiplies scale by each zoom step, and a pan adds to the offsets.
                    // After each step the caller learns whether the image is now beyond 1x.
                    detectTransformGestures { _, pan, zoom, _ ->
                        scale.floatValue *= zoom
                        offsetX.floatValue += pan.x
                        offsetY.floatValue += pan.y
                        onZoomChange(scale.floatValue > 1f)
                    }
                }
                .pointerInput(imageSize) {
                    // Double tap toggles between the plain view and a zoom centred on the tapped point
                    detectTapGestures(
                        onDoubleTap = { tap ->
                            if (scale.floatValue > 1f) {
                                scale.floatValue = 1f
                                offsetX.floatValue = 0f
                                offsetY.floatValue = 0f
                            } else {
                                scale.floatValue = 2f
                                // The offsets bring the tapped point toward the centre: with a
                                // 1000 x 800 size and a tap at (700, 300) they become (-200, 100).
                                // The handler is keyed on imageSize, so a new size restarts it.
                                offsetX.floatValue = imageSize.width / 2f - tap.x
                                offsetY.floatValue = imageSize.height / 2f - tap.y
                            }
                            onZoomChange(scale.floatValue > 1f)
                        }
                    )
                },
        contentAlignment = Alignment.Center,
    ) {
        // graphicsLayer applies zoom and pan at draw time, so the fitted image keeps its layout
        // size.
        RemoteImage(
            url,
            Modifier.fillMaxSize().graphicsLayer {
                scaleX = scale.floatValue
                scaleY = scale.floatValue
                translationX = offsetX.floatValue
                translationY = offsetY.floatValue
            },
            ContentScale.Fit,
        )
        // A spinner shows while imageSize is still zero, before any size is known.
        if (imageSize == IntSize.Zero) {
            CircularProgressIndicator(
                modifier = Modifier.size(40.dp),
                color = AppColors.Highlight,
            )
        }
    }
}

/**
 * Formats the absolute amount for the default locale behind the currency symbol and puts "- " in
 * front of negatives. -1500 with "$" in an English locale gives "- $1,500", and 0 gives "$0".
 */
private fun formatSignedAmount(result: PostSessionResult, amount: Long): String {
    val abs = NumberFormat.getInstance(Locale.getDefault()).format(abs(amount))
    val sym = result.currencySymbol
    return if (amount < 0) "- $sym$abs" else "$sym$abs"
}

/** The session block's amounts under the name PostSessionBlock calls: the signed amount above. */
private fun formatSessionAmount(result: PostSessionResult, amount: Long): String = formatSignedAmount(result, amount)

@Composable
private fun ResultMessageText(url: String) {
    // The image is fitted whole and centred inside the full area.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        RemoteImage(url, Modifier.fillMaxSize(), ContentScale.Fit)
    }
}

/** Clickable icon that switches between two images and shows the count when it is positive. */
@Composable
fun ChipStackBadge(
    selected: Boolean,
    potSize: Long,
    effectiveStackSize: ImageVector,
    totalStackSize: ImageVector,
    onClick: () -> Unit
) {
    // The whole row is the tap target. selected picks the first icon with the accent tint;
    // otherwise the second icon is drawn in the secondary text colour.
    Row(
        modifier = Modifier.clickable { onClick() },
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            if (selected) effectiveStackSize else totalStackSize,
            null,
            Modifier.size(16.dp),
            tint = if (selected) AppColors.accent else AppColors.textSecondary
        )
        // The count appears only above zero.
        if (potSize > 0L) {
            Text(
                text = NumberUtils.formatCount(potSize),
                color = AppColors.textPrimary,
                fontSize = 13.sp
            )
        }
    }
}

// ── Country picker sheet ───────────────────────────────────────────────

@Composable
fun CountryPickerSheet(
    list: List<CountryResult>,
    selected: String,
    onClick: (CountryResult) -> Unit,
    onBack: () -> Unit
) {
    // The system back press is routed to onBack.
    BackHandler { onBack() }
    var query by remember { mutableStateOf("") }
    // Matches the query against either field, ignoring case.
    val filtered = remember(query, list) {
        // An empty query shows the whole list unchanged, and filtering runs again only when the
        // query or the list changes.
        if (query.isEmpty()) {
            list
        } else {
            list.filter {
                it.name.contains(query, ignoreCase = true) || it.code.contains(query, ignoreCase = true)
            }
        }
    }
    Column(
        Modifier
            .fillMaxSize()
            .background(AppColors.background)
    ) {
        MessageRow(
            title = stringResource(R.string.CountryPicker_NavTitle),
            navigationIcon = {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
        )
        IconComposable(
            value = query,
            onValueChange = { query = it },
            fontSize = 16.sp,
            placeholder = stringResource(R.string.CountryPicker_SearchPlaceholder),
            placeholderColor = AppColors.textHint,
            textColor = AppColors.textPrimary,
            leadingIcon = searchIcon,
            iconSize = 16.dp,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(top = 20.dp)
                .height(42.dp)
                .background(AppColors.searchBackground, RoundedCornerShape(10.dp))
                .padding(horizontal = 10.dp)
        )
        Spacer(Modifier.height(20.dp))
        LazyColumn(modifier = Modifier.fillMaxSize().navigationBarsPadding()) {
            // One row per country. The row whose code equals selected is drawn in the accent
            // colour, and a tap passes the whole CountryResult to onClick.
            items(filtered) { country ->
                Text(
                    text = country.name,
                    color = if (country.code == selected) AppColors.accent else AppColors.textPrimary,
                    fontSize = 16.sp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onClick(country) }
                        .padding(horizontal = 20.dp, vertical = 12.dp)
                )
            }
        }
    }
}

@Composable
fun EmbeddedTextView(text: String, modifier: Modifier) {
    // The TextView gets its text only in factory, when it is created; update does nothing.
    AndroidView(
        factory = { context -> TextView(context).apply { this.text = text } },
        modifier = modifier,
        update = { }
    )
}

/**
 * One row of a hand result: hero cards, the five board slots (empty slots get a placeholder)
 * and the pot size badge.
 */
@Composable
fun HandResultCard(result: PokerAIHandResult, setting: PokerAIHandCardSetting) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            for (card in result.heroCards) {
                // Hero cards are drawn at the HERO size.
                renderCardImage(card, CardRole.HERO)
            }
        }
        Icon(
            separatorIcon,
            null,
            Modifier.size(12.dp),
            tint = AppColors.textSecondary.copy(alpha = 0.5f)
        )
        Row(horizontalArrangement = Arrangement.spacedBy(3.dp)) {
            // Five board slots: a present card name draws its image, and an absent or empty one
            // draws the empty slot through renderBoard.
            for (i in 0 until 5) {
                val card = result.board.getOrNull(i)
                if (!card.isNullOrEmpty()) {
                    renderCardImage(card, CardRole.BOARD)
                } else {
                    renderBoard()
                }
            }
        }
        Spacer(Modifier.weight(1f))
        // The pot pill. RoundedCornerShape(99) is a 99 % corner size, which makes the ends fully
        // round.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(99))
                .background(AppColors.chipBackground)
                .padding(horizontal = 10.dp, vertical = 5.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The chip icon is one less than setting.cardWidth's number, in dp, and the pot text
            // beside it uses cardWidth as its font size.
            Icon(
                ImageVector.vectorResource(R.drawable.ic_chip_stack),
                null,
                Modifier.size((setting.cardWidth.value - 1).dp),
                tint = AppColors.accent
            )
            Text(
                text = ChipFormatter.format(result.potSize),
                color = AppColors.textPrimary,
                fontSize = setting.cardWidth,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

// MARK: - Post Session Block
@Composable
fun PostSessionBlock(result: PostSessionResult, setting: PostSessionBlockSetting, modifier: Modifier) {
    // isLive is nullable and only true counts, so null is treated as a finished session.
    val isLive = result.isLive == true
    // Tournaments label the second amount as payout; other sessions label it cash-out.
    val cashOutLabel = if (result.isTournament == true) {
        stringResource(R.string.PostSessionBlock_LabelPayout)
    } else {
        stringResource(R.string.PostSessionBlock_LabelCashOut)
    }
    val dateString = result.date
    // Sessions older than a day show their date in front of the duration
    val dateText = remember(dateString) {
        val date = dateString?.let { FormatUtil.parseDate(it) }
        // Sessions older than 86400 seconds show the date: 90000 s old gives a date, while 3600 s
        // old gives null and only the duration.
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
            if (isLive) {
                LiveSessionStat(result, setting, Modifier.weight(1f))
            } else {
                // Net is cash-out minus buy-in, drawn in the positive colour at zero or above.
                // Buy-in 200 and cash-out 150 give -50, shown as "- " plus the symbol and 50, in
                // the negative colour.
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
            // Location pill: a place icon 1.5 below the font-size number, in dp, then the location
            // on one ellipsized line.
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

            Spacer(modifier = Modifier.weight(1f).width(5.dp))

            // Live sessions show the pulsing badge in place of the date and duration pill.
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
                        // Splitting the duration into hours and minutes picks one of three
                        // strings. 135 min gives the hours-and-minutes form with 2 and 15, 120
                        // gives hours only, 45 gives minutes only, and 0 takes the hours-only form
                        // with 0.
                        val hours = result.durationMinutes / 60
                        val minutes = result.durationMinutes % 60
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

@Composable
fun LiveBadge(style: BlockStyle) {
    // The dot pulses between 0.8 and 1.1 scale, 800 ms each way, for as long as the badge is
    // shown.
    val transition = rememberInfiniteTransition(label = "live-dot")
    val dotScale by transition.animateFloat(
        initialValue = 0.8f,
        targetValue = 1.1f,
        animationSpec = infiniteRepeatable(
            animation = tween(800),
            repeatMode = RepeatMode.Reverse
        ),
        label = "live-dot-scale"
    )

    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .clip(CircleShape)
            .background(Color.Red.copy(alpha = 0.2f))
            .border(1.dp, Color.Red, CircleShape)
            .padding(horizontal = 10.dp, vertical = 5.dp)
    ) {
        Box(
            modifier = Modifier
                .size(8.dp)
                .scale(dotScale)
                .clip(CircleShape)
                .background(Color.Red)
        )
        Text(
            text = stringResource(R.string.PostSessionBlock_LabelLive),
            color = AppColors.TextPrimary,
            fontSize = style.labelSize,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
fun PostSessionDuration(result: PostSessionResult, style: BlockStyle, modifier: Modifier) {
    // Current time held as state. The effect below replaces it every second, so the text
    // recomposes each second; the effect is cancelled when this leaves composition.
    var now by remember { mutableStateOf(Date()) }
    // Refreshes the current time so the elapsed time keeps counting
    LaunchedEffect(Unit) {
        while (true) {
            delay(1000)
            now = Date()
        }
    }

    val current = now
    // A start time that is null or fails to parse gives a dash under the duration label.
    val start = result.startTime?.let { parseDate(it) }
    val pair = if (start == null) {
        stringResource(R.string.PostSessionBlock_LabelDuration) to "-"
    } else {
        // Seconds since the start; the absolute value feeds hours, minutes and seconds (3725 s
        // gives 1, 2 and 5), and the sign only picks the label.
        val seconds = ((current.time - start.time) / 1000).toInt()
        val absSeconds = abs(seconds)
        val formatted = stringResource(
            R.string.DateTime_HHMMSS,
            absSeconds / 3600,
            absSeconds % 3600 / 60,
            absSeconds % 60
        )
        // A start time in the future is shown as a countdown
        if (seconds < 0) {
            stringResource(R.string.PostSessionBlock_LabelCountdown) to formatted
        } else {
            stringResource(R.string.PostSessionBlock_LabelDuration) to formatted
        }
    }

    LabelValueRow(pair.first, pair.second, style, modifier)
}

@Composable
fun SmallBadgeIcon() {
    // Badge box at BadgeSize.SMALL: accent at 30 % alpha behind an accent icon of size.iconSize.
    val size = BadgeSize.SMALL
    Box(
        modifier = Modifier
            .size(size.width, size.height)
            .clip(RoundedCornerShape(size.cornerRadius))
            .background(AppColors.Accent.copy(alpha = 0.3f)),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = iconBadge(),
            contentDescription = null,
            modifier = Modifier.size(size.iconSize),
            tint = AppColors.Accent
        )
    }
}

@Composable
private fun AnalysisScenarioCard(scenario: PokerAIScenarioAnalysisResult) {
    val context = LocalContext.current
    val shape = RoundedCornerShape(8.dp)
    val recommendation = scenario.recommend
    val stageName = scenario.street
    // Looks up the action by its name; when nothing matches it is null and the raw name is shown
    // instead.
    val recommendedAction = PokerAction.find(recommendation.action)
    // The reasoning comes from the first analysis entry whose action equals the recommendation's.
    // With no such entry, or no analysis at all, it stays null.
    val analysisItem = scenario.actionAnalysis?.firstOrNull { it.action == recommendation.action }
    val reasoning = analysisItem?.reasoning

    Row(
        modifier =
            Modifier
                .clip(shape)
                .background(AppColors.Accent.copy(alpha = 0.08f))
                .border(1.dp, AppColors.Accent.copy(alpha = 0.2f), shape)
                .padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = RecommendIcon,
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = AppColors.Accent,
        )
        // Action label with optional frequency
        Row(
            horizontalArrangement = Arrangement.spacedBy(3.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Upper-cased with Locale.ROOT so the label does not depend on the device locale.
            Text(
                text = (recommendedAction?.localize(context) ?: recommendation.action).uppercase(Locale.ROOT),
                color = AppColors.Highlight,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
            )
            val frequency = recommendation.frequency
            if (frequency != null) {
                Text(
                    text = "(${FormatUtil.formatNumber(frequency.toDouble())})",
                    color = AppColors.TextSecondary,
                    fontSize = 12.5.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
        // The reasoning takes the middle width on one ellipsized line. Without it, a spacer keeps
        // the street label at the end.
        if (!reasoning.isNullOrEmpty()) {
            Text(
                text = reasoning,
                modifier = Modifier.weight(1f),
                color = AppColors.TextSecondary,
                fontSize = 12.5.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        } else {
            Spacer(modifier = Modifier.weight(1f))
        }
        // Stage label
        val streetLabel = Street.find(stageName)
        // The street is localized when Street.find knows the name; otherwise the raw street string
        // is shown.
        val streetDisplay = streetLabel?.localize(context) ?: stageName
        Text(
            text = streetDisplay,
            modifier =
                Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .background(AppColors.BadgeBackground)
                    .padding(horizontal = 6.dp, vertical = 2.dp),
            color = AppColors.BadgeText,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
