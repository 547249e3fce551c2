package app.chat

import android.content.Context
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

/**
 * Holds paywall state as private-write flows with read-only views; PaywallCallback writes the
 * mutable ones directly.
 */
class PaywallViewModel(
    val context: Context,
    val entitlements: SubscriptionManager,
    val repository: SubscriptionRepository
) : ViewModel() {

    /**
     * Decides which offering loads and which entitlement counts as access; set it before calling
     * loadOfferings.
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

    val purchasingState = MutableStateFlow(false)
    val purchasingStateView = purchasingState.asStateFlow()

    val restoreSuccessState = MutableStateFlow(false)
    val restoreSuccessView = restoreSuccessState.asStateFlow()

    val purchaseErrorState = MutableStateFlow<String?>(null)
    val purchaseErrorView = purchaseErrorState.asStateFlow()

    /**
     * Buffered so trySend from callbacks keeps one-off messages until the screen collects them,
     * instead of dropping them.
     */
    val purchaseEvents = Channel<String>(Channel.BUFFERED)
    val purchaseEventsFlow = purchaseEvents.receiveAsFlow()

    fun loadOfferings() {
        // Clearing restoringState here lets a retry leave the fallback state set by an earlier
        // failure.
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
        // Safe calls give false when nothing is selected.
        return selected?.identifier == "pro_monthly" || selected?.identifier == "pro_annual"
    }

    val isLoading get() = loadingStateView
    val isPurchasing get() = purchasingStateView
}
