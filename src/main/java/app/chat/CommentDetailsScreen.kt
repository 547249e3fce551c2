/*
 * Builds Jetpack Compose screens and rows for several features: a subscription paywall with
 * package cards and a bundled pro offer, the comment details page with its header, body, paged
 * reply and like lists and publishing bar, a friend search with tabs and trending users, and chat
 * message rows. State mostly lives in view models, whose flows the composables collect as Compose
 * state and read again on each recomposition. Taps go back out as view model calls or as callbacks
 * supplied by the caller. Screen entry points start loading through LaunchedEffect and show a
 * spinner or an error branch until the view model reports it is ready. Local state is limited to a
 * few remembered values, such as a dropdown's expansion and measured label widths, and pricing
 * text is derived from the billing library's Package objects.
 */
package app.chat

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.main.MainViewModel
import app.media.collectFlowAsState
import app.welvaro.PokerAiMode
import com.revenuecat.purchases.Package
import com.zalnemex.pokerx.R
import app.theme.AppColors
import androidx.compose.runtime.collectAsState
import app.chat.CommentDetailsScreen.Companion.CommentDetailsContent
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import app.ui.IconColorProvider
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.material3.IconButton
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import app.media.CacheImage
import com.zalnemex.pokerx.data.model.ChatMessageResult
import java.util.Locale
import android.content.Context
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Density
import app.media.textSize
import app.welvaro.TrendingUserCardSetting
import app.welvaro.UserCardSetting
import app.ui.NoResultsIcon
import app.ui.SearchIcon
import app.ui.SearchTextField
import app.ui.localizedString
import app.ui.profile.UserCard
import app.ui.profile.UserRecommendationItem
import com.revenuecat.purchases.PackageType
import com.zalnemex.pokerx.data.model.TrendingUserResult
import com.zalnemex.pokerx.data.model.UserResult
import java.text.NumberFormat
import java.util.Currency
import kotlinx.coroutines.flow.first
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.platform.LocalResources
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theme.AppColors.AccentColor
import app.theme.AppColors.DividerColor
import app.theme.AppColors.ListBackground
import app.theme.AppColors.ScreenBackground
import app.theme.AppColors.SecondaryText
import app.posts.deletePostComment
import app.posts.likePostComment
import app.posts.navigateToCommentDetailsByCommentResult
import app.posts.navigateToUserProfileByUserItem
import app.posts.unlikePostComment
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.alpha
import coil3.compose.AsyncImage
import app.components.UserNameText
import app.theme.AppColors.AvatarBackgroundColor
import app.theme.AppColors.HeaderBackgroundColor
import app.theme.AppColors.HeaderContentColor
import app.widgets.BackButton
import app.posts.displayName
import androidx.compose.material.icons.automirrored.filled.Reply
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import app.theme.AppColors.Accent
import app.theme.AppColors.BarBackground
import app.theme.AppColors.ButtonBackground
import app.theme.AppColors.InputBackground
import app.theme.AppColors.TextDisabled
import app.theme.AppColors.TextMuted
import app.theme.AppColors.TextPrimary
import app.ui.CommentTextField
import app.ui.profile.CardPicker
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.times
import components.CommentText
import components.FollowButton
import components.PostCard
import components.UserNameLabel
import components.renderPostComment
import app.welvaro.PostCardSetting
import app.welvaro.PostCommentCardSetting
import app.welvaro.PostSessionBlockSetting
import app.theme.AppColors.BackgroundColor
import app.theme.AppColors.PrimaryTextColor
import app.theme.AppColors.SecondaryTextColor
import app.theme.AppColors.SurfaceColor
import app.theme.AppColors.TabBarColor
import app.format.FormatUtil
import app.posts.avatarUrl
import app.posts.followUser
import app.posts.username
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.widthIn
import app.icons.PlayIcon
import app.ui.ReadTickIcon
import app.ui.RemoteImage
import app.ui.scaledSp
import app.ui.components.formatCount
import app.posts.titleRes
import app.ui.PlayArrowIcons

/**
 * Full-screen paywall for one PokerAiMode. It collects the paywall view model's flows and, once on
 * entry, loads offerings, logs the view and syncs customer info. It then renders a top bar over a
 * loading, error or package-selection body. It closes through the close button, through system
 * back, or on its own once purchaseSucceeded turns true, and an error message from the view model
 * raises a dialog over everything else.
 */
@Composable
fun PaywallScreen(
    mainViewModel: MainViewModel,
    mode: PokerAiMode,
    onDismiss: () -> Unit,
    viewModel: PaywallViewModel = hiltViewModel(),
) {
    // Each flow is collected as Compose state, so any emission from the view model recomposes the
    // screen with the new value.
    val isLoading by viewModel.isLoading.collectFlowAsState()
    val loadFailed by viewModel.loadFailed.collectFlowAsState()
    val primaryPackages by viewModel.primaryPackages.collectFlowAsState()
    val secondaryPackages by viewModel.secondaryPackages.collectFlowAsState()
    val selectedPackage by viewModel.selectedPackage.collectFlowAsState()
    val isPurchasing by viewModel.isPurchasing.collectFlowAsState()
    val purchaseSucceeded by viewModel.purchaseSucceeded.collectFlowAsState()
    val errorMessage by viewModel.errorMessage.collectFlowAsState()

    // The Unit-keyed effects start once when the paywall enters composition and are not restarted
    // by recomposition. Offerings therefore load, the view is logged and customer info syncs a
    // single time per visit, and their coroutines are cancelled if the paywall leaves composition
    // first.
    LaunchedEffect(Unit) {
        viewModel.loadOfferings(mode)
    }
    LaunchedEffect(Unit) {
        PaywallAnalytics.logPaywallViewed(mode)
    }
    LaunchedEffect(Unit) {
        viewModel.syncCustomerInfo(mainViewModel)
    }
    // The restore's and the purchase's messages (PaywallCallback) show as the main screen's toast
    LaunchedEffect(Unit) {
        // collect only ends by cancellation, so this effect keeps forwarding each purchase event
        // for as long as the paywall is shown.
        viewModel.purchaseEventsFlow.collect { mainViewModel.showMessage(it) }
    }
    // Close the paywall once a purchase went through
    LaunchedEffect(purchaseSucceeded) {
        if (purchaseSucceeded) {
            onDismiss()
        }
    }

    // Intercepts the system back gesture so it dismisses the paywall through the same callback as
    // the close button, rather than leaving back handling to whatever hosts this screen.
    BackHandler { onDismiss() }

    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(AppColors.Background),
    ) {
        // Decorative 300 dp band drawn first, so the content column declared after it paints on
        // top; the gradient fades from the accent at 15% alpha at the top to transparent.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(300.dp)
                    .drawBehind {
                        drawRect(
                            Brush.verticalGradient(
                                listOf(AppColors.Accent.copy(alpha = 0.15f), Color.Transparent),
                            ),
                        )
                    },
        )
        // systemBarsPadding keeps the top bar and the purchase button clear of the status and
        // navigation bars, while the background layers above still reach the screen edges.
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .systemBarsPadding(),
        ) {
            // The top bar sits outside the state switch, so the close button works during loading
            // and after a load error too.
            PaywallTopBar(onClose = onDismiss)
            // Loading takes precedence over the failure flag, and both take precedence over the
            // package list, so a retry that sets isLoading again replaces the error view with the
            // spinner.
            if (isLoading) {
                PaywallLoading()
            } else if (loadFailed) {
                PaywallLoadError(viewModel)
            } else {
                // weight(1f) gives the scrolling area whatever height the top bar and the purchase
                // button leave, so the purchase button stays pinned at the bottom while the
                // header, features and packages scroll.
                Column(
                    modifier =
                        Modifier
                            .weight(1f)
                            .verticalScroll(rememberScrollState())
                            .padding(horizontal = 15.dp),
                    verticalArrangement = Arrangement.spacedBy(18.dp),
                ) {
                    // Header and features depend only on mode, so they render even when neither
                    // package list has entries.
                    PaywallHeader(mode)
                    PaywallFeatures(mode)
                    // Each section is skipped when its own list is empty, yet both receive both
                    // lists so that savings can be computed across primary and secondary packages.
                    if (primaryPackages.isNotEmpty()) {
                        PrimaryPackagesSection(viewModel, primaryPackages, secondaryPackages, selectedPackage)
                    }
                    if (secondaryPackages.isNotEmpty()) {
                        SecondaryPackagesSection(viewModel, primaryPackages, secondaryPackages, selectedPackage)
                    }
                    Spacer(modifier = Modifier.height(2.dp))
                }
                // Placed after the weighted scrolling column, so it stays visible at any scroll
                // position.
                PurchaseButton(mainViewModel, viewModel, selectedPackage, isPurchasing)
            }
        }
        // Both buttons and a tap outside clear the error the same way, so the dialog closes only
        // once the view model's errorMessage becomes null again.
        if (errorMessage != null) {
            AlertDialog(
                onDismissRequest = { viewModel.clearError() },
                confirmButton = {
                    TextButton(onClick = { viewModel.clearError() }) {
                        Text(text = stringResource(android.R.string.ok))
                    }
                },
                dismissButton = {
                    TextButton(onClick = { viewModel.clearError() }) {
                        Text(text = stringResource(android.R.string.cancel))
                    }
                },
                title = { Text(text = stringResource(R.string.Paywall_ErrorTitle)) },
                text = { Text(text = stringResource(R.string.Paywall_ErrorMessage)) },
                containerColor = AppColors.DialogBackground,
            )
        }
    }
}

