/*
 * Builds a SettingsViewModel on top of a PreferencesManager that already holds a signed-up user's
 * JSON, then switches the "chat_message" push type off. After the main looper idles, the chat flag
 * must be false, the follow flag untouched, and the stored user read back with pushNotify false.
 * The subscription dependencies are built for real on Dispatchers.IO.
 */
package app.settings

import android.os.Looper
import app.core.SubscriptionManager
import app.core.SubscriptionRepository
import app.database.PreferencesManager
import backend.AppNetwork
import com.zalnemex.pokerx.data.model.UserResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A settings change: switching one push type off updates the stored user and only that type's flag. */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    private val net = AppNetwork()

    @After fun stop() = net.backend.stop()

    @Test
    fun pushToggleSavesTheStoredUser() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = PreferencesManager(context, net.json)
        val user = net.signUp("ann@example.com", "ann").user
        // The user is stored as JSON under "user_result", the entry that getUserResult reads back
        // at the end.
        prefs.putString2("user_result", net.json.encodeToString(UserResult.serializer(), user))
        val vm = SettingsViewModel(
            context, net.api, prefs, SubscriptionManager(context, net.api, CoroutineScope(Dispatchers.IO), prefs),
            SubscriptionRepository(net.api),
        )

        vm.togglePushNotification("chat_message", false)
        // Idling the main looper lets the toggle's main-thread work finish before the flows and
        // prefs are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(vm.chatPush.value)
        // The follow flag stays true, which shows that only the type that was toggled changed.
        assertTrue(vm.followPush.value)
        assertEquals(false, prefs.getUserResult()?.pushNotify)
    }
}
