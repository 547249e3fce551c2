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

// The parts PaywallScreen and PackageCard (CommentDetailsScreen.kt) call and no file holds,
// written from those calls and the Paywall_ strings.

object PaywallAnalytics {
    fun logPaywallViewed(mode: PokerAiMode) = AnalyticsHolder.analytics.logEvent(
        "screen_view", bundleOf("screen_name" to "paywall_" + mode.offeringId, "screen_class" to "paywall"),
    )
}

@Composable
fun PaywallTopBar(onClose: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 5.dp), horizontalArrangement = Arrangement.End) {
        IconButton(onClick = onClose) {
            Icon(Icons.Default.Close, stringResource(android.R.string.cancel), tint = AppColors.TextPrimary)
        }
    }
}

@Composable
fun PaywallLoading() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = AppColors.Accent) }
}

@Composable
fun PaywallLoadError(viewModel: PaywallViewModel) {
    Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
        Text(stringResource(R.string.Paywall_MsgLoadFailed), color = AppColors.TextSecondary)
        TextButton(onClick = { viewModel.loadOfferings() }) { Text(stringResource(R.string.Paywall_ButtonRetry), color = AppColors.Accent) }
    }
}

private fun titleOf(mode: PokerAiMode) = when (mode) {
    PokerAiMode.POKERX_AI -> R.string.Paywall_ProToolPokerAI to R.string.Paywall_PitchPokerAI
    PokerAiMode.GTO_CHARTS -> R.string.Paywall_ProToolGTOChart to R.string.Paywall_PitchGTOChart
    PokerAiMode.SESSION_TRACKER_AI -> R.string.Paywall_ProToolSessionTrackerAI to R.string.Paywall_PitchSessionTrackerAI
    PokerAiMode.ALL_ACCESS -> R.string.Paywall_TitlePro to R.string.Paywall_PitchPro
}

@Composable
fun PaywallHeader(mode: PokerAiMode) {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(stringResource(titleOf(mode).first), color = AppColors.Accent, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        Text(stringResource(titleOf(mode).second), color = AppColors.TextSecondary, fontSize = 14.sp)
    }
}

@Composable
fun PaywallFeatures(mode: PokerAiMode) {
    val features = when (mode) {
        PokerAiMode.POKERX_AI -> listOf(R.string.Paywall_FeaturePokerAI1, R.string.Paywall_FeaturePokerAI2, R.string.Paywall_FeaturePokerAI3)
        PokerAiMode.GTO_CHARTS -> listOf(R.string.Paywall_FeatureGTOChart1, R.string.Paywall_FeatureGTOChart2, R.string.Paywall_FeatureGTOChart3)
        PokerAiMode.SESSION_TRACKER_AI ->
            listOf(R.string.Paywall_FeatureSessionTrackerAI1, R.string.Paywall_FeatureSessionTrackerAI2, R.string.Paywall_FeatureSessionTrackerAI3)
        PokerAiMode.ALL_ACCESS -> listOf(R.string.Paywall_ProToolPokerAI, R.string.Paywall_ProToolGTOChart, R.string.Paywall_ProToolSessionTrackerAI)
    }
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        features.forEach { Text("• " + stringResource(it), color = AppColors.TextPrimary, fontSize = 14.sp) }
    }
}

/** The tier's packages: the first commit's package row (CommentDetailsScreen.2.kt). */
@Composable
fun PrimaryPackagesSection(viewModel: PaywallViewModel, primary: List<Package>, secondary: List<Package>, selected: Package?) =
    renderPackageList(viewModel, primary, secondary, selected)

/** The Pro packages: the first commit's Pro card (CommentDetailsScreen.2.kt). */
@Composable
fun SecondaryPackagesSection(viewModel: PaywallViewModel, primary: List<Package>, secondary: List<Package>, selected: Package?) =
    renderProBody(viewModel, primary, secondary, selected)

@Composable
fun PurchaseButton(mainViewModel: MainViewModel, viewModel: PaywallViewModel, selected: Package?, isPurchasing: Boolean) {
    Column(Modifier.fillMaxWidth().padding(15.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Button(onClick = { viewModel.purchase() }, enabled = selected != null && !isPurchasing, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(if (viewModel.isProPlanSelected()) R.string.Paywall_ButtonSubscribePro else R.string.Paywall_ButtonSubscribe))
        }
        TextButton(onClick = { viewModel.restorePurchases() }, enabled = !isPurchasing) {
            Text(stringResource(R.string.Paywall_ButtonRestore), color = AppColors.TextSecondary)
        }
        Text(stringResource(R.string.Paywall_DisclosureAutoRenewWeb), color = AppColors.TextSecondary, fontSize = 11.sp)
    }
}

private fun isAnnual(pkg: Package) = pkg.packageType == PackageType.ANNUAL || pkg.identifier == "pro_annual"

fun packagePeriodLabel(context: Context, pkg: Package): String =
    context.getString(if (isAnnual(pkg)) R.string.Paywall_PackageAnnual else R.string.Paywall_PackageMonthly)

/** An annual package's price a month, in the product's currency; null for the others. */
fun packagePriceNote(context: Context, pkg: Package): String? {
    if (!isAnnual(pkg)) return null
    val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
    format.currency = Currency.getInstance(pkg.product.price.currencyCode)
    return context.getString(R.string.Paywall_PerMonthEquivalent, format.format(pkg.product.price.amountMicros / 12.0 / 1_000_000.0))
}

/** What an annual package saves against twelve months of the monthly package of its own list. */
fun packageSavingsPercent(pkg: Package, primary: List<Package>, secondary: List<Package>): Int? {
    if (!isAnnual(pkg)) return null
    val list = if (pkg in secondary) secondary else primary
    val monthly = list.firstOrNull { !isAnnual(it) } ?: return null
    val yearOfMonths = monthly.product.price.amountMicros * 12.0
    if (yearOfMonths <= 0) return null
    val percent = ((1 - pkg.product.price.amountMicros / yearOfMonths) * 100).toInt()
    return percent.takeIf { it > 0 }
}
