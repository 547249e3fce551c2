/*
 * Handles billing service callbacks for PaywallViewModel, with index choosing the case: 0 is an
 * offerings fetch error, 1 is fetched offerings, and any other value is a restore result. Each
 * case casts p1 to the type its caller passes and writes straight into the view model's mutable
 * flows. Offerings handling reads viewModel.tier when the callback runs, so the tier must be set
 * before the fetch starts.
 */
package app.chat

import app.format.FormatUtil
import app.logging.AppLogger
import app.welvaro.AiProduct
import app.welvaro.PokerAiMode
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.PurchasesError
import com.zalnemex.pokerx.R

class PaywallCallback(
    val viewModel: PaywallViewModel,
    val index: Int,
) : (Any?) -> Unit {

    override operator fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                val error = p1 as PurchasesError
                AppLogger.logger.error(
                    "[PaywallViewModel] Failed to fetch offering %s: %s",
                    viewModel.tier.offeringId, error.message
                )
                viewModel.loadingState.value = false
                // restoringState is exposed as loadFailed, so true here marks the offering load as
                // failed.
                viewModel.restoringState.value = true
            }

            1 -> {
                val offerings = p1 as Offerings
                viewModel.loadingState.value = false

                // A null offering for the tier's id takes the else branch and reports a load
                // failure.
                val offering = offerings.getOffering(viewModel.tier.offeringId)
                if (offering != null) {
                    // Only monthly and annual packages are kept, so weekly or lifetime packages
                    // never reach the list.
                    viewModel.availablePackages.value = offering.availablePackages.filter {
                        it.packageType == PackageType.MONTHLY || it.packageType == PackageType.ANNUAL
                    }

                    val proIds = listOf(
                        "pro_monthly",
                        "pro_annual"
                    )
                    // Pro packages follow the order of proIds, and an id with no matching package
                    // is skipped, so the list may hold zero, one or two entries.
                    viewModel.proPackages.value = proIds.mapNotNull { id ->
                        offering.availablePackages.find { it.identifier == id }
                    }

                    // With any active entitlement outside All Access, show only Pro packages
                    if (viewModel.tier != PokerAiMode.ALL_ACCESS &&
                        viewModel.entitlements.activeEntitlementsFlow.value.isNotEmpty()
                    ) {
                        viewModel.availablePackages.value = emptyList()
                    }

                    // Default selection: Pro Annual, then any Pro package, then an annual package, then the first one
                    val defaultSelection =
                        viewModel.proPackagesView.value.find { it.identifier == "pro_annual" }
                            ?: viewModel.proPackagesView.value.firstOrNull()
                            ?: viewModel.availablePackagesView.value.find { it.packageType == PackageType.ANNUAL }
                            ?: viewModel.availablePackagesView.value.firstOrNull()
                    // The views read the values just assigned, so a user with another active
                    // entitlement gets pro_annual, else pro_monthly, else null when neither
                    // exists.
                    viewModel.selectedPackageState.value = defaultSelection
                } else {
                    AppLogger.logger.error(
                        "[PaywallViewModel] Failed to fetch offering %s: offering not found",
                        viewModel.tier.offeringId
                    )
                    viewModel.restoringState.value = true
                }
            }

            else -> {
                // p1 comes from restorePurchases wrapped as a Result, so exactly one of the
                // success and failure blocks below runs.
                val result = p1 as Result<Unit>
                val context = viewModel.context
                // Clearing purchasingState here ends the busy state that restorePurchases set, for
                // either outcome.
                viewModel.purchasingState.value = false
                if (result.isSuccess) {
                    // ifSuccess
                    val hasAccess = when (viewModel.tier) {
                        PokerAiMode.POKERX_AI -> viewModel.entitlements.hasEntitlement(AiProduct.POKERX_AI)
                        PokerAiMode.GTO_CHARTS -> viewModel.entitlements.hasEntitlement(AiProduct.GTO_CHARTS)
                        PokerAiMode.SESSION_TRACKER_AI -> viewModel.entitlements.hasEntitlement(
                            AiProduct.SESSION_TRACKER_AI
                        )

                        // All Access counts as restored when any entitlement is active, not one
                        // specific product.
                        PokerAiMode.ALL_ACCESS -> viewModel.entitlements.activeEntitlementsFlow.value.isNotEmpty()
                    }

                    if (hasAccess) {
                        // Feature unlocked, restore success
                        viewModel.restoreSuccessState.value = true
                    } else {
                        // Not restored
                        viewModel.purchaseEvents.trySend(context.getString(R.string.Paywall_MsgNothingToRestore))
                    }
                }

                // ifFailure
                val error = result.exceptionOrNull()
                // A failure sends the formatted error as a one-off event instead of setting
                // purchaseErrorState.
                if (error != null) {
                    viewModel.purchaseEvents.trySend(FormatUtil.getErrorMessage(context, error))
                }
            }
        }
    }
}
