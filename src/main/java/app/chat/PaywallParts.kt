package app.chat

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import app.main.MainViewModel
import app.media.AnalyticsHolder
import app.theme.AppColors
import app.welvaro.PokerAiMode
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.zalnemex.pokerx.R
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

// The parts PaywallScreen and PackageCard (CommentDetailsScreen.kt) call under names no file holds. Where the first
// commit has the part under another name (the close button, pitch header, feature list, load error and subscribe
// section of CommentDetailsScreen's companion; the package label, monthly price and saving), the name hands on to it.

object PaywallAnalytics {
    fun logPaywallViewed(mode: PokerAiMode) = AnalyticsHolder.analytics.logEvent(
        "screen_view", bundleOf("screen_name" to "paywall_" + mode.offeringId, "screen_class" to "paywall"),
    )
}

@Composable
fun PaywallTopBar(onClose: () -> Unit) = CommentDetailsScreen.CloseButton(onClose)

@Composable
fun PaywallLoading() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = AppColors.Accent) }
}

@Composable
fun PaywallLoadError(viewModel: PaywallViewModel) = CommentDetailsScreen.PaywallLoadErrorContent(viewModel)

@Composable
fun PaywallHeader(mode: PokerAiMode) = CommentDetailsScreen.PitchHeader(mode)

@Composable
fun PaywallFeatures(mode: PokerAiMode) = CommentDetailsScreen.FeatureList(mode)

/** The tier's packages: the first commit's package row (CommentDetailsScreen.2.kt). */
@Composable
fun PrimaryPackagesSection(viewModel: PaywallViewModel, primary: List<Package>, secondary: List<Package>, selected: Package?) =
    renderPackageList(viewModel, primary, secondary, selected)

/** The Pro packages: the first commit's Pro card (CommentDetailsScreen.2.kt). */
@Composable
fun SecondaryPackagesSection(viewModel: PaywallViewModel, primary: List<Package>, secondary: List<Package>, selected: Package?) =
    renderProBody(viewModel, primary, secondary, selected)

@Composable
fun PurchaseButton(mainViewModel: MainViewModel, viewModel: PaywallViewModel, selected: Package?, isPurchasing: Boolean) =
    CommentDetailsScreen.SubscribeSection(mainViewModel, viewModel, selected, isPurchasing)

fun packagePeriodLabel(context: Context, pkg: Package): String = getPackageLabel(context, pkg)

fun packagePriceNote(context: Context, pkg: Package): String? = formatMonthlyEquivalent(context, pkg)

fun packageSavingsPercent(pkg: Package, primary: List<Package>, secondary: List<Package>): Int? =
    CommentDetailsScreen.savingsPercent(pkg, primary, secondary)

