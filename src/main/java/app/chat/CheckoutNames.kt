/*
 * Maps the names the paywall's package row, package card and Pro card call onto the built
 * PaywallViewModel, PokerAiMode and Package, each extension forwarding to an existing member or
 * flow. Two purchase flows feed the cards. Store purchases come from one file-private flow shared
 * by every view model. Web purchases and tool settings both read the same active-entitlements
 * flow, so they always agree.
 */
package app.chat

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import app.welvaro.PokerAiMode
import com.revenuecat.purchases.Package
import com.zalnemex.pokerx.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// The names the paywall piece CommentDetailsScreen.2.kt (the package row, the package card, the Pro card) calls and
// no file holds, written from its calls. Its view model, CheckoutViewModel, is the built PaywallViewModel.

typealias CheckoutViewModel = PaywallViewModel

fun PaywallViewModel.isProSelected() = isProPlanSelected()

val PaywallViewModel.appContext: Context get() = context

/** The tiers bought in the store's own billing: none in this version, which buys through the web checkout. */
val PaywallViewModel.purchases: StateFlow<Set<String>> get() = storePurchases

/**
 * Private to this file and never assigned here, so it only ever holds the empty set.
 */
private val storePurchases = MutableStateFlow(emptySet<String>())

/** The tiers bought through the web checkout: the billing service's active entitlements. */
val PaywallViewModel.webPurchases: StateFlow<Set<String>> get() = entitlements.activeEntitlementsFlow

/** The tools the account has access to, by entitlement id (the Pro card's upgrade note names the first). */
class PaywallToolSettings(val toolIds: StateFlow<Set<String>>)

/**
 * Builds a new wrapper on every read, each around the flow that webPurchases returns.
 */
val PaywallViewModel.toolSettings get() = PaywallToolSettings(entitlements.activeEntitlementsFlow)

/** A tier's entitlement id. */
val PokerAiMode.id get() = productId

/** A tier's name, as the subscription page labels it. */
fun PokerAiMode.label(context: Context): String = context.getString(
    when (this) {
        // An exhaustive when with no else branch: a new PokerAiMode value will not compile until
        // it gets a label here.
        PokerAiMode.POKERX_AI -> R.string.SettingsSubscription_LabelPokerAI
        PokerAiMode.GTO_CHARTS -> R.string.SettingsSubscription_LabelGTOChart
        PokerAiMode.SESSION_TRACKER_AI -> R.string.SettingsSubscription_LabelSessionTrackerAI
        // The all-access tier shows the paywall's Pro title.
        PokerAiMode.ALL_ACCESS -> R.string.Paywall_TitlePro
    }
)

fun PokerAiMode.imageVector(): ImageVector = icon

/** The saving an annual package shows, against its list's monthly one. */
fun discountPercent(pkg: Package, packages: List<Package>, otherPackages: List<Package>) = packageSavingsPercent(pkg, packages, otherPackages)

/** A package of the row: the first commit's PackageCard. */
@Composable
fun PaywallProductRow(viewModel: CheckoutViewModel, pkg: Package, packages: List<Package>, otherPackages: List<Package>, selected: Boolean) =
    PackageCard(viewModel, pkg, packages, otherPackages, selected)