/**
 * Selectable card for one package, showing its period label, its localized price and an optional
 * note, with a savings badge pinned to its top edge when packageSavingsPercent returns a value.
 * Tapping the card hands the package to viewModel.selectPackage, while the caller decides
 * isSelected.
 */
@Composable
fun PackageCard(
    viewModel: PaywallViewModel,
    pkg: Package,
    primaryPackages: List<Package>,
    secondaryPackages: List<Package>,
    isSelected: Boolean,
) {
    val context = LocalContext.current
    val shape = RoundedCornerShape(16.dp)
    Box {
        // Selected cards get an accent gradient from 14% to 5% alpha; unselected cards get a fully
        // transparent gradient, so the same modifier chain serves both states.
        val gradientColors =
            if (isSelected) {
                listOf(AppColors.Accent.copy(alpha = 0.14f), AppColors.Accent.copy(alpha = 0.05f))
            } else {
                listOf(Color.Transparent, Color.Transparent)
            }
        // The backgrounds stack in order, the solid card colour first and the gradient over it.
        // Both use the same rounded shape as the border and the clip, so the corners line up.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(AppColors.CardBackground, shape)
                    .background(Brush.verticalGradient(gradientColors), shape)
                    .border(
                        1.5.dp,
                        if (isSelected) AppColors.Accent else AppColors.TextPrimary.copy(alpha = 0.08f),
                        shape,
                    )
                    .clip(shape)
                    .clickable { viewModel.selectPackage(pkg) }
                    .padding(horizontal = 10.dp, vertical = 14.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = packagePeriodLabel(context, pkg),
                color = AppColors.TextLabel,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
            )
            // price.formatted comes from the billing library already formatted, so no number
            // formatting happens here.
            Text(
                text = pkg.product.price.formatted,
                color = AppColors.TextPrimary,
                fontSize = 21.sp,
                fontWeight = FontWeight.Bold,
            )
            // Falls back to a single space so the note line keeps its height and cards in the same
            // row stay aligned when one of them has no note.
            Text(
                text = packagePriceNote(context, pkg) ?: " ",
                color = AppColors.TextSecondary,
                fontSize = 11.5.sp,
            )
        }

        // Savings badge on the top edge of the card
        val savingsPercent = packageSavingsPercent(pkg, primaryPackages, secondaryPackages)
        // The badge is a later child of the outer Box, so it draws above the card, and the -9 dp
        // offset lifts it to straddle the top border.
        if (savingsPercent != null) {
            Text(
                text = stringResource(R.string.Paywall_BadgeSave, savingsPercent),
                modifier =
                    Modifier
                        .align(Alignment.TopCenter)
                        .offset(y = (-9).dp)
                        .background(AppColors.BadgeBackground, RoundedCornerShape(999.dp))
                        .padding(horizontal = 9.dp, vertical = 3.dp),
                color = AppColors.BadgeText,
                fontSize = 10.5.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

/**
 * Entry point of the comment details page. It loads for the given arguments, attaches the main
 * view model and initializes with the context, then switches between a spinner, an error view and
 * the loaded content based on the view model's flags.
 */
@Composable
fun CommentDetailsScreen(
    mainViewModel: MainViewModel,
    args: CommentDetailsArgs,
    viewModel: CommentDetailsViewModel = hiltViewModel()
) {
    val isLoaded by viewModel.isLoaded.collectAsState()
    val errorMessage by viewModel.errorMessage.collectAsState()
    val context = LocalContext.current

    // Keyed on args, so navigating here with different arguments reloads, while plain
    // recomposition does not; attach and initialize run once per entry.
    LaunchedEffect(args) { viewModel.load(args) }
    LaunchedEffect(Unit) { viewModel.attach(mainViewModel) }
    LaunchedEffect(Unit) { viewModel.initialize(context) }

    // Loading first, then either the error view or the loaded content
    if (!isLoaded) {
        LoadingIndicator()
    } else if (errorMessage != null) {
        CommentDetailsHeader(mainViewModel, errorMessage!!)
    } else {
        CommentDetailsContent(mainViewModel, viewModel)
    }
}


/**
 * Lays the packages out side by side with equal weights, so each card takes the same share of the
 * width. A card is marked selected when its identifier matches the selected package's, and with no
 * selection none is marked.
 */
@Composable
fun renderPackageList(viewModel: CheckoutViewModel, packages: List<Package>, otherPackages: List<Package>, pkg: Package?) {
Row(
    modifier = Modifier.fillMaxWidth().padding(top = 9.dp),
    horizontalArrangement = Arrangement.spacedBy(10.dp),
    content = {
        for (p1 in packages) {
            Box(modifier = Modifier.weight(1.0f, true)) {
                val selected = pkg?.identifier == p1.identifier
                PaywallProductRow(viewModel, p1, packages, otherPackages, selected)
            }
        }
    }
)
}

/**
 * Compact selectable package tile showing a label, the formatted price and a hint row with the
 * monthly equivalent and the savings percentage. Tapping it selects the package through the
 * checkout view model, and the selected look comes from the caller.
 */
@Composable
fun renderPackageCard(viewModel: CheckoutViewModel, pkg: Package, packages: List<Package>, otherPackages: List<Package>, selected: Boolean) {
val context = LocalContext.current
val b = RoundedCornerShape(12.dp)
val fillColor: Color
val fillAlpha: Float
// Selected tiles fill with the accent at 14% alpha and get an accent border. Other tiles fill with
// black at 22% alpha and get a transparent border, so the 1.5 dp border keeps the same layout size
// either way.
if (selected) {
    fillColor = AppColors.accent
    fillAlpha = 0.14f
} else {
    fillColor = Color.Black
    fillAlpha = 0.22f
}
Column(
    modifier = Modifier
        .fillMaxWidth()
        .background(fillColor.copy(alpha = fillAlpha), b)
        .border(1.5.dp, if (selected) AppColors.accent else Color.Transparent, b)
        .clip(b)
        .clickable { viewModel.selectPackage(pkg) }
        .padding(horizontal = 10.dp, vertical = 9.dp),
    verticalArrangement = Arrangement.spacedBy(3.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    // Annual packages, or the one with identifier pro_annual, get the annual label; any other
    // package gets the monthly label.
    val str = getPackageLabel(context, pkg)
    Text(str, color = AppColors.textMuted, fontSize = 11.5.sp, fontWeight = FontWeight.Medium)
    Text(pkg.product.price.formatted, color = AppColors.textPrimary, fontSize = 15.5.sp, fontWeight = FontWeight.Bold)
    // Keeps the card height stable when neither hint is shown
    Row(
        modifier = Modifier.defaultMinSize(minHeight = 13.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // formatMonthlyEquivalent returns null for non-annual packages, so monthly tiles show at
        // most the savings text.
        val monthly = formatMonthlyEquivalent(context, pkg)
        if (monthly != null) {
            Text(monthly, color = AppColors.textMuted, fontSize = 10.5.sp)
        }
        // discountPercent is given this package and both lists; a null result hides the savings
        // text.
        val m = discountPercent(pkg, packages, otherPackages)
        if (m != null) {
            Text(stringResource(R.string.Paywall_BadgeSave, m), color = AppColors.savings, fontSize = 10.5.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}
}

/**
 * Pro bundle card with a header carrying the pro title and tag, a pitch line, an optional note for
 * web buyers, the list of included tools and a row of add-on package tiles, all topped by a bundle
 * badge. The border is drawn at full accent alpha while the view model reports the pro option as
 * selected, and at half alpha otherwise.
 */
@Composable
fun renderProBody(viewModel: CheckoutViewModel, packages: List<Package>, otherPackages: List<Package>, selectedAddOn: Package?) {
val highlighted = viewModel.isProSelected()
val shape = RoundedCornerShape(18.dp)
Box {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.cardBackground, shape)
            .background(Brush.verticalGradient(listOf(AppColors.accent.copy(alpha = 0.12f), AppColors.accent.copy(alpha = 0.03f))), shape)
            .border(1.5.dp, AppColors.accent.copy(alpha = if (highlighted) 1.0f else 0.5f), shape)
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        content = {
            Row(
                horizontalArrangement = Arrangement.spacedBy(9.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(IconColorProvider.icon(), null, Modifier.size(18.dp), tint = AppColors.accent)
                Text(stringResource(R.string.Paywall_TitlePro), color = AppColors.accent, fontSize = 15.5.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.weight(1.0f, true))
                Text(
                    stringResource(R.string.Paywall_ProTag),
                    modifier = Modifier
                        .border(1.dp, AppColors.accent.copy(alpha = 0.55f), RoundedCornerShape(999.dp))
                        .padding(horizontal = 8.dp, vertical = 3.dp),
                    color = AppColors.accent,
                    fontSize = 10.5.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            Text(stringResource(R.string.Paywall_PitchPro), color = AppColors.textSecondary, fontSize = 12.5.sp, lineHeight = 17.sp)
            if (viewModel.purchases.value.isEmpty() && viewModel.webPurchases.value.isNotEmpty()) {
                // First stored tool id that matches a known tool
                val tool = viewModel.toolSettings.toolIds.value.firstNotNullOfOrNull { id ->
                    PokerAiMode.entries.firstOrNull { it.id == id }
                }
                // The note appears only when there are no store purchases, there are web
                // purchases, and a stored tool id maps to a PokerAiMode; label resolves that
                // mode's name against the application context.
                val toolName = tool?.label(viewModel.appContext)
                if (toolName != null) {
                    Text(
                        stringResource(R.string.Paywall_UpgradeNoteWeb, toolName),
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(AppColors.accent.copy(alpha = 0.12f), RoundedCornerShape(10.dp))
                            .padding(10.dp),
                        color = AppColors.accent,
                        fontSize = 12.sp,
                        lineHeight = 16.sp,
                    )
                }
            }
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                // The three included tools are listed explicitly rather than taken from
                // PokerAiMode.entries, and each is paired with its own description string.
                renderProTool(PokerAiMode.POKERX_AI, R.string.Paywall_ProToolPokerAI)
                renderProTool(PokerAiMode.GTO_CHARTS, R.string.Paywall_ProToolGTOChart)
                renderProTool(PokerAiMode.SESSION_TRACKER_AI, R.string.Paywall_ProToolSessionTrackerAI)
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Each add-on tile gets an equal share of the row. Selection compares identifiers
                // with selectedAddOn, and the full packages list is passed on so the tile can
                // compute its savings against it.
                for (p0 in otherPackages) {
                    Box(modifier = Modifier.weight(1.0f, true)) {
                        val selected = selectedAddOn?.identifier == p0.identifier
                        renderPackageCard(viewModel, p0, packages, otherPackages, selected)
                    }
                }
            }
        }
    )
    // Drawn after the card inside the same Box, so it overlaps the top edge; the -10 dp offset
    // centres it on the border line.
    Text(
        stringResource(R.string.Paywall_BadgeBundle),
        modifier = Modifier
            .align(Alignment.TopCenter)
            .offset(y = (-10).dp)
            .background(AppColors.highlight, RoundedCornerShape(999.dp))
            .padding(horizontal = 11.dp, vertical = 4.dp),
        color = AppColors.textPrimary,
        fontSize = 11.sp,
        fontWeight = FontWeight.Bold,
    )
}
}


/**
 * Discover-friends card with a QR code tile and a scan button side by side. The QR column takes
 * the remaining width, while the scan button is fixed at 90 dp wide, and a null qrCode leaves the
 * 150 dp frame empty.
 */
@Composable
fun showDiscoverFriendsCard(
    qrCode: ImageBitmap?,
    yourName: String,
    yourUserName: String,
    onScanButtonClick: () -> Unit
) {
    // IntrinsicSize.Min sizes the row to the minimum intrinsic height of its tallest child, which
    // lets the scan button's fillMaxHeight match the QR column instead of having no bound.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 20.dp)
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(15.dp)
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .clip(RoundedCornerShape(15.dp))
                .background(AppColors.cardBackground)
                .padding(vertical = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(5.dp)
        ) {
            Box(modifier = Modifier.size(150.dp), contentAlignment = Alignment.Center){
                if (qrCode != null) {
                    Image(
                        bitmap = qrCode,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(12.dp)),
                    )
                }
                // Round avatar image drawn over the middle of the QR code
                if (yourName.isNotEmpty()) {
                    // The value passed as url is yourName, and the avatar is skipped when it is
                    // empty; the 3 dp grey ring separates the avatar from the QR image beneath it.
                    CacheImage(
                        url = yourName,
                        modifier = Modifier
                            .size(36.dp)
                            .clip(CircleShape)
                            .background(AppColors.surface)
                            .border(3.dp, Color.Gray, CircleShape),
                        contentScale = ContentScale.Crop,
                    )
                }
            }
            Text(
                modifier = Modifier,
                text = "@$yourUserName",
                color = AppColors.textSecondary,
                fontSize = 14.5.sp,
            )
        }
        // Fixed-width scan tile. clickable comes after clip, so the press ripple stays inside the
        // rounded shape.
        Box(
            modifier = Modifier
                .width(90.dp)
                .fillMaxHeight()
                .clip(RoundedCornerShape(15.dp))
                .background(AppColors.surface)
                .clickable { onScanButtonClick.invoke() },
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = Icons.Filled.QrCodeScanner,
                contentDescription = stringResource(R.string.DiscoverFriends_ButtonScan),
                tint =  AppColors.iconTint,
                modifier = Modifier.size(45.dp)
            )
        }
    }
}

/**
 * One row in the pro tool list: the mode's icon next to a localized label, both in the primary
 * text colour.
 */
@Composable
fun renderProTool(
    icon: PokerAiMode,
    @StringRes labelRes: Int
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = icon.imageVector(),
            contentDescription = null,
            modifier = Modifier.width(20.dp).size(15.dp),
            tint = AppColors.textPrimary,
        )
        Text(
            text = stringResource(labelRes),
            color = AppColors.textPrimary,
            fontSize = 13.5.sp,
        )
    }
}


/** Rounded search field whose placeholder follows the selected search type. */
@Composable
fun SearchField(
    searchType: SearchType,
    value: String,
    onValueChange: (String) -> Unit,
    onClear: () -> Unit
) {
    // The placeholder text change based on the current type.
    val placeholderRes = when (searchType) {
        // As an expression, the when must cover each SearchType value; CHANNELS pairs with the ID
        // placeholder and AUTHORS with the keywords placeholder.
        SearchType.CHANNELS -> R.string.DiscoverFriends_PlaceholderSearchPokerXID
        SearchType.AUTHORS -> R.string.DiscoverFriends_PlaceholderSearchKeywords
    }
    // The search field box with 16 dp inner horizontal padding.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 40.dp, top = 20.dp, end = 40.dp)
            .height(45.dp)
            .clip(q1.f_2.b(22))
            .background(AppColors.searchBackground)
            .padding(horizontal = 16.dp),
        contentAlignment = a3.d_2.v
    ) {
        // The text field with the search icon.
        SearchTextField(
            value,
            onValueChange,
            textSize(17),
            localizedString(placeholderRes),
            AppColors.textHint,
            AppColors.textPrimary,
            leadingIcon = SearchIcon,
            iconSize = 18.dp,
            imeAction = ImeAction.Search,
            onImeAction = onClear
        )
    }
}

/** The search results heading and list of search-card view. */
@Composable
fun SearchResults(
    query: String,
    users: List<UserResult>,
    isLoadingMore: Boolean,
    showNoResults: Boolean,
    selectedUserId: String?,
    onUserAction: (UserResult, TrendingUserResult?) -> Unit,
    onFollow: (UserResult, TrendingUserResult?) -> Unit,
    onUnfollow: (UserResult, TrendingUserResult?) -> Unit,
    onMore: (UserResult) -> Unit
) {
    // The header text with the query.
    val headerText = localizedString(R.string.DiscoverFriends_LabelSearchResults, query)
    // The heading is built from the query through a format string, so an empty query still renders
    // it.
    Text(
        text = headerText,
        modifier = Modifier
            .padding(top = 20.dp),
        color = AppColors.textPrimary,
        fontSize = textSize(18),
        fontWeight = o4.j_2.w
    )
    // The placeholder needs both an empty list and showNoResults. An empty list without that flag
    // goes to the else branch, which draws an empty column plus the spinner when a page is
    // loading.
    if (users.isEmpty() && showNoResults) {
        // Empty search state results list.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 50.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Centered icon.
            Icon(
                imageVector = NoResultsIcon,
                contentDescription = null,
                modifier = Modifier.size(36.dp),
                tint = AppColors.textSecondary
            )
            // Centered text.
            Text(
                text = localizedString(R.string.DiscoverFriends_DescriptionNoResultsFound),
                modifier = Modifier.padding(vertical = 15.dp),
                color = AppColors.textSecondary,
                fontSize = textSize(16)
            )
        }
    } else {
        // Exist search results.
        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // The author search card list.
            users.forEach { user ->
                // The current user item.
                Box(modifier = Modifier.padding(top = 10.dp)) {
                    // Search results carry no trending data, so the card click reports null as the
                    // second argument; the card is drawn as selected when the user's currentUserId
                    // equals selectedUserId.
                    UserCard(
                        user,
                        user.isFollowing,
                        { onUserAction(user, null) },
                        user.currentUserId == selectedUserId,
                        onFollow,
                        onUnfollow,
                        onMore,
                        UserCardSetting()
                    )
                }
            }
        }
        // Drawn below the results whenever a further page is loading, including while the list is
        // still empty and the no-results state is off.
        if (isLoadingMore) {
            // Show loading spinner at the bottom of the list based on pagination.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 20.dp),
                contentAlignment = a3.d_2.w
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = AppColors.accent,
                    strokeWidth = 2.dp
                )
            }
        }
    }
}

