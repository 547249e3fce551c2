package app.provider

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModel
import androidx.room.Room
import app.auth.ForgotPasswordViewModel
import app.auth.LoginViewModel
import app.core.AuthenticationManager
import app.core.ChatRepository
import app.core.SubscriptionManager
import app.core.UserMetricManager
import app.database.PreferencesManager
import backend.AppNetwork
import com.zalnemex.pokerx.ComposeTestSupport
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.local.PokerXDatabase
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import theme.AppTheme

/** The auth graph of AppNavKt.AuthScreen: it opens on the login screen, whose link opens forgot password. */
@RunWith(RobolectricTestRunner::class)
class AppNavAuthScreenTest {
    /** An activity whose component serves Hilt's view-model factory the auth view models the screens ask for. */
    class AuthActivity : ComponentActivity(), GeneratedComponentManager<Any> {
        lateinit var models: Map<Class<*>, () -> ViewModel>

        private fun proxy(vararg types: Class<*>, answer: (String) -> Any): Any =
            Proxy.newProxyInstance(javaClass.classLoader, types) { _, m, _ -> answer(m.name) }

        override fun generatedComponent(): Any {
            val factories = Class.forName("dagger.hilt.android.internal.lifecycle.HiltViewModelFactory\$ViewModelFactoriesEntryPoint")
            val component = proxy(ViewModelComponent::class.java, GeneratedComponent::class.java, factories) {
                if (it == "getHiltViewModelMap") models.mapValues { (_, make) -> Provider { make() } } else emptyMap<Class<*>, Any>()
            }
            lateinit var builder: Any
            builder = proxy(ViewModelComponentBuilder::class.java) { if (it == "build") component else builder }
            return proxy(GeneratedComponent::class.java, Class.forName("dagger.hilt.android.internal.lifecycle.HiltViewModelFactory\$ActivityCreatorEntryPoint")) {
                if (it == "getViewModelKeys") models.mapValues { true } else builder
            }
        }
    }

    @Test
    fun opensOnLoginAndNavigatesToForgotPassword() {
        val net = AppNetwork()
        val controller = Robolectric.buildActivity(AuthActivity::class.java).setup()
        val activity = controller.get()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val prefs = PreferencesManager(activity, net.json)
        val chat = ChatRepository(activity, net.api, scope, prefs)
        val auth = AuthenticationManager(
            activity, prefs, net.securePrefs, Room.inMemoryDatabaseBuilder(activity, PokerXDatabase::class.java).build(),
            chat, UserMetricManager(net.api, prefs, chat, scope), SubscriptionManager(activity, net.api, scope, prefs), scope,
        )
        activity.models = mapOf(
            LoginViewModel::class.java to { LoginViewModel(activity.application, net.api, auth) },
            ForgotPasswordViewModel::class.java to { ForgotPasswordViewModel(activity.application, net.api, auth) },
        )
        activity.setContent { AppTheme { AppNavKt.AuthScreen(0, currentComposer) } }
        ComposeTestSupport.idle()
        val root = ComposeTestSupport.findRoot(activity.window.decorView)!!
        assertTrue(activity.getString(R.string.Auth_ButtonLogin) in ComposeTestSupport.texts(root))

        ComposeTestSupport.click(root, activity.getString(R.string.Auth_LinkForgotPassword))
        ComposeTestSupport.idle(1000)
        val texts = ComposeTestSupport.texts(root)
        assertTrue(activity.getString(R.string.ForgotPassword_ToggleEmail) in texts)
        assertFalse(activity.getString(R.string.Auth_ButtonLogin) in texts)
        net.backend.stop()
    }
}
