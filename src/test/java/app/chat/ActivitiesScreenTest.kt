package app.chat

import androidx.lifecycle.ViewModelProvider
import app.main.MainViewModel
import backend.AppNetwork
import backend.eventually
import com.zalnemex.pokerx.ComposeTestSupport.click
import com.zalnemex.pokerx.ComposeTestSupport.endScreen
import com.zalnemex.pokerx.ComposeTestSupport.idle
import com.zalnemex.pokerx.ComposeTestSupport.tap
import com.zalnemex.pokerx.ComposeTestSupport.texts
import com.zalnemex.pokerx.ComposeTestSupport.topBarButtons
import com.zalnemex.pokerx.ComposeTestSupport.startLoggedIn
import com.zalnemex.pokerx.ComposeTestSupport.logInFromStart
import com.zalnemex.pokerx.ComposeTestSupport.findRoot
import com.zalnemex.pokerx.ComposeTestSupport.allNodes
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zalnemex.pokerx.MainActivity
import com.zalnemex.pokerx.R
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Activities from the program's start against the backend stand-in: a follow is listed unread, and a tap marks it read. */
@RunWith(RobolectricTestRunner::class)
class ActivitiesScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val net = AppNetwork()

    private var activity: MainActivity? = null

    @After fun close() {
        endScreen(activity)
        net.backend.stop()
    }

    @Test
    fun aFollowIsListedAndATapMarksItRead() {
        val bob = net.signUp("bob@example.com", "bob")
        val (activity, root) = startLoggedIn(net, "ann@example.com")
        this.activity = activity
        val main = ViewModelProvider(activity)[MainViewModel::class.java]
        // Bob follows Ann (with his own token; the app stays logged in as Ann).
        OkHttpClient().newCall(Request.Builder().url(net.backend.url + "/users/${main.currentUser.value!!.id}/follow")
            .header("Authorization", "Bearer " + bob.accessToken).post(ByteArray(0).toRequestBody()).build()).execute().close()
        // The Home tab's top bar: the activities button.
        tap(topBarButtons(root)[1])
        val followed = app.getString(R.string.Activities_TextUserFollowed, "bob")
        eventually { idle(); root.measureAndLayoutForTest(); followed in texts(root) }
        assertEquals(1, runBlocking { net.api.getActivitiesUnreadCount().body()!!.result })

        click(root, followed)
        eventually { idle(); runBlocking { net.api.getActivitiesUnreadCount().body()!!.result } == 0 }
    }

    /** An activity push while the list is open loads it again: Bob's follow, made after it opened, is listed. */
    @Test
    fun anActivityPushedWhileTheListIsOpenIsListed() {
        val bob = net.signUp("bob@example.com", "bob")
        val (activity, root) = startLoggedIn(net, "ann@example.com")
        this.activity = activity
        val main = ViewModelProvider(activity)[MainViewModel::class.java]
        tap(topBarButtons(root)[1])
        eventually { idle(); root.measureAndLayoutForTest(); app.getString(R.string.Activities_DescriptionNoActivities) in texts(root) }
        OkHttpClient().newCall(Request.Builder().url(net.backend.url + "/users/${main.currentUser.value!!.id}/follow")
            .header("Authorization", "Bearer " + bob.accessToken).post(ByteArray(0).toRequestBody()).build()).execute().close()
        app.sendBroadcast(android.content.Intent("pushy.me").setPackage(app.packageName).putExtra("type", "activity"))
        eventually { idle(); root.measureAndLayoutForTest(); app.getString(R.string.Activities_TextUserFollowed, "bob") in texts(root) }
    }

    /** The unread count the list reports reaches the main screen's badges: all marked read there, the badge goes to 0. */
    @Test
    fun anActivityReadInTheListClearsTheBadge() {
        val bob = net.signUp("bob@example.com", "bob")
        // Bob follows Ann once she has signed up, before she logs in.
        val (controller, root) = logInFromStart(net, "ann@example.com", "pw", saved = { ann ->
            OkHttpClient().newCall(Request.Builder().url(net.backend.url + "/users/${ann.user.id}/follow")
                .header("Authorization", "Bearer " + bob.accessToken).post(ByteArray(0).toRequestBody()).build()).execute().close()
        })
        this.activity = controller.get()
        // The Home tab's activities button and the count on its badge.
        fun badge() = allNodes(topBarButtons(root)[1]).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        eventually { idle(); root.measureAndLayoutForTest(); badge() == listOf("1") }
        tap(topBarButtons(root)[1])
        val followed = app.getString(R.string.Activities_TextUserFollowed, "bob")
        eventually { idle(); root.measureAndLayoutForTest(); followed in texts(root) }
        // The top bar's mark-all-read, confirmed in its dialog (a window of its own), then back to Home.
        tap(topBarButtons(root)[1])
        val markAll = app.getString(R.string.Activities_ButtonMarkAllRead)
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val windows = (global.javaClass.getMethod("getViewRootNames").invoke(global) as Array<*>)
            .mapNotNull { findRoot(global.javaClass.getMethod("getRootView", String::class.java).invoke(global, it) as android.view.View) }
        click(windows.first { markAll in texts(it) }, markAll)
        eventually { runBlocking { net.api.getActivitiesUnreadCount().body()!!.result } == 0 }
        repeat(20) { idle() }
        tap(topBarButtons(root)[0])
        eventually { idle(); root.measureAndLayoutForTest(); app.getString(R.string.BottomNavBar_Home) in texts(root) && "1" !in badge() }
    }
}