/** Search type tabs; the underline of each tab takes the measured width of its label. */
@Composable
fun FilterTabs(
    mode: SearchType,
    counts: SnapshotStateMap<SearchType, Int>,
    onSelect: (SearchType) -> Unit,
    density: Density
) {
    // The tabs are 30 dp apart and centred as a group.
    Row(
        modifier = Modifier.fillMaxWidth()
            .padding(top = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(30.dp, Alignment.CenterHorizontally)
    ) {
        // Each label writes its measured pixel width into counts during layout, and the underline
        // reads it back through density so it matches the label. Writing the map is a state
        // change, so the row recomposes after the first layout to apply the widths. Until then a
        // type has no entry and its underline is 0 dp wide; for example, a 120 px label at density
        // 3 gives a 40 dp underline.
        SearchType.entries.forEach { type ->
            Column(
                modifier = Modifier
                    .height(40.dp)
                    .clickable { onSelect(type) },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The two weighted spacers split the 40 dp height around the label, centring it
                // vertically above the 3 dp underline.
                Spacer(Modifier.weight(1f))
                Text(
                    text = localizedString(type.titleRes),
                    modifier = Modifier.onGloballyPositioned { counts[type] = it.size.width },
                    color = if (mode == type) AppColors.textPrimary else AppColors.textSecondary,
                    fontSize = textSize(17),
                    fontWeight = o4.j_2.v
                )
                Spacer(Modifier.weight(1f))
                Box(
                    modifier = Modifier
                        .width(with(density) { (counts[type] ?: 0).toDp() })
                        .height(3.dp)
                        .background(if (mode == type) AppColors.accent else h3.s_2(h3.s_2.g))
                )
            }
        }
    }
}

/**
 * Trending users section: a heading and a horizontally scrolling row of recommendation cards, each
 * showing its recommendation type and score. Unlike search results, a card click passes the
 * TrendingUserResult along with the user.
 */
@Composable
fun TrendingUsers(
    users: List<TrendingUserResult>,
    onUserAction: (UserResult, TrendingUserResult?) -> Unit,
    onFollow: (UserResult, TrendingUserResult?) -> Unit,
    onUnfollow: (UserResult, TrendingUserResult?) -> Unit,
    onMore: (UserResult) -> Unit
) {
    val title = localizedString(R.string.DiscoverFriends_LabelTrendingUsers)
    Text(
        text = title,
        modifier = Modifier.padding(
            top = 30.dp
        ),
        color = AppColors.textPrimary,
        fontSize = textSize(18),
        fontWeight = o4.j_2.w
    )
    // Horizontally scrollable row of trending user cards
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp)
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(15.dp)
    ) {
        // The same follow, unfollow and more handlers are passed to each card, so they receive
        // whatever arguments the card supplies.
        users.forEach { trendingUser ->
            val user = trendingUser.user
            UserRecommendationItem(
                user,
                user.isFollowing,
                { onUserAction(trendingUser.user, trendingUser) },
                trendingUser.recommendationType,
                trendingUser.score,
                onFollow,
                onUnfollow,
                onMore,
                TrendingUserCardSetting()
            )
        }
    }
}

