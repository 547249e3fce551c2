/*
 * A view-model test for PaywallViewModel. It puts monthly, annual and lifetime packages in the AI
 * tier's offering and builds a SubscriptionManager and SubscriptionRepository on the test network.
 * It then sets the tier, loads offerings and reads the state flows directly. Only monthly and
 * annual are listed, annual is preselected, and no restore is running.
 */
package app.chat

import app.core.SubscriptionManager
import app.core.SubscriptionRepository
import app.database.PreferencesManager
import app.welvaro.PokerAiMode
import backend.AppNetwork
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.StoreProduct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The paywall lists the tier's offering for a customer the billing stand-in answers as unpaid. */
@RunWith(RobolectricTestRunner::class)
class PaywallViewModelTest {
    private val net = AppNetwork()

    @After fun stop() {
        Purchases.sharedInstance.offerings = Offerings(emptyMap())
        net.backend.stop()
    }

    @Test
    fun unpaidCustomerSeesTheTierPackagesWithAnnualSelected() {
        val context = RuntimeEnvironment.getApplication()
        // Each identifier is the type name in lower case, so MONTHLY gives monthly. LIFETIME is
        // included so the test shows it is left out.
        val packages = listOf(PackageType.MONTHLY, PackageType.ANNUAL, PackageType.LIFETIME)
            .map { Package(it.name.lowercase(), StoreProduct(it.name), it) }
        Purchases.sharedInstance.offerings = Offerings(mapOf("pokerx_ai" to Offering("pokerx_ai", packages)))
        val manager = SubscriptionManager(context, net.api, CoroutineScope(Dispatchers.IO), PreferencesManager(context, net.json))
        val vm = PaywallViewModel(context, manager, SubscriptionRepository(net.api))
        // The tier is set before loadOfferings, which chooses the offering for it.
        vm.tier = PokerAiMode.POKERX_AI
        vm.loadOfferings()

        // Read straight after loadOfferings with no wait, so the packages must be in place when it
        // returns.
        assertEquals(listOf("monthly", "annual"), vm.availablePackages.value.map { it.identifier })
        assertEquals("annual", vm.selectedPackage.value?.identifier)
        assertEquals(false, vm.restoringState.value)
    }
}
