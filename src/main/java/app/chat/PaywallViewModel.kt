/*
 * Drives the paywall: loadOfferings fetches offerings through the billing service, and
 * PaywallCallback fills the package lists, the default selection and the failure flag. Each
 * MutableStateFlow is paired with a read-only view, and the getters further down rename those
 * views for the screen. purchase opens a web checkout for the selected package, while
 * restorePurchases feeds its result back into PaywallCallback, and both toggle purchasingState.
 */
package app.chat

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.format.FormatUtil
import app.main.MainViewModel
import com.revenuecat.purchases.restorePurchasesWith
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import app.core.SubscriptionManager
import app.core.SubscriptionRepository
import app.welvaro.PokerAiMode
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class PaywallViewModel(
    val context: Context,
    val entitlements: SubscriptionManager,
    val repository: SubscriptionRepository
) : ViewModel() {

    /**
     * Chooses which offering is fetched and which entitlement a restore checks; it stays
     * ALL_ACCESS until loadOfferings(mode) sets it.
     */
    var tier: PokerAiMode = PokerAiMode.ALL_ACCESS

    val loadingState = MutableStateFlow(false)
    val loadingStateView = loadingState.asStateFlow()

    val restoringState = MutableStateFlow(false)
    val restoringStateView = restoringState.asStateFlow()

    val availablePackages = MutableStateFlow<List<Package>>(emptyList())
    val availablePackagesView = availablePackages.asStateFlow()

    val proPackages = MutableStateFlow<List<Package>>(emptyList())
    val proPackagesView = proPackages.asStateFlow()

    val selectedPackageState = MutableStateFlow<Package?>(null)
    val selectedPackage = selectedPackageState.asStateFlow()
    /** The selected package as the first commit's Java card callback (SelectPackageCallback) sets it. */
    @JvmField val packageState = app.state.MutableStateFlow(selectedPackageState)

    val purchasingState = MutableStateFlow(false)
    val purchasingStateView = purchasingState.asStateFlow()

    val restoreSuccessState = MutableStateFlow(false)
    val restoreSuccessView = restoreSuccessState.asStateFlow()

    val purchaseErrorState = MutableStateFlow<String?>(null)
    val purchaseErrorView = purchaseErrorState.asStateFlow()

    /**
     * The buffered channel keeps messages sent before the screen collects, and receiveAsFlow hands
     * each message to one collector only.
     */
    val purchaseEvents = Channel<String>(Channel.BUFFERED)
    val purchaseEventsFlow = purchaseEvents.receiveAsFlow()

    fun loadOfferings() {
        // Resetting restoringState clears a previous load failure before the new fetch.
        loadingState.value = true
        restoringState.value = false

        // Fetch all offerings; the callbacks pick the tier's offering
        Purchases.sharedInstance.getOfferingsWith(
            onError = PaywallCallback(this, index = 0),
            onSuccess = PaywallCallback(this, index = 1)
        )
    }

    fun isProPlanSelected(): Boolean {
        val selected = selectedPackage.value
        // A null selection compares null with each id and yields false.
        return selected?.identifier == "pro_monthly" || selected?.identifier == "pro_annual"
    }

    val isLoading get() = loadingStateView
    val isPurchasing get() = purchasingStateView

    // Names PaywallScreen reads for the state above, and its actions.
    val loadFailed get() = restoringStateView
    val primaryPackages get() = availablePackagesView
    val secondaryPackages get() = proPackagesView
    val purchaseSucceeded get() = restoreSuccessView
    val errorMessage get() = purchaseErrorView

    fun loadOfferings(mode: PokerAiMode) {
        // tier is set first because the callbacks read it when the fetch completes.
        tier = mode
        loadOfferings()
    }

    fun syncCustomerInfo(mainViewModel: MainViewModel) = entitlements.refresh(true)

    fun clearError() {
        purchaseErrorState.value = null
    }

    fun selectPackage(pkg: Package) {
        selectedPackageState.value = pkg
    }

    /** Opens the web checkout of the selected package; access comes only from the billing service's customer info. */
    fun purchase() {
        // No selection or an open purchase makes this a no-op, so repeated taps launch one
        // checkout at a time.
        val pkg = selectedPackage.value ?: return
        if (purchasingState.value) return
        purchasingState.value = true
        viewModelScope.launch {
            // The checkout opens in a new task since the stored Context need not be an Activity; a
            // failed URL request shows through purchaseErrorState.
            repository.createCheckoutUrl(pkg)
                .onSuccess { url ->
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
                .onFailure { purchaseErrorState.value = FormatUtil.getErrorMessage(context, it) }
            // Reset after either outcome, since onSuccess and onFailure both return to this line.
            purchasingState.value = false
        }
    }

    /** Restores through the billing service; PaywallCallback's result case checks the tier's entitlement. */
    fun restorePurchases() {
        // PaywallCallback case 2 clears this flag when the restore finishes.
        purchasingState.value = true
        // Customer info is applied before the callback so its entitlement check sees the restored
        // state.
        Purchases.sharedInstance.restorePurchasesWith(
            onError = { PaywallCallback(this, 2)(Result.failure<Unit>(Exception(it.message))) },
            onSuccess = {
                entitlements.applyCustomerInfo(it)
                PaywallCallback(this, 2)(Result.success(Unit))
            },
        )
    }
}