/** Waits until the pager holds the target page, then scrolls to it. */
suspend fun scrollPagerBy(pagerState: PagerState, delta: Int, forward: Boolean, wrap: Boolean) {
    // Zero steps means no move and no waiting.
    if (delta == 0) return
    // Moving forward without wrapping takes one extra step
    val actualDelta = if (forward && !wrap) {
        delta + 1
    } else {
        delta
    }

    // Suspends until the pager has at least actualDelta pages, because the target page has to
    // exist before scrolling; snapshotFlow emits again whenever pageCount changes. For example,
    // delta 3 forward without wrap gives actualDelta 4, waits for 4 pages and scrolls to index 3,
    // while with wrap or backward it waits for 3 pages and scrolls to index 2.
    snapshotFlow { pagerState.pageCount }.first { it >= actualDelta }
    // Jump straight to the target page
    val targetPage = actualDelta - 1
    // scrollToPage jumps without animation, so no intermediate pages are shown.
    pagerState.scrollToPage(targetPage)
}

/**
 * Monthly equivalent price text for annual/pro_annual packages; else null.
 * Computed from the provided Package.
 */
fun formatMonthlyEquivalent(context: Context, pkg: Package): String? {
    // A package counts as annual by its type or by the identifier pro_annual, which is the same
    // test getPackageLabel uses.
    val isAnnual = pkg.packageType == PackageType.ANNUAL || pkg.identifier == "pro_annual"
    if (!isAnnual) return null
    val priceObj = pkg.product.price
    // amountMicros holds millionths of the currency unit, so dividing by 12 and then by a million
    // gives the monthly amount. For example, 59,990,000 micros is 59.99 a year, or 4.99166… a
    // month, which a two-decimal currency formatter prints as 5.00.
    val monthlyMajor = (priceObj.amountMicros / 12.0) / 1_000_000.0
    // The number style follows the device locale while the currency comes from the price, so a
    // euro price on an English-locale device prints with the euro symbol in English number style.
    val formatter = NumberFormat.getCurrencyInstance(Locale.getDefault())
    formatter.currency = Currency.getInstance(priceObj.currencyCode)
    // The formatted amount fills the placeholder of the per-month string, so the surrounding
    // wording is localized separately from the number.
    return context.getString(R.string.Paywall_PerMonthEquivalent, formatter.format(monthlyMajor))
}

/** Map package type or identifier to a short label; fallback monthly. */
fun getPackageLabel(context: Context, pkg: Package): String {
    // Any package that is neither of ANNUAL type nor identified as pro_annual falls to the monthly
    // label.
    return if (pkg.packageType == PackageType.ANNUAL || pkg.identifier == "pro_annual") {
        context.getString(R.string.Paywall_PackageAnnual)
    } else {
        context.getString(R.string.Paywall_PackageMonthly)
    }
}


/**
 * Paged list of comments on the comment details page, with an empty-state placeholder. Each row is
 * wired to reply, like, delete and navigation actions on the main and comment view models, and
 * reaching the last row asks the view model for the next page.
 */
