package com.zalnemex.pokerx

import android.content.Intent
import app.database.PreferencesManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import app.main.MainViewModel
import app.di.AppComponent
import app.di.FeatureFlagsProvider
import app.di.SwitchingProvider
import app.di.ViewModelCBuilder
import app.di.ViewModelComponent
import backend.BackendStandIn
import app.provider2.ValueProvider
import app.welvaro.ChatNotificationTapped
import app.welvaro.DailyFollowingNotificationTapped
import app.welvaro.EventStreams
import com.zalnemex.pokerx.ComposeTestSupport.click
import com.zalnemex.pokerx.ComposeTestSupport.findRoot
import com.zalnemex.pokerx.ComposeTestSupport.idle
import com.zalnemex.pokerx.ComposeTestSupport.passOnboarding
import com.zalnemex.pokerx.ComposeTestSupport.texts
import notifications.ActivityNotificationTapped
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The program's start: onboarding, then the auth screens; a notification tap posts its event. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The property is set before any activity starts, so the app's client targets this server.
     */
    private val backend = BackendStandIn().start().also { System.setProperty("pokerx.backend.url", it.url) }

    @After fun stop() {
        backend.stop()
        // The language change stays in the shared flow's replay for the next activity otherwise.
        EventStreams.sharedEventFlow.resetReplayCache()
    }

    @Test
    fun newUserSeesOnboardingThenTheAuthScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(500)
        val root = findRoot(activity.window.decorView)!!
        val login = context.getString(R.string.Auth_ButtonLogin)
        // The login button is not shown while onboarding is shown.
        assertFalse(login in texts(root))

        // The pager opens on its first page, whose button turns the page.
        assertTrue(context.getString(R.string.Onboarding_ButtonNext) in texts(root))
        assertFalse(context.getString(R.string.Onboarding_ButtonGetStarted) in texts(root))
        passOnboarding(root)
        assertTrue(login in texts(root))
    }

    @Test
    fun languageChangeRecreatesTheActivity() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val first = controller.get()
        idle(500)
        // The view model comes from the activity's store, and after the change the controller
        // holds a new activity instance.
        ViewModelProvider(first)[MainViewModel::class.java].onLanguageChanged()
        idle(500)
        assertNotSame(first, controller.get())
    }

    // What the chat, followers and report routes hand their view models.
    private val routeArguments = mapOf(
        "otherUserID" to "2", "otherPokerXID" to "bob", "otherAccountType" to "user", "otherAvatar" to "",
        "userID" to "2", "pokerXID" to "bob", "selectedTab" to "followers", "targetType" to "post", "targetID" to "1",
    )

    @Test
    fun everyViewModelIdBuildsTheClassItsKeyNames() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val entryPoint = activity.provideValue() as FeatureFlagsProvider
        val keys = entryPoint.featureFlags()
        val component = ViewModelCBuilder(entryPoint.appComponent, entryPoint.secondaryComponent)
            .savedStateHandle(SavedStateHandle(routeArguments)).build() as ViewModelComponent
        // For every id, the class built must be flagged in the feature flags map, and that same
        // class's entry in hiltViewModelMap must build the same class.
        val classes = (0 until 47).map { id ->
            val viewModel = SwitchingProvider(entryPoint.appComponent, component, id).get()
            assertEquals("id $id", true, keys[viewModel.javaClass])
            assertEquals("id $id", viewModel.javaClass, component.hiltViewModelMap[viewModel.javaClass]!!.get().javaClass)
            viewModel.javaClass
        }
        // 47 distinct classes means no two ids build the same view model.
        assertEquals(47, classes.toSet().size)
    }

    @Test
    fun notificationTapPostsItsEvent() {
        val component = (context as ValueProvider).provideValue() as AppComponent
        (component.serviceProvider0.get() as PreferencesManager).putBoolean2("is_user_logged_in", true)
        val chat = Intent(context, MainActivity::class.java).putExtra("type", "chat_message")
            .putExtra("sender_id", "7").putExtra("sender_avatar", "a.png")
            .putExtra("sender_pokerx_id", "ann").putExtra("sender_account_type", "user")
        // The main screen routes each event and clears it (MainScreenTest), so every value posted is recorded.
        val posted = mutableListOf<Any?>()
        // With Unconfined, the collector runs in the emitting call, so posted is filled before
        // setup returns.
        val recorder = CoroutineScope(Dispatchers.Unconfined).launch { EventStreams.latestEventState.collect { posted += it } }
        val controller = Robolectric.buildActivity(MainActivity::class.java, chat).setup()
        // Exactly one chat event is recorded, and it carries the sender id from the intent.
        assertEquals("7", posted.filterIsInstance<ChatNotificationTapped>().single().senderId)
        // The activity removes the type extra from its intent after posting the event.
        assertNull(controller.get().intent.getStringExtra("type"))

        // newIntent delivers the intent to the running activity instead of starting a new one.
        controller.newIntent(Intent().putExtra("type", "daily_following").putExtra("following_posted", "3"))
        assertEquals("3", posted.filterIsInstance<DailyFollowingNotificationTapped>().single().followingPosted)
        controller.newIntent(Intent().putExtra("type", "activity"))
        // ActivityNotificationTapped is compared by equality in posted, since it is used as a
        // value with no arguments.
        assertTrue(ActivityNotificationTapped in posted)
        recorder.cancel()
    }
}
