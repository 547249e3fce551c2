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

@Composable
fun PaywallScreen(
    mainViewModel: MainViewModel,
    mode: PokerAiMode,
    onDismiss: () -> Unit,
    viewModel: PaywallViewModel = hiltViewModel(),
) {
    val isLoading by viewModel.isLoading.collectFlowAsState()
    val loadFailed by viewModel.loadFailed.collectFlowAsState()
    val primaryPackages by viewModel.primaryPackages.collectFlowAsState()
    val secondaryPackages by viewModel.secondaryPackages.collectFlowAsState()
    val selectedPackage by viewModel.selectedPackage.collectFlowAsState()
    val isPurchasing by viewModel.isPurchasing.collectFlowAsState()
    val purchaseSucceeded by viewModel.purchaseSucceeded.collectFlowAsState()
    val errorMessage by viewModel.errorMessage.collectFlowAsState()

    // Each effect is keyed on Unit, so it runs once when the screen enters composition, not on
    // recomposition; loading, the view event and the customer sync run as separate coroutines.
    LaunchedEffect(Unit) {
        viewModel.loadOfferings(mode)
    }
    LaunchedEffect(Unit) {
        PaywallAnalytics.logPaywallViewed(mode)
    }
    LaunchedEffect(Unit) {
        viewModel.syncCustomerInfo(mainViewModel)
    }
    // Close the paywall once a purchase went through
    LaunchedEffect(purchaseSucceeded) {
        if (purchaseSucceeded) {
            onDismiss()
        }
    }

    // System back closes the paywall the same way as the close button, rather than leaving it to
    // the enclosing navigation.
    BackHandler { onDismiss() }

    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(AppColors.Background),
    ) {
        // Drawn before the content Column, so the accent fade sits behind the top bar and header;
        // it is not affected by system bar padding.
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
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .systemBarsPadding(),
        ) {
            PaywallTopBar(onClose = onDismiss)
            // Loading takes priority over a failure, so the error view appears only after loading
            // has finished.
            if (isLoading) {
                PaywallLoading()
            } else if (loadFailed) {
                PaywallLoadError(viewModel)
            } else {
                Column(
                    modifier =
                        Modifier
                            .weight(1f)
                            .verticalScroll(rememberScrollState())
                            .padding(horizontal = 15.dp),
                    verticalArrangement = Arrangement.spacedBy(18.dp),
                ) {
                    PaywallHeader(mode)
                    PaywallFeatures(mode)
                    // Each section is shown only when it has packages; both lists go to each
                    // section so savings can be compared across them.
                    if (primaryPackages.isNotEmpty()) {
                        PrimaryPackagesSection(viewModel, primaryPackages, secondaryPackages, selectedPackage)
                    }
                    if (secondaryPackages.isNotEmpty()) {
                        SecondaryPackagesSection(viewModel, primaryPackages, secondaryPackages, selectedPackage)
                    }
                    Spacer(modifier = Modifier.height(2.dp))
                }
                PurchaseButton(mainViewModel, viewModel, selectedPackage, isPurchasing)
            }
        }
        // Drawn last inside the outer Box, so it appears over everything; OK, Cancel and outside
        // taps all just clear the error, with no retry.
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
    // The badge is a sibling of the card Column inside this Box, so it can sit over the card's top
    // border instead of being clipped by the card shape.
    Box {
        val gradientColors =
            if (isSelected) {
                listOf(AppColors.Accent.copy(alpha = 0.14f), AppColors.Accent.copy(alpha = 0.05f))
            } else {
                listOf(Color.Transparent, Color.Transparent)
            }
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
            Text(
                text = pkg.product.price.formatted,
                color = AppColors.TextPrimary,
                fontSize = 21.sp,
                fontWeight = FontWeight.Bold,
            )
            // A single space keeps this line's height when there is no price note, so cards with
            // and without a note stay the same height side by side.
            Text(
                text = packagePriceNote(context, pkg) ?: " ",
                color = AppColors.TextSecondary,
                fontSize = 11.5.sp,
            )
        }

        // Savings badge on the top edge of the card
        val savingsPercent = packageSavingsPercent(pkg, primaryPackages, secondaryPackages)
        // No badge appears when packageSavingsPercent returns null.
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
 * Shows a loading indicator until loading finishes, then either the header with the error message
 * or the full comment details.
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

    // Keyed on args, so opening the same screen with different arguments reloads it, while
    // recomposition with equal args does not.
    LaunchedEffect(args) { viewModel.load(args) }
    // Keyed on Unit, so attaching and initializing run once each time the screen enters
    // composition, not again on recomposition.
    LaunchedEffect(Unit) { viewModel.attach(mainViewModel) }
    LaunchedEffect(Unit) { viewModel.initialize(context) }

    // Loading first, then either the error view or the loaded content
    if (!isLoaded) {
        LoadingIndicator()
    } else if (errorMessage != null) {
        // The non-null assertion holds because this branch is reached only after the null check
        // above on the same value.
        CommentDetailsHeader(mainViewModel, errorMessage!!)
    } else {
        CommentDetailsContent(mainViewModel, viewModel)
    }
}