@Composable
fun CommentList(
    mainViewModel: MainViewModel,
    vm: CommentViewModel
) {
    // Used to turn the string ids that a row reports into text for showMessage.
    val resources = LocalResources.current
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // list does not update in the background.
    val comments by vm.commentsState.collectAsStateWithLifecycle()
    val hasMore by vm.hasMoreCommentsState.collectAsStateWithLifecycle()
    val loadMore by vm.canLoadMoreCommentsState.collectAsStateWithLifecycle()
    val currentUser by mainViewModel.currentUserFlow.collectAsStateWithLifecycle()
    val loading by vm.isCommentsLoading.collectAsStateWithLifecycle()

    // The placeholder appears only when the list is empty and no more pages are expected. An empty
    // list that is still loading falls through to the list branch and draws an empty column.
    if (comments.isEmpty() && !hasMore && !loading) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = 60.dp, end = 0.dp, bottom = 30.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                ne.z.b(),
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                tint = SecondaryText
            )
            Text(
                text = stringResource(R.string.CommentDetails_DescriptionNoComments),
                modifier = Modifier.padding(vertical = 20.dp),
                color = SecondaryText,
                fontSize = 16.sp
            )
        }
    } else {
        // Rows sit in a plain Column, so every loaded comment is composed at once rather than
        // lazily, and the column grows as pages arrive.
        Column( modifier = Modifier.background(ListBackground) ) {
            comments.forEachIndexed { index, post ->
                WelroBexComposables.PostCommentRow(
                    comment = post,
                    onReplyClicked = { replyText ->
                        vm.replyToComment(post, replyText)
                    },
                    currentUserId = currentUser?.userId ?: "",
                    onLongClick = {},
                    image = null,
                    onShowMessage = { messageId ->
                        vm.showMessage(resources.getString(messageId))
                    },
                    likePostComment = mainViewModel::likePostComment,
                    unlikePostComment = mainViewModel::unlikePostComment,
                    deletePostComment = mainViewModel::deletePostComment,
                    onUserClicked = mainViewModel::navigateToUserProfileByUserItem,
                    onCommentClicked = mainViewModel::navigateToCommentDetailsByCommentResult,
                    onImageClicked = { imageItem ->
                        mainViewModel.appViewModel.navigateToImageItemDetails(imageItem)
                    },
                    loadCommentReplies = vm::loadCommentReplies
                )
                // Dividers go only between rows, so n comments get n − 1 dividers.
                if (index < comments.size - 1) {
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = 15.dp),
                        thickness = 1.dp,
                        color = DividerColor
                    )
                }
                // Requests the next page once the last comment is shown
                if (index == (comments.size - 1)) {
                    if (loadMore) {
                        // Keyed on the list size, so the request fires when the last row first
                        // appears and again only after a page changes the size. While loadMore
                        // stays true, a load that adds no comments does not trigger another
                        // request.
                        LaunchedEffect(comments.size) {
                            vm.loadMoreComments()
                        }
                    }
                }
            }
        }
    }
}

/**
 * Full-screen error view for the comment details page: an icon, the given message and a rounded
 * button that navigates back through the main view model.
 */
@Composable
fun CommentDetailsHeader(
    mainViewModel: MainViewModel,
    title: String
) {
    Column(
        modifier = i1.d_2.G(
            Modifier
                .fillMaxSize()
                .background(ScreenBackground)
        ).padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            ne.z.b(),
            contentDescription = null,
            modifier = Modifier.size(40.dp),
            tint = SecondaryText
        )
        Text(
            text = title,
            modifier = Modifier.padding(vertical = 20.dp),
            color = SecondaryText,
            fontSize = 16.sp
        )
        // The border and the label share one colour, and clip comes before clickable so the press
        // ripple follows the 20 dp rounded outline.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .border(1.dp, Color(h3.s_2.d.toULong()), RoundedCornerShape(20.dp))
                .clickable { mainViewModel.navigateBack() }
                .padding(horizontal = 30.dp, vertical = 10.dp)
        ) {
            Text(
                text = stringResource(R.string.CommentDetails_ButtonGoBack),
                color = Color(h3.s_2.d.toULong()),
                fontSize = 15.sp,
                fontWeight = o4.j_2.v
            )
        }
    }
}

/**
 * Paged list of likes on a comment. It follows CommentList's structure but reads the view model's
 * replies flows and asks for more through loadMoreLikes. Rows have no like action of their own,
 * and tapping a user opens their profile.
 */
@Composable
fun CommentLikesList(
    mainViewModel: MainViewModel,
    vm: CommentViewModel
) {
    val likes by vm.repliesState.collectAsStateWithLifecycle()
    val hasMore by vm.hasMoreRepliesState.collectAsStateWithLifecycle()
    val loadMore by vm.canLoadMoreRepliesState.collectAsStateWithLifecycle()
    val loading by vm.isRepliesLoading.collectAsStateWithLifecycle()

    // This mirrors CommentList: the placeholder shows only when the list is empty, no more pages
    // are expected and no page is loading.
    if(likes.isEmpty() && !hasMore && !loading) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = 60.dp, end = 0.dp, bottom = 30.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                ne.z.b(),
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                tint = SecondaryText
            )
            Text(
                text = stringResource(R.string.CommentDetails_DescriptionNoLikes),
                modifier = Modifier.padding(vertical = 20.dp),
                color = SecondaryText,
                fontSize = 16.sp
            )
        }
    } else {
        Column(modifier = Modifier.background(ListBackground)) {
            // forEachIndexed supplies the position used to place dividers and to detect the last
            // row.
            likes.forEachIndexed { index, post ->
                WelroBexComposables.renderPostCommentLike(
                    comment = post,
                    onLikeClicked = {},
                    onUserClicked = mainViewModel::navigateToUserProfileByUserItem
                )
                if (index < likes.size - 1) {
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = 15.dp),
                        thickness = 1.dp,
                        color = DividerColor
                    )
                }
                // Requests the next page once the last like is shown
                if (index == (likes.size - 1)) {
                    if (loadMore) {
                        // Same paging rule as the comment list: keyed on the list size, so the
                        // next page is requested once for each size the list reaches while
                        // loadMore is true.
                        LaunchedEffect(likes.size) {
                            vm.loadMoreLikes()
                        }
                    }
                }
            }
        }
    }
}

/**
 * Centred full-screen spinner on the screen background, shown while the comment details page has
 * not loaded.
 */
@Composable
fun LoadingIndicator() {
    Box(
        contentAlignment = a3.d_2.w,
        modifier = Modifier
            .fillMaxSize()
            .background(ScreenBackground)
    ) {
        CircularProgressIndicator(color = AccentColor)
    }
}


/**
 * Top bar of the comment details page with back, title, author chip, options menu and refresh.
 * titleStartPadding and valuePadding are applied as alpha values to the title and to the author
 * row, which occupy the same area, so the caller can fade one out while the other fades in.
 */
@Composable
fun CommentDetails(
    mainViewModel: MainViewModel,
    commentViewModel: CommentDetailsViewModel,
    titleStartPadding: Float,
    valuePadding: Float,
) {
    val commentBody by commentViewModel.commentBodyState.collectAsState()
    val showCommentHideOption by commentViewModel.showCommentHideOptionState.collectAsState()
    val hasCommentBeenReportedBefore by commentViewModel.hasCommentBeenReportedBeforeState.collectAsState()
    val commentText by commentViewModel.commentTextState.collectAsState()
    val userResult by mainViewModel.currentUserFlow.collectAsState()
    val currentUserId = userResult?.userId.orEmpty()
    // Drives whether the options menu is built; with no comment body it compares null with a
    // string and is false, but the menu lives inside commentBody?.let in any case.
    val canDelete = commentBody?.id == currentUserId

    // Remembered across recompositions, so the dropdown stays open until it is dismissed or an
    // item is chosen.
    var selectToReport by remember { mutableStateOf(false) }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(HeaderBackgroundColor)
            .statusBarsPadding()
            .height(50.dp)
            .padding(horizontal = 15.dp)
    ) {
        Box(modifier = Modifier.align(Alignment.CenterStart)) {
            // Back goes through the main view model's navigation rather than the system back
            // dispatcher.
            BackButton(onClick = { mainViewModel.navigateBack() })
        }
        Text(
            text = stringResource(R.string.CommentDetails_Title),
            modifier = Modifier.align(Alignment.Center).alpha(titleStartPadding),
            color = HeaderContentColor,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )
        // The author chip appears only once the comment body is loaded; it starts 45 dp from the
        // leading edge so it clears the back button.
        commentBody?.let { user ->
            Row(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 45.dp)
                    .alpha(valuePadding),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AsyncImage(
                    model = user.photoUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .size(35.dp)
                        .clip(CircleShape)
                        .background(AvatarBackgroundColor),
                    contentScale = ContentScale.Crop,
                )
                Column {
                    UserNameText(user.displayName, user.badge, 16.sp, FontWeight.SemiBold)
                    // The handle is shown with an @ prefix under the display name.
                    Text(
                        text = "@"+user.pokerXId,
                        color = HeaderContentColor,
                        fontSize = 12.sp
                    )

                }
            }
        }

        Row(
            modifier = Modifier.align(Alignment.CenterEnd),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            commentBody?.let { user ->
                // The options menu is only offered on other users' comments
                if (!canDelete) {
                    Box {
                        Icon(
                            imageVector = Icons.Default.MoreVert,
                            contentDescription = null,
                            modifier = Modifier.size(22.dp).clickable { selectToReport = true },
                            tint = HeaderContentColor,
                        )
                        DropdownMenu(
                            expanded = selectToReport,
                            onDismissRequest = { selectToReport = false },
                        ) {
                            // Hide is offered only when the view model allows it, and Report only
                            // until the comment has been reported once. Each item closes the menu
                            // before calling the view model, and reporting also sends the current
                            // comment text.
                            if (showCommentHideOption) {
                                DropdownMenuItem(
                                    text = { Text(stringResource(R.string.CommentDetails_Hide)) },
                                    onClick = {
                                        selectToReport = false
                                        commentViewModel.hideComment(user)
                                    },
                                )
                            }
                            if (!hasCommentBeenReportedBefore) {
                                DropdownMenuItem(
                                    text = { Text(stringResource(R.string.CommentDetails_Report)) },
                                    onClick = {
                                        selectToReport = false
                                        commentViewModel.reportComment(user, commentText)
                                    },
                                )
                            }
                        }
                    }
                }
            }

            // The refresh icon sits outside the commentBody check, so it is available before the
            // body has loaded.
            Icon(
                imageVector = Icons.Default.Refresh,
                contentDescription = null,
                modifier = Modifier.size(22.dp).clickable { commentViewModel.refresh() },
                tint = HeaderContentColor,
            )
        }
    }
}


