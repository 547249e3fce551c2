/*
 * Sets the shared Purchases instance's offerings to one all_access offering, then opens My
 * subscription for a logged-in user with no purchases. The page must list its tiers with no Active
 * badge. Restore must report nothing to restore. The Pro button must open the paywall with the
 * package's formatted price. stop resets the offerings to empty, because Purchases.sharedInstance
 * outlives the test.
 */
package app.settings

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
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * From the start: settings, My subscription. For an unpaid user (the billing stand-in's customer) no tier is active and
 * PokerX Pro is offered; it opens the paywall with the all-access packages. Restoring finds nothing to restore.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionPageTest {
    private val context = RuntimeEnvironment.getApplication()
    private val net = AppNetwork()

    @After fun stop() {
        ProfileAreaSupport.close()
        // Offerings are emptied so a later test does not find this test's package.
        Purchases.sharedInstance.offerings = Offerings(emptyMap())
        net.backend.stop()
    }

    @Test
    fun mySubscriptionShowsTheUnpaidStateAndOpensThePaywall() {
        // RevenueCat prices carry micros: 99.99 × 1,000,000 gives 99_990_000.
        val packages = listOf(Package("annual", StoreProduct("all_annual", Price("$99.99", 99_990_000, "USD")), PackageType.ANNUAL))
        // The offerings are set before the login, so they are already in place when the page and
        // the paywall read them.
        Purchases.sharedInstance.offerings = Offerings(mapOf("all_access" to Offering("all_access", packages)))
        val root = findRoot(ProfileAreaSupport.loggedIn(net).window.decorView)!!
        ProfileAreaSupport.openSettings(root)
        click(root, context.getString(R.string.Settings_ButtonMySubscription))
        ProfileAreaSupport.shows(root, context.getString(R.string.SettingsSubscription_LabelGTOChart))
        assertTrue(context.getString(R.string.SettingsSubscription_LabelPokerAI) in texts(root))
        assertTrue(context.getString(R.string.SettingsSubscription_LabelSessionTrackerAI) in texts(root))
        // No tier is active for this user, so the Active badge must be absent.
        assertFalse(context.getString(R.string.SettingsSubscription_BadgeActive) in texts(root))

        click(root, context.getString(R.string.SettingsSubscription_ButtonRestore))
        eventually { idle(); context.getString(R.string.SettingsSubscription_MsgNothingToRestore) in allTexts() }

        click(root, context.getString(R.string.SettingsSubscription_ButtonPokerXPro))
        // The paywall shows the package's formatted price string, as given in Price.
        ProfileAreaSupport.shows(root, "$99.99")
        assertTrue(context.getString(R.string.Paywall_ButtonSubscribe) in texts(root))
    }
}
