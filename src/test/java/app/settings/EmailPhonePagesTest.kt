/*
 * Drives the email and phone pages of MainActivity's account settings under Robolectric. Each test
 * logs in, reaches the page through settings and the account page, and has a code sent. It then
 * types either the backend's lastOtp or a code sure to differ from it. Success is checked on the
 * account page and, for the email, through real logins on the server. Refusal is checked by the
 * error text, by the page staying on its code step and by the old value still holding. The @After
 * closes the activity and stops the backend after each test.
 */
package app.settings

import androidx.compose.ui.platform.ViewRootForTest
import backend.AppNetwork
import backend.eventually
import com.zalnemex.pokerx.ComposeTestSupport.allTexts
import com.zalnemex.pokerx.ComposeTestSupport.click
import com.zalnemex.pokerx.ComposeTestSupport.findRoot
import com.zalnemex.pokerx.ComposeTestSupport.idle
import com.zalnemex.pokerx.ComposeTestSupport.texts
import com.zalnemex.pokerx.ProfileAreaSupport
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.request.LoginEmailRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * From the start: settings, account, then the email page. A new email is sent a code, and the code the stand-in sent
 * confirms it (the account page shows it, and it logs in); a wrong code is refused and the email stays. The phone page
 * likewise: a calling code picked from the countries, a new number sent a code, confirmed or refused.
 */
@RunWith(RobolectricTestRunner::class)
class EmailPhonePagesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val net = AppNetwork()

    @After fun stop() {
        ProfileAreaSupport.close()
        net.backend.stop()
    }

    /**
     * Logs in with the fixed password, so the result depends only on which email the server now
     * holds.
     */
    private fun logsIn(email: String) = runBlocking { net.api.authLoginEmail(LoginEmailRequest(email, "secret")).isSuccessful }

    /** Opens the email page from the account page and has a code sent to [email]. */
    private fun sendEmailCode(email: String): ViewRootForTest {
        val root = findRoot(ProfileAreaSupport.loggedIn(net).window.decorView)!!
        ProfileAreaSupport.openSettings(root)
        click(root, context.getString(R.string.Settings_ButtonAccountCenter))
        ProfileAreaSupport.shows(root, context.getString(R.string.SettingsAccount_ButtonLogout))
        click(root, context.getString(R.string.SettingsAccount_TitleEmail))
        ProfileAreaSupport.shows(root, context.getString(R.string.SettingsAccountEmail_ButtonSendEmailOTP))
        ProfileAreaSupport.type(root, email)
        click(root, context.getString(R.string.SettingsAccountEmail_ButtonSendEmailOTP))
        ProfileAreaSupport.shows(root, context.getString(R.string.SettingsAccountEmail_DescOTPSent))
        // The page shows which address the code was sent to.
        assertTrue(email in texts(root))
        return root
    }

    @Test
    fun aNewEmailConfirmedByItsCodeShowsOnTheAccountPage() {
        val root = sendEmailCode("ann.new@example.com")
        // lastOtp is the code the backend issued for the request just made, so it is the right
        // code for this step.
        ProfileAreaSupport.type(root, net.backend.lastOtp!!)
        click(root, context.getString(R.string.SettingsAccount_ButtonSubmit))
        // Saved, the page goes back to the account page, which reads the email from the saved account.
        ProfileAreaSupport.shows(root, context.getString(R.string.SettingsAccount_ButtonLogout))
        ProfileAreaSupport.shows(root, "ann.new@example.com")
        assertTrue(logsIn("ann.new@example.com"))
        // The old address no longer logs in once the new one is confirmed.
        assertFalse(logsIn("ann@example.com"))
    }

    @Test
    fun aWrongEmailCodeIsRefused() {
        val root = sendEmailCode("ann.new@example.com")
        // Picks a code sure to differ from the one sent: one literal if the sent code is not that
        // literal, the other literal otherwise.
        ProfileAreaSupport.type(root, if (net.backend.lastOtp == "111111") "222222" else "111111")
        click(root, context.getString(R.string.SettingsAccount_ButtonSubmit))
        eventually { idle(); "The code is not the one that was sent" in allTexts() }
        // The page stays on its code step and the address is unchanged on the server.
        assertTrue(context.getString(R.string.SettingsAccountEmail_DescOTPSent) in texts(root))
        assertTrue(logsIn("ann@example.com"))
    }

    /** Opens the phone page from the account page, picks France's calling code and has a code sent to a new number. */
    private fun sendPhoneCode(): ViewRootForTest {
        val root = findRoot(ProfileAreaSupport.loggedIn(net).window.decorView)!!
        ProfileAreaSupport.openSettings(root)
        click(root, context.getString(R.string.Settings_ButtonAccountCenter))
        ProfileAreaSupport.shows(root, context.getString(R.string.SettingsAccount_ButtonLogout))
        click(root, context.getString(R.string.SettingsAccount_TitlePhoneNumber))
        ProfileAreaSupport.shows(root, context.getString(R.string.SettingsAccountPhone_ButtonSendSMSOTP))
        // The device's country (US) is preselected once the countries load; its chip opens the picker.
        ProfileAreaSupport.shows(root, "+1")
        click(root, "+1")
        // The list is a lazy one: its rows compose in a layout pass, which the test runs.
        eventually { idle(); root.measureAndLayoutForTest(); "United States +1" in texts(root) }
        ProfileAreaSupport.type(root, "fra")
        // Typing narrows the list, and the test waits for the row that no longer matches to
        // disappear before clicking the row it wants.
        eventually { idle(); root.measureAndLayoutForTest(); "United States +1" !in texts(root) }
        click(root, "France +33")
        ProfileAreaSupport.shows(root, "+33")
        ProfileAreaSupport.type(root, "612345678")
        click(root, context.getString(R.string.SettingsAccountPhone_ButtonSendSMSOTP))
        ProfileAreaSupport.shows(root, context.getString(R.string.SettingsAccountPhone_DescOTPSent))
        // The code step shows the calling code and number separated by a space.
        assertTrue("+33 612345678" in texts(root))
        return root
    }

    @Test
    fun aNewPhoneConfirmedByItsCodeShowsOnTheAccountPage() {
        val root = sendPhoneCode()
        ProfileAreaSupport.type(root, net.backend.lastOtp!!)
        click(root, context.getString(R.string.SettingsAccount_ButtonSubmit))
        ProfileAreaSupport.shows(root, context.getString(R.string.SettingsAccount_ButtonLogout))
        // The account page shows the saved number with a hyphen between calling code and number.
        ProfileAreaSupport.shows(root, "+33-612345678")
    }

    @Test
    fun aWrongPhoneCodeIsRefused() {
        val root = sendPhoneCode()
        ProfileAreaSupport.type(root, if (net.backend.lastOtp == "111111") "222222" else "111111")
        click(root, context.getString(R.string.SettingsAccount_ButtonSubmit))
        eventually { idle(); "The code is not the one that was sent" in allTexts() }
        assertTrue(context.getString(R.string.SettingsAccountPhone_DescOTPSent) in texts(root))
        // The new number appears nowhere, so it was not saved.
        assertFalse("+33-612345678" in allTexts())
    }
}