/**
 * Bottom bar for writing a comment or reply, with a text field, a button that toggles the card
 * picker, and a send button enabled only for non-blank text. The reply target, cursor position and
 * publish target come from the comment view model, and sending hands them to publishComment
 * together with the text.
 */
@Composable
@Suppress("FunctionNaming")
fun PublishCommentBar(viewModel: MainViewModel, commentViewModel: CommentViewModel) {
    val publishText by commentViewModel.publishText.collectAsState()
    val replyToName by commentViewModel.replyToName.collectAsState()
    val replyToId by commentViewModel.replyToId.collectAsState()
    val publishCursorLocation by commentViewModel.publishCursorLocation.collectAsState()
    val showCardPicker by commentViewModel.showCardPicker.collectAsState()
    val publishTarget by commentViewModel.publishTarget.collectAsState()
    val commentId by commentViewModel.commentId.collectAsState()

    // trim() ignores leading and trailing whitespace, so text made only of spaces or newlines
    // leaves the send button disabled; for example, "  a " trims to one character and enables it.
    val canPublish = publishText.trim().length > 0
    // Shared with the text field so the effect below can release the field's focus.
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // The keyboard gives way while the card picker is open
    LaunchedEffect(showCardPicker) {
        // Focus is freed and the keyboard is hidden when the picker opens; closing the picker does
        // not bring the keyboard back by itself.
        if (showCardPicker) {
            focusRequester.freeFocus()
            keyboardController?.hide()
        }
    }

    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .background(BarBackground),
    ) {
        HorizontalDivider(thickness = 0.5.dp, color = TextPrimary.copy(alpha = 0.15f))
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp)
                    .padding(top = 15.dp, bottom = 15.dp),
        ) {
            // Close icon pinned to the top trailing corner of the content box and drawn over the
            // column that follows.
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null,
                modifier =
                    Modifier
                        .align(Alignment.TopEnd)
                        .size(14.dp)
                        .clickable { commentViewModel.closePublish() },
                tint = TextMuted,
            )
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Shown when the reply goes to another comment than the one on screen
                if (replyToId != null && replyToId != commentId) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(5.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.Reply,
                            contentDescription = null,
                            modifier = Modifier.size(11.dp),
                            tint = Accent,
                        )
                        // The reply target's name is limited to one line.
                        Text(
                            text = replyToName,
                            color = TextMuted,
                            fontSize = 14.sp,
                            maxLines = 1,
                        )
                    }
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Bottom,
                ) {
                    // Fixed 130 dp input area; weight(1f) gives it the width left over after the
                    // button column.
                    Box(
                        modifier =
                            Modifier
                                .weight(1f)
                                .height(130.dp)
                                .clip(RoundedCornerShape(10.dp))
                                .background(InputBackground)
                                .padding(10.dp),
                    ) {
                        // Text and cursor position live in the view model and flow back in, so the
                        // field shows whatever the view model holds, including cards inserted from
                        // the picker.
                        CommentTextField(
                            text = publishText,
                            onTextChange = commentViewModel::setPublishText,
                            fontSize = 16.sp,
                            placeholder = stringResource(R.string.CommentDetails_PlaceholderPublishComment),
                            textColor = TextPrimary,
                            cursorLocation = publishCursorLocation,
                            onCursorLocationChange = commentViewModel::setPublishCursorLocation,
                            focusRequester = focusRequester,
                        )
                    }
                    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                        // Toggles the card picker; the effect above deals with the keyboard when
                        // the picker opens.
                        Box(
                            modifier =
                                Modifier
                                    .size(36.dp)
                                    .clip(CircleShape)
                                    .background(ButtonBackground)
                                    .clickable { commentViewModel.toggleCardPicker() },
                            contentAlignment = Alignment.Center,
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.ic_spade),
                                contentDescription = null,
                                modifier = Modifier.size(18.dp),
                                tint = TextPrimary,
                            )
                        }
                        // The colour and the enabled flag both follow canPublish, so a disabled
                        // button looks greyed and ignores taps.
                        Box(
                            modifier =
                                Modifier
                                    .size(36.dp)
                                    .clip(CircleShape)
                                    .background(if (canPublish) Accent else TextDisabled)
                                    .clickable(enabled = canPublish) {
                                        // The arguments are the values collected in this
                                        // composition, so the call uses what is on screen when the
                                        // tap happens.
                                        commentViewModel.publishComment(
                                            viewModel,
                                            publishText,
                                            replyToId,
                                            commentId,
                                            publishTarget,
                                        )
                                    },
                            contentAlignment = Alignment.Center,
                        ) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.Send,
                                contentDescription = null,
                                modifier = Modifier.size(18.dp),
                                tint = TextPrimary,
                            )
                        }
                    }
                }
            }
        }
        // The picker appears beneath the input inside the same rounded bar, separated by a
        // divider; dismissing it and picking a card both go through the view model.
        if (showCardPicker) {
            HorizontalDivider(thickness = 1.dp, color = ButtonBackground)
            CardPicker(
                onDismiss = { commentViewModel.hideCardPicker() },
                onCardSelected = { commentViewModel.insertCard(it) },
            )
        }
    }
}


/**
 * Main body of the comment details page: the author row with a follow button, the comment or a
 * deleted placeholder, a translation toggle, the parent comment and the post the comment belongs
 * to. Most values come from the comment view model's flows, while navigation and post actions go
 * to the main view model.
 */
