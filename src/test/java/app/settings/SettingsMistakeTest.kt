package app.settings

import androidx.lifecycle.ViewModelProvider
import backend.AppNetwork
import com.zalnemex.pokerx.ProfileAreaSupport
import com.zalnemex.pokerx.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A harmless mistake the settings check for: a phone change with no new number is refused with its message. */
@RunWith(RobolectricTestRunner::class)
class SettingsMistakeTest {
    private val net = AppNetwork()

    @After fun stop() {
        ProfileAreaSupport.close()
        net.backend.stop()
    }

    @Test
    fun phoneChangeWithoutANewNumberIsRefused() {
        val activity = ProfileAreaSupport.loggedIn(net)
        val settings = ViewModelProvider(activity)[SettingsViewModel::class.java]
        settings.submitPhoneChange("sms")
        val message = runBlocking { withTimeout(5_000) { settings.navigationFlow.first() } }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.SettingsAccount_ErrorNewPhoneNumberRequired), message)
    }
}
