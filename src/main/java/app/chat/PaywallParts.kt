/*
 * Forwarding layer for the paywall screen. Each composable or function here passes its arguments
 * unchanged to a CommentDetailsScreen companion member or a top-level helper, and adds no state or
 * logic of its own. Only PaywallAnalytics does any work itself, by logging a screen view. To
 * change a label, price note, saving or section, edit the target member, not these wrappers.
 */
package app.chat

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import app.main.MainViewModel
import app.media.AnalyticsHolder
import app.welvaro.PokerAiMode
import com.revenuecat.purchases.Package

// The parts PaywallScreen and PackageCard (CommentDetailsScreen.kt) call under names no file holds. Where the first
// commit has the part under another name (the close button, loading indicator, pitch header, feature list, load error
// and subscribe section of CommentDetailsScreen's companion; the package label, monthly price and saving), the name hands on to it.

object PaywallAnalytics {
    /**
     * Logs a standard screen_view event. The screen_name is "paywall_" plus the mode's offeringId,
     * so an offeringId X becomes paywall_X. The fixed screen_class puts every paywall mode under
     * one class.
     */
    fun logPaywallViewed(mode: PokerAiMode) = AnalyticsHolder.analytics.logEvent(
        "screen_view", bundleOf("screen_name" to "paywall_" + mode.offeringId, "screen_class" to "paywall"),
    )
}

/**
 * The five composables from here down are one-line aliases, each calling the matching
 * CommentDetailsScreen companion member with the same arguments.
 */
@Composable
fun PaywallTopBar(onClose: () -> Unit) = CommentDetailsScreen.CloseButton(onClose)

@Composable
fun PaywallLoading() = CommentDetailsScreen.LoadingIndicator()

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

/**
 * The selected package may be null, and it is handed on with the isPurchasing flag for the
 * subscribe section to use.
 */
@Composable
fun PurchaseButton(mainViewModel: MainViewModel, viewModel: PaywallViewModel, selected: Package?, isPurchasing: Boolean) =
    CommentDetailsScreen.SubscribeSection(mainViewModel, viewModel, selected, isPurchasing)

fun packagePeriodLabel(context: Context, pkg: Package): String = getPackageLabel(context, pkg)

/**
 * Returns whatever formatMonthlyEquivalent returns, including null, so callers must handle a
 * missing note.
 */
fun packagePriceNote(context: Context, pkg: Package): String? = formatMonthlyEquivalent(context, pkg)

/**
 * Passes the package and both package lists to the companion's savingsPercent and returns its
 * result as it is, so null reaches the caller unchanged.
 */
fun packageSavingsPercent(pkg: Package, primary: List<Package>, secondary: List<Package>): Int? =
    CommentDetailsScreen.savingsPercent(pkg, primary, secondary)