@Composable
fun PostCommentContent(
    viewModel: MainViewModel,
    commentVm: CommentDetailsViewModel
) {
    val context = LocalContext.current
    val user by commentVm.user.collectAsState()
    val commentText by commentVm.commentBody.collectAsState()
    val translatedText by commentVm.translatedText.collectAsState()
    val createdAt by commentVm.createdAt.collectAsState()
    val deletedAt by commentVm.deletedAt.collectAsState()
    val replyToUserId by commentVm.replyToUserId.collectAsState()
    val parentComment by commentVm.parentComment.collectAsState()
    val parentCommentText by commentVm.parentCommentText.collectAsState()
    val post by commentVm.post.collectAsState()
    val isSubscribed by commentVm.isSubscribed.collectAsState()
    val isFollowing by commentVm.isFollowing.collectAsState()
    val showTranslation by commentVm.showTranslation.collectAsState()

    val currentUser by viewModel.currentUser.collectAsState()
    val currentUserId = currentUser?.userId ?: ""

    // Window width in pixels, converted to dp with the current density; used below to size the
    // embedded post's content.
    val screenWidth = with(LocalDensity.current) { LocalWindowInfo.current.containerSize.width.toDp() }

    // The first vertical padding sits outside the background and leaves a 10 dp gap above and
    // below the coloured block; the second padding is inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp)
            .background(BackgroundColor)
            .padding(horizontal = 15.dp, vertical = 15.dp)
    ) {

        // The author row is not shown until the user flow has a value.
        user?.let { author ->
            Row(
                modifier = Modifier.fillMaxWidth().padding(bottom = 15.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both the avatar and the name column open the author's profile.
                AsyncImage(
                    model = author.avatarUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .size(45.dp)
                        .clip(CircleShape)
                        .background(SurfaceColor)
                        .clickable {
                            viewModel.navigateToUserProfileByUserItem(author)
                        },
                    contentScale = ContentScale.Crop
                )
                Column(
                    modifier = Modifier.weight(1.0F).clickable {
                        viewModel.navigateToUserProfileByUserItem(author)
                    }
                ) {
                    Row(
                        modifier = Modifier.padding(bottom = 4.dp),
                        horizontalArrangement = Arrangement.spacedBy(5.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        UserNameLabel(author.nickname, author.badge, 17.sp, FontWeight.SemiBold)
                        Text(
                            text = stringResource(R.string.CommentDetails_Separator),
                            color = SecondaryTextColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Text(
                            text = FormatUtil.formatTimeAgo(context, createdAt),
                            color = SecondaryTextColor,
                            fontSize = 14.sp
                        )
                    }
                    Text(
                        text = FormatUtil.formatUsername(author.username),
                        color = SecondaryTextColor,
                        fontSize = 14.sp
                    )
                }

                // The follow button needs the author to be another user and both the follow and
                // the subscription flags to be known; a null flag hides the button rather than
                // showing a default state.
                if (author.userId != currentUserId && isFollowing != null && isSubscribed != null) {
                    FollowButton(
                        following = isFollowing == true,
                        onFollowingChange = { following -> commentVm.setFollowing(following) },
                        subscribed = isSubscribed == true,
                        onFollow = { result -> viewModel.followUser(author, result) },
                        onUnfollow = { result -> viewModel.unfollowUser(author, result) }
                    )
                }
            }
        }


        // A non-null replyToUserId marks this comment as a reply, which selects the replied
        // wording over the commented-on wording.
        val followText = if (replyToUserId != null) {
            stringResource(R.string.CommentDetails_DescReplied)
        } else {
            stringResource(R.string.CommentDetails_DescCommentedOn)
        }
        Text(
            text = followText,
            modifier = Modifier.padding(bottom = 10.dp),
            color = SecondaryTextColor,
            fontSize = 15.sp
        )

        // 1. 评论文字部分
        if (deletedAt != null) {
            // A deleted comment shows only this italic placeholder in place of its text.
            Text(
                text = stringResource(R.string.CommentDetails_DescCommentDeleted),
                modifier = Modifier.fillMaxWidth().padding(bottom = 10.dp),
                color = SecondaryTextColor,
                fontSize = 16.sp,
                fontStyle = FontStyle.Italic,
                fontWeight = FontWeight.SemiBold
            )
        } else {
            // CommentText receives both texts and the toggle state and decides which one to
            // display.
            CommentText(
                text = commentText,
                translatedText = translatedText,
                showTranslation = showTranslation,
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                color = PrimaryTextColor,
                lineHeight = 30.sp,
                letterSpacing = 2.sp,
                modifier = Modifier.padding(bottom = 5.dp)
            )
        }

        // 2. 翻译部分
        val translation = translatedText
        // The toggle appears only for a non-empty translation that differs from the original, and
        // its label names the version a tap switches to.
        if (!translation.isNullOrEmpty() && translation != commentText) {
            val labelText = if (showTranslation) {
                stringResource(R.string.CommentDetails_ShowOriginal)
            } else {
                stringResource(R.string.CommentDetails_ShowTranslation)
            }
            Text(
                text = labelText,
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .clip(RoundedCornerShape(7.dp))
                    .background(AccentColor.copy(alpha = 0.09F))
                    .clickable { commentVm.toggleTranslation() }
                    .padding(horizontal = 8.dp, vertical = 2.dp),
                color = AccentColor,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold
            )
        }

        // Copied into local vals so the null checks below can smart cast; delegated state
        // properties cannot be smart cast.
        val commentResult = parentComment
        val postResult = post
        // A full parent comment card needs both the parent comment and its post; otherwise the
        // parent's plain text, if any, is shown as an italic quote, and with neither nothing is
        // shown.
        if (commentResult != null && postResult != null) {
            renderPostComment(
                commentResult = commentResult,
                post = postResult,
                setting = PostCommentCardSetting(),
                onUserClick = { userResult ->
                    viewModel.navigateToUserProfileByUserItem(userResult)
                },
                onReply = { result, descripe ->
                    viewModel.navigateToCommentDetailsByCommentResultAndPostResult(
                        result,
                        descripe
                    )
                }
            )
            Spacer(modifier = Modifier.height(10.dp))
        } else if (parentCommentText != null) {
            Text(
                text = parentCommentText ?: "",
                modifier = Modifier
                    .padding(vertical = 15.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(SurfaceColor)
                    .padding(horizontal = 15.dp, vertical = 15.dp),
                color = SecondaryTextColor,
                fontSize = 15.sp,
                fontStyle = FontStyle.Italic
            )
            Spacer(modifier = Modifier.height(10.dp))
        }

        if (postResult != null) {
            // Shown whenever the post is known, whichever parent view was chosen above.
            // contentWidth subtracts twice the 15 dp horizontal padding from the window width, so
            // a 411 dp wide window gives 381 dp.
            PostCard(
                post = postResult,
                onUserClick = { user ->
                    commentVm.setPostResult(user)
                },
                setting = PostCardSetting(
                    nameFontSize = 14.sp,
                    contentFontSize = 12.sp,
                    avatarSize = 34,
                    backgroundColor = SurfaceColor,
                    cornerRadius = 8,
                    contentWidth = screenWidth - 2 * 15.dp
                ),
                sessionSetting = PostSessionBlockSetting(backgroundColor = BackgroundColor),
                name = currentUserId,
                onLike = { postId, onResult ->
                    viewModel.likePost(postId, onResult)
                },
                onUnlike = { postId, onResult ->
                    viewModel.unlikePost(postId, onResult)
                },
                onBookmark = { postId, onResult ->
                    viewModel.bookmarkPost(postId, onResult)
                },
                onUnbookmark = { postId, onResult ->
                    viewModel.unbookmarkPost(postId, onResult)
                },
                onUserProfile = { user ->
                    viewModel.navigateToUserProfileByUserItem(user)
                },
                onPostDetails = { result ->
                    viewModel.navigateToPostDetailsByPostResult(result)
                },
                onReport = { result -> viewModel.reportPost(result) }
            )
        }
    }
}


/**
 * One chat message row: the sender's avatar on their side, a bubble with an optional reply preview
 * and the message content, and a corner timestamp with a read tick for own messages. A long press
 * goes to onLongClick, and content taps are handled inside ChatMessageContent.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CommentDetailsScreen(
    message: ChatMessageResult,
    isMine: Boolean,
    currentUserId: String?,
    myName: String,
    myAvatar: String?,
    otherName: String,
    otherAvatar: String?,
    onLongClick: () -> Unit,
    onAvatarClick: () -> Unit,
    onContentClick: (ChatMessageResult) -> Unit,
    modifier: Modifier
) {
    val content = message.content
    // The avatar is the sender's, placed on the left for the other side and on the right for own
    // messages.
    val avatarUrl = if (isMine) myAvatar else otherAvatar
    val isText = content.type == "text"
    // Top alignment keeps the avatars level with the top of tall bubbles.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The other side's avatar sits on the left, own messages are pushed to the right
        if (!isMine) {
            RemoteImage(
                url = avatarUrl,
                modifier = Modifier
                    .size(36.dp)
                    .clip(CircleShape)
                    .clickable { onAvatarClick() },
                contentScale = ContentScale.Crop
            )
        } else {
            Spacer(Modifier.weight(1f))
        }
        // Only text messages get a coloured, rounded bubble
        val bubbleColor = if (isText) {
            if (isMine) AppColors.BubbleMine else AppColors.BubbleOther
        } else {
            Color.Transparent
        }
        // combinedClickable has an empty onClick and is there to pick up long presses; the 55 dp
        // minimum width leaves room for the time and tick overlay in short bubbles.
        Box(
            modifier = Modifier
                .combinedClickable(onClick = {}, onLongClick = onLongClick)
                .widthIn(min = 55.dp)
                .clip(RoundedCornerShape(if (isText) 12.dp else 0.dp))
                .background(bubbleColor)
        ) {
            // The bottom padding of 16 dp for text and 20 dp for media reserves the strip where
            // the time row is overlaid at the bottom end, so the overlay does not cover the
            // message.
            Column(
                modifier = Modifier
                    .align(if (isMine) Alignment.TopEnd else Alignment.TopStart)
                    .padding(if (isText) 8.dp else 0.dp)
                    .padding(bottom = if (isText) 16.dp else 20.dp)
            ) {
                // replyTo is optional; without it only the message content is shown.
                content.replyTo?.let { r ->
                    val repSender =
                        if (r.senderId == currentUserId) myName else otherName
                    // The reply preview is tinted by whose message is quoted: the primary text
                    // colour when it was the current user's, the accent otherwise, both at 6%
                    // alpha.
                    Column(
                        modifier = Modifier
                            .clip(RoundedCornerShape(7.dp))
                            .background(
                                if (r.senderId == currentUserId) AppColors.TextPrimary.copy(alpha = 0.06f)
                                else AppColors.Accent.copy(alpha = 0.06f)
                            )
                            .padding(start = 12.dp, top = 8.dp, end = 6.dp, bottom = 8.dp)
                    ) {
                        Text(
                            text = repSender,
                            modifier = Modifier.padding(bottom = 6.dp),
                            color = AppColors.TextPrimary,
                            fontSize = scaledSp(15),
                            fontWeight = FontWeight.SemiBold
                        )
                        // Quoted text is cut to one line; media replies show a 40 dp thumbnail
                        // instead.
                        if (r.type == "text") {
                            Text(
                                text = r.text ?: "",
                                color = AppColors.TextPrimary,
                                fontSize = scaledSp(14),
                                maxLines = 1
                            )
                        } else {
                            val mediaUrl = r.mediaUrl
                            if (!mediaUrl.isNullOrEmpty()) {
                                Box(
                                    modifier = Modifier
                                        .size(40.dp)
                                        .clip(RoundedCornerShape(6.dp))
                                ) {
                                    RemoteImage(
                                        url = mediaUrl,
                                        modifier = Modifier.fillMaxSize(),
                                        contentScale = ContentScale.Crop
                                    )
                                    // Videos get a play glyph over the thumbnail; other media show
                                    // the image alone.
                                    if (r.type == "video") {
                                        Icon(
                                            imageVector = PlayIcon,
                                            contentDescription = null,
                                            modifier = Modifier
                                                .size(12.dp)
                                                .align(Alignment.Center),
                                            tint = AppColors.TextPrimary
                                        )
                                    }
                                }
                            } else {
                                // No preview available: show the capitalised type, e.g. "[File]"
                                val typeLabel = r.type.replaceFirstChar { it.uppercase(Locale.getDefault()) }
                                Text(
                                    text = "[$typeLabel]",
                                    color = AppColors.TextSecondary,
                                    fontSize = scaledSp(14)
                                )
                            }
                        }
                    }
                    Spacer(Modifier.height(4.dp))
                }
                // The message body follows the reply preview in the same column.
                ChatMessageContent(message, onContentClick)
            }
            // Overlaid at the bubble's bottom end rather than placed in the column, so it uses the
            // space reserved by the bottom padding.
            Row(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = if (isText) 8.dp else 0.dp, bottom = 5.dp),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The read tick appears only on own messages and is coloured by message.isRead.
                if (isMine) {
                    Icon(
                        imageVector = ReadTickIcon,
                        contentDescription = null,
                        modifier = Modifier.size(9.dp),
                        tint = if (message.isRead) AppColors.ReadTick else AppColors.UnreadTick
                    )
                }
                // If createdAt cannot be parsed, d is null and the time text stays empty, so the
                // row keeps its layout.
                val d = FormatUtil.parseDate(message.createdAt)
                var time = ""
                if (d != null) {
                    // The HH:mm pattern in the en-GB locale gives a 24-hour time such as 09:05 or
                    // 21:40 whatever the device locale; the new GregorianCalendar uses the default
                    // time zone, so the time is local.
                    val sdf = java.text.SimpleDateFormat(
                        "HH:mm",
                        java.util.Locale.forLanguageTag("en-GB")
                    )
                    sdf.calendar = java.util.GregorianCalendar()
                    time = sdf.format(d)
                }
                Text(
                    text = time,
                    color = AppColors.TextSecondary,
                    fontSize = scaledSp(10)
                )
            }
        }
        // Mirrors the leading branch: own messages place the avatar after the bubble, and other
        // messages end with a weighted spacer so the bubble stays on the left.
        if (isMine) {
            RemoteImage(
                url = avatarUrl,
                modifier = Modifier
                    .size(36.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )
        } else {
            Spacer(Modifier.weight(1f))
        }
    }
}

/**
 * Tab entry with a title, an optional count and an underline. isLast marks the entry as selected,
 * which brightens the title and shows the accent underline, and a tap calls editAction.
 */
@Composable
@Suppress("FunctionNaming")
fun StatusCard(
    status: CommentItemUpdate,
    isLast: Boolean,
    count: Long,
    editAction: () -> Unit,
) {
    // fillMaxHeight takes the height of the enclosing tab bar; the weighted spacers above and
    // below the text row centre it, which leaves the underline at the bottom edge.
    Column(
        modifier =
            Modifier
                .fillMaxHeight()
                .height(IntrinsicSize.Min)
                .clickable { editAction() },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.weight(1f))
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(status.titleRes),
                color = if (isLast) TextPrimary else TextDisabled,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
            )
            // A zero or negative count means there is none, so only the title is shown.
            if (count > 0L) {
                Text(
                    text = formatCount(count),
                    color = TextDisabled,
                    fontSize = 13.sp,
                )
            }
        }
        Spacer(modifier = Modifier.weight(1f))
        // Underline marking the selected entry
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 3.dp)
                    .height(3.dp)
                    .background(if (isLast) Accent else Color.Transparent),
        )
    }
}

