/*
 * Robolectric UI tests for the GTO charts paywall, reached the way a user reaches it. Each test
 * puts an offering of the given packages on Purchases.sharedInstance and adds a locked preflop
 * setup to the backend. It then walks Preflop Chart, the setup picker dialog and Unlock, and
 * checks both what the paywall renders and which product ids the backend records as checkouts. A
 * subscribe tap leads to a recorded checkout, while the customer's active entitlements stay empty.
 * The @After hook clears the offerings so the next test does not inherit them.
 */
package app.chat

import app.welvaro.PreflopChartFreeAccess
import app.welvaro.PreflopChartGameFormat
import app.welvaro.PreflopChartPayoutType
import app.welvaro.PreflopChartPlayersCount
import backend.AppNetwork
import backend.eventually
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.Price
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.StoreProduct
import com.zalnemex.pokerx.ComposeTestSupport.allTexts
import com.zalnemex.pokerx.ComposeTestSupport.click
import com.zalnemex.pokerx.ComposeTestSupport.findRoot
import com.zalnemex.pokerx.ComposeTestSupport.idle
import com.zalnemex.pokerx.ComposeTestSupport.texts
import com.zalnemex.pokerx.ProfileAreaSupport
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.PreflopChartSetupResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The paywall the user's way (the Home tab's Preflop Chart tile, a paid setup's Unlock) lists the
 * billing offering's packages; a purchase opens the web checkout and leaves the customer unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class PaywallScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private val net = AppNetwork()

    @After fun stop() {
        // The profile area's screen is closed first. The shared billing offerings are then
        // emptied, since Purchases.sharedInstance lives beyond one test. The backend is stopped
        // last.
        ProfileAreaSupport.close()
        Purchases.sharedInstance.offerings = Offerings(emptyMap())
        net.backend.stop()
    }

    /** The Home tab's Preflop Chart tile, a paid setup, its Unlock: the GTO charts paywall on [packages]. */
    private fun openGtoPaywall(packages: List<Package>): androidx.compose.ui.platform.ViewRootForTest {
        // The packages are put under the key gto_charts, the offering this paywall is expected to
        // list.
        Purchases.sharedInstance.offerings = Offerings(mapOf("gto_charts" to Offering("gto_charts", packages)))
        // PreflopChartFreeAccess.NONE makes this a paid setup, so it shows Unlock. Its title, Cash
        // paid, is the text the dialog step clicks.
        net.backend.preflopSetups += PreflopChartSetupResult("paid", "paid", "Cash paid", null, 1, PreflopChartFreeAccess.NONE,
            PreflopChartGameFormat.CASH, PreflopChartPlayersCount.SIX_HANDED, PreflopChartPayoutType.CHIP_EV, 100.0, 0.0, 3, "std", "c", "u")
        val root = findRoot(ProfileAreaSupport.loggedIn(net).window.decorView)!!
        click(root, context.getString(R.string.SideMenu_PreflopChart))
        // The empty-setup label opens the setup picker, which is a dialog, hence clickInDialog.
        eventually { idle(); context.getString(R.string.PreflopChart_LabelSetupEmpty) in texts(root) }
        ProfileAreaSupport.clickInDialog(context.getString(R.string.PreflopChart_LabelSetupEmpty))
        // The setup list lives in the dialog, so it is looked for with allTexts rather than in the
        // main root.
        eventually { idle(); "Cash paid" in allTexts() }
        ProfileAreaSupport.clickInDialog("Cash paid")
        // Waits for Unlock to be shown before clicking it.
        ProfileAreaSupport.shows(root, context.getString(R.string.PreflopChart_ButtonUnlock))
        click(root, context.getString(R.string.PreflopChart_ButtonUnlock))
        return root
    }

    @Test
    fun paywallListsPackagesAndAPurchaseStaysUnpaid() {
        // Price takes the formatted string, the amount in micros and the currency, so 9_990_000 is
        // 9.99.
        val root = openGtoPaywall(listOf(
            Package("monthly", StoreProduct("gto_monthly", Price("$9.99", 9_990_000, "USD")), PackageType.MONTHLY),
            Package("annual", StoreProduct("gto_annual", Price("$59.99", 59_990_000, "USD")), PackageType.ANNUAL),
        ))

        // Waiting for the annual price confirms the paywall has rendered its packages.
        ProfileAreaSupport.shows(root, "$59.99")
        assertTrue(context.getString(R.string.Paywall_PitchGTOChart) in texts(root))
        assertTrue("$9.99" in texts(root))
        // 59.99 a year against twelve months at 9.99 (119.88) is about half, so the badge is
        // expected to read 50.
        assertTrue(context.getString(R.string.Paywall_BadgeSave, 50) in texts(root))

        // Subscribe buys the preselected annual package, so the only checkout recorded is
        // gto_annual.
        click(root, context.getString(R.string.Paywall_ButtonSubscribe))
        eventually { idle(); net.backend.checkouts.isNotEmpty() }
        assertEquals(listOf("gto_annual"), net.backend.checkouts)
        // The purchase goes to a web checkout, so no entitlement becomes active.
        assertTrue(Purchases.sharedInstance.customerInfo.entitlements.active.isEmpty())

        // Restore with nothing bought says there is nothing to restore. The subscribe button
        // stays, because the customer is still unpaid.
        click(root, context.getString(R.string.Paywall_ButtonRestore))
        eventually { idle(); context.getString(R.string.Paywall_MsgNothingToRestore) in allTexts() }
        assertTrue(context.getString(R.string.Paywall_ButtonSubscribe) in texts(root))
        assertFalse(Purchases.sharedInstance.customerInfo.entitlements.active.isNotEmpty())
    }

    @Test
    fun theProCardOffersTheProPackagesAndProAnnualIsChosenFirst() {
        // The pro packages have type CUSTOM. pro_annual is listed last yet must be the preselected
        // pro package, as the recorded checkout shows.
        val root = openGtoPaywall(listOf(
            Package("monthly", StoreProduct("gto_monthly", Price("$9.99", 9_990_000, "USD")), PackageType.MONTHLY),
            Package("pro_monthly", StoreProduct("pro_monthly", Price("$19.99", 19_990_000, "USD")), PackageType.CUSTOM),
            Package("pro_annual", StoreProduct("pro_annual", Price("$119.99", 119_990_000, "USD")), PackageType.CUSTOM),
        ))

        ProfileAreaSupport.shows(root, "$119.99")
        val shown = texts(root)
        // The pro card's tag, bundle badge and AI session tracker line must all be shown.
        for (text in listOf(R.string.Paywall_ProTag, R.string.Paywall_BadgeBundle, R.string.Paywall_ProToolSessionTrackerAI)) {
            assertTrue(context.getString(text) in shown)
        }
        // Both the plain monthly price and the pro monthly price appear alongside the pro annual
        // one.
        assertTrue("$9.99" in shown && "$19.99" in shown)
        click(root, context.getString(R.string.Paywall_ButtonSubscribePro))
        eventually { idle(); net.backend.checkouts.isNotEmpty() }
        assertEquals(listOf("pro_annual"), net.backend.checkouts)
    }

    @Test
    fun theSubscribeSectionsTermsLinkOpensTheTermsOfUse() {
        // One monthly package is enough to render the subscribe section and its terms link.
        val root = openGtoPaywall(listOf(Package("monthly", StoreProduct("gto_monthly", Price("$9.99", 9_990_000, "USD")), PackageType.MONTHLY)))
        ProfileAreaSupport.shows(root, "$9.99")

        click(root, context.getString(R.string.Paywall_LinkTerms))
        // The full terms document from assets must show up as one text once the link is followed.
        val document = context.assets.open("data/terms-of-use/en.md").bufferedReader().readText()
        eventually { idle(); document in allTexts() }
    }
}
