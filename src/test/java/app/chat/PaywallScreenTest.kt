package app.chat

import androidx.activity.compose.setContent
import androidx.hilt.navigation.compose.hiltViewModel
import app.welvaro.PokerAiMode
import backend.AppNetwork
import backend.eventually
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.Price
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.StoreProduct
import com.zalnemex.pokerx.ComposeTestSupport.click
import com.zalnemex.pokerx.ComposeTestSupport.findRoot
import com.zalnemex.pokerx.ComposeTestSupport.idle
import com.zalnemex.pokerx.ComposeTestSupport.texts
import com.zalnemex.pokerx.ProfileAreaSupport
import com.zalnemex.pokerx.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The paywall lists the billing offering's packages; a purchase opens the web checkout and leaves the customer unpaid. */
@RunWith(RobolectricTestRunner::class)
class PaywallScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private val net = AppNetwork()

    @After fun stop() {
        ProfileAreaSupport.close()
        Purchases.sharedInstance.offerings = Offerings(emptyMap())
        net.backend.stop()
    }

    @Test
    fun paywallListsPackagesAndAPurchaseStaysUnpaid() {
        val packages = listOf(
            Package("monthly", StoreProduct("all_monthly", Price("$9.99", 9_990_000, "USD")), PackageType.MONTHLY),
            Package("annual", StoreProduct("all_annual", Price("$59.99", 59_990_000, "USD")), PackageType.ANNUAL),
        )
        Purchases.sharedInstance.offerings = Offerings(mapOf("all_access" to Offering("all_access", packages)))
        val activity = ProfileAreaSupport.loggedIn(net)
        activity.setContent { PaywallScreen(hiltViewModel(), PokerAiMode.ALL_ACCESS, {}) }
        idle(500)
        val root = findRoot(activity.window.decorView)!!
        ProfileAreaSupport.shows(root, "$59.99")
        assertTrue("$9.99" in texts(root))
        assertTrue(context.getString(R.string.Paywall_BadgeSave, 49) in texts(root))

        click(root, context.getString(R.string.Paywall_ButtonSubscribe))
        eventually { idle(); net.backend.checkouts.isNotEmpty() }
        assertEquals(listOf("all_annual"), net.backend.checkouts)
        assertTrue(Purchases.sharedInstance.customerInfo.entitlements.active.isEmpty())

        click(root, context.getString(R.string.Paywall_ButtonRestore))
        assertTrue(context.getString(R.string.Paywall_ButtonSubscribe) in texts(root))
        assertFalse(Purchases.sharedInstance.customerInfo.entitlements.active.isNotEmpty())
    }
}