/**
 * Tab bar for the comment details page with one StatusCard per PostItem entry, showing the reply
 * count on the first entry and the like count on the second.
 */
@Composable
fun ContentTabs(
    selected: PostItem,
    replyCount: Long,
    likeCount: Long,
    onSelect: (PostItem) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            .background(TabBarColor)
            .height(50.dp)
            .padding(start = 15.dp),
        horizontalArrangement = Arrangement.spacedBy(30.dp)
    ) {
        // Entries are iterated in declaration order, so the tabs appear in that order from the
        // start edge, 30 dp apart.
        for (tab in PostItem.entries) {
            val isSelected = selected == tab
            // The first entry shows the first count, the second entry the second one
            val count = when (tab.ordinal) {
                // Any entry beyond the second throws, so the bar handles exactly two entries; a
                // third entry, with ordinal 2, would raise NoWhenBranchMatchedException during
                // composition.
                0 -> replyCount
                1 -> likeCount
                else -> throw NoWhenBranchMatchedException()
            }
            StatusCard(status = tab, isLast = isSelected, count = count, editAction = { onSelect(tab) })
        }
    }
}

/**
 * Preview strip for one chat message: a leading accent bar, the author name, a one-line body
 * preview and a trailing arrow button. The author shown is yourUserName when the sender is
 * yourUserId, and the given text otherwise.
 */
@Composable
fun showChatMessage(
    message: ChatMessageResult,
    yourUserId: String,
    yourUserName: String,
    text: String,
    onClickAlone: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.surface),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Accent bar 3 dp wide at a fixed 56 dp height on the leading edge.
        Box(
            modifier = Modifier
                .width(3.dp)
                .height(56.dp)
                .background(AppColors.accent),
        )
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 12.dp, vertical = 10.dp),
        ) {
            // The name is chosen by comparing senderId with yourUserId, and text is used for any
            // other sender.
            val authorName = message.senderId.let { authorUserId ->
                if(authorUserId == yourUserId) yourUserName else text
            }
            // Author name — bold, in the accent color.
            Text(
                modifier = Modifier.padding(bottom = 6.dp),
                text = authorName,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                color = AppColors.accent,
            )
            val messageContent = message.content

            // Body — kind-aware. Text messages show their `text`
            // string; other kinds use the media thumbnail, with
            // a play overlay if the kind is video, or the kind's
            // name in brackets when there is no media.
            when (messageContent.type) {
                "text" -> {
                    Text(
                        text = messageContent.text ?: "",
                        fontSize = 14.sp,
                        color = AppColors.textPrimary,
                        maxLines = 1,
                    )
                }
                else -> {
                    val messageMediaUrl = messageContent.mediaUrl
                    // A non-empty media url gets a 40 dp cropped thumbnail; a null or empty url
                    // falls back to the bracketed type name, so a type of "audio" without media
                    // shows [Audio].
                    if (!messageMediaUrl.isNullOrEmpty()) {
                        Box(
                            modifier = Modifier
                                .size(40.dp)
                                .clip(RoundedCornerShape(6.dp)),
                        ) {
                            CacheImage(
                                modifier = Modifier.fillMaxSize(),
                                url = messageMediaUrl,
                                contentScale = ContentScale.Crop,
                            )
                            // Video thumbnails get a centred play glyph.
                            if (messageContent.type == "video") {
                                Icon(
                                    imageVector = PlayArrowIcons.playArrow(),
                                    contentDescription = null,
                                    modifier = Modifier.size(12.dp).align(Alignment.Center),
                                    tint = AppColors.textSecondary,
                                )
                            }
                        }
                    } else {
                            Text(
                                text = "[${messageContent.type.replaceFirstChar { it.uppercase(Locale.getDefault()) }}]",
                                fontSize = 14.sp,
                                color = AppColors.textPrimary,
                            )
                    }
                }
            }
        }
        // Trailing button that opens the message's target.
        IconButton(onClick = onClickAlone) {
            // Wrapped in IconButton, which gives the arrow the standard Material minimum touch
            // target.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
                tint = AppColors.textPrimary,
                modifier = Modifier.size(24.dp),
            )
        }
    }
}
