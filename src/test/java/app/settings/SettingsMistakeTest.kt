/*
 * Opens the phone page from the account settings of a logged-in user and asks for a code while the
 * new number is empty. The test then expects the required-number error, which it finds in
 * allTexts, and no OTP-sent text on the page. It uses the same ProfileAreaSupport navigation and
 * teardown as the other settings tests.
 */
package app.settings

import backend.AppNetwork
import backend.eventually
import com.zalnemex.pokerx.ComposeTestSupport.allTexts
import com.zalnemex.pokerx.ComposeTestSupport.click
import com.zalnemex.pokerx.ComposeTestSupport.findRoot
import com.zalnemex.pokerx.ComposeTestSupport.idle
import com.zalnemex.pokerx.ComposeTestSupport.texts
import com.zalnemex.pokerx.ProfileAreaSupport
import com.zalnemex.pokerx.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A harmless mistake the settings check for: on the phone page, a code asked for with no new number is refused with its message. */
@RunWith(RobolectricTestRunner::class)
class SettingsMistakeTest {
    private val context = RuntimeEnvironment.getApplication()
    private val net = AppNetwork()

    @After fun stop() {
        ProfileAreaSupport.close()
        net.backend.stop()
    }

    @Test
    fun phoneChangeWithoutANewNumberIsRefused() {
        // The activity is not kept, because only its window's Compose root is needed.
        val root = findRoot(ProfileAreaSupport.loggedIn(net).window.decorView)!!
        ProfileAreaSupport.openSettings(root)
        click(root, context.getString(R.string.Settings_ButtonAccountCenter))
        // Waiting for the logout button confirms the account page has loaded before the phone
        // entry is clicked.
        ProfileAreaSupport.shows(root, context.getString(R.string.SettingsAccount_ButtonLogout))
        click(root, context.getString(R.string.SettingsAccount_TitlePhoneNumber))
        ProfileAreaSupport.shows(root, context.getString(R.string.SettingsAccountPhone_ButtonSendSMSOTP))
        click(root, context.getString(R.string.SettingsAccountPhone_ButtonSendSMSOTP))
        eventually { idle(); context.getString(R.string.SettingsAccount_ErrorNewPhoneNumberRequired) in allTexts() }
        // The missing OTP-sent description shows that the request never went through, not only
        // that an error was also shown.
        assertFalse(context.getString(R.string.SettingsAccountPhone_DescOTPSent) in texts(root))
    }
}
