package app.chat

import androidx.lifecycle.ViewModelProvider
import app.main.MainViewModel
import backend.AppNetwork
import backend.eventually
import com.zalnemex.pokerx.ComposeTestSupport.click
import com.zalnemex.pokerx.ComposeTestSupport.endScreen
import com.zalnemex.pokerx.ComposeTestSupport.idle
import com.zalnemex.pokerx.ComposeTestSupport.logInFromStart
import com.zalnemex.pokerx.ComposeTestSupport.tap
import com.zalnemex.pokerx.ComposeTestSupport.texts
import com.zalnemex.pokerx.ComposeTestSupport.topBarButtons
import com.zalnemex.pokerx.ComposeTestSupport.startLoggedIn
import com.zalnemex.pokerx.MainActivity
import com.zalnemex.pokerx.R
import kotlinx.coroutines.runBlocking
import com.zalnemex.pokerx.data.model.request.CreatePostCommentRequest
import com.zalnemex.pokerx.data.model.request.CreatePostRequest
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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
    fun aFollowIsListedAndATapOpensTheFollowerAndMarksItRead() {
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

        // The tap opens the follower's profile (LambdaDispatch case 20 goes by the activity's type) and marks the row read.
        click(root, followed)
        eventually { idle(); root.measureAndLayoutForTest(); "@bob" in texts(root) }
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

    /** More activities than a page: the load-more row at the end lists the older ones after the first page. */
    @Test
    fun theLoadMoreRowListsTheNextPage() {
        val bob = net.signUp("bob@example.com", "bob")
        val (activity, root) = startLoggedIn(net, "ann@example.com")
        this.activity = activity
        // Bob likes 26 of Ann's posts (with his own token): an activity each, and a page holds 25.
        repeat(26) { i ->
            val post = runBlocking { net.api.createPost(CreatePostRequest("Hand $i", "AA", mediaItems = emptyList())).body()!!.result }
            OkHttpClient().newCall(Request.Builder().url(net.backend.url + "/posts/${post.id}/likes")
                .header("Authorization", "Bearer " + bob.accessToken).post(ByteArray(0).toRequestBody()).build()).execute().close()
        }
        tap(topBarButtons(root)[1])
        val liked = app.getString(R.string.Activities_TextPostLiked, "bob")
        eventually { idle(); root.measureAndLayoutForTest(); texts(root).count { it == liked } == 25 }
        click(root, app.getString(R.string.Activities_ButtonLoadMoreActivities))
        eventually { idle(); root.measureAndLayoutForTest(); texts(root).count { it == liked } == 26 }
    }

    /**
     * Bob's comment on Ann's post, his like of it and his reply to her comment are listed; her own comment is none.
     * Bob's comment tapped opens the post; his reply, that comment (LambdaDispatch case 20 by type).
     */
    @Test
    fun aCommentTappedOpensThePostAndAReplyTheComment() {
        val bob = net.signUp("bob@example.com", "bob")
        val (activity, root) = startLoggedIn(net, "ann@example.com")
        this.activity = activity
        val (post, comment) = runBlocking {
            val post = net.api.createPost(CreatePostRequest("Ann's hand", "AA vs KK", mediaItems = emptyList())).body()!!.result
            post to net.api.createComment(post.id, CreatePostCommentRequest("Thanks all")).body()!!.result
        }
        // Bob comments on it, replies to Ann's comment and likes the post (with his own token; the app stays logged in as Ann).
        fun asBob(path: String, body: String) = OkHttpClient().newCall(Request.Builder().url(net.backend.url + path)
            .header("Authorization", "Bearer " + bob.accessToken).post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()
        listOf(CreatePostCommentRequest("Nice river"), CreatePostCommentRequest("Good call", comment.id)).forEach {
            asBob("/posts/${post.id}/comments", net.json.encodeToString(CreatePostCommentRequest.serializer(), it))
        }
        asBob("/posts/${post.id}/likes", "")
        tap(topBarButtons(root)[1])
        val commented = app.getString(R.string.Activities_TextPostCommented, "bob")
        val replied = app.getString(R.string.Activities_TextCommentReplied, "bob")
        val shown = listOf(commented, "Nice river", app.getString(R.string.Activities_TextPostLiked, "bob"), replied)
        eventually { idle(); root.measureAndLayoutForTest(); texts(root).containsAll(shown) }
        assertEquals(3, runBlocking { net.api.getActivitiesUnreadCount().body()!!.result })

        click(root, commented)
        eventually { idle(); root.measureAndLayoutForTest(); texts(root).containsAll(listOf(app.getString(R.string.PostDetails_Title), "AA vs KK")) }
        activity.onBackPressedDispatcher.onBackPressed()
        eventually { idle(); root.measureAndLayoutForTest(); replied in texts(root) }
        click(root, replied)
        eventually { idle(); root.measureAndLayoutForTest(); texts(root).containsAll(listOf(app.getString(R.string.CommentDetails_Title), "Thanks all")) }
    }

    /** Notifications turned on in the system settings that the prompt opens: back in the app, the prompt is gone. */
    @Test
    fun notificationsTurnedOnInTheSettingsHideThePrompt() {
        val notifications = shadowOf(app.getSystemService(android.app.NotificationManager::class.java))
        notifications.setNotificationsEnabled(false)
        val (controller, root) = logInFromStart(net, "ann@example.com", "pw")
        activity = controller.get()
        eventually { idle(); app.getString(R.string.BottomNavBar_Home) in texts(root) }
        tap(topBarButtons(root)[1])
        val prompt = app.getString(R.string.Activities_DescriptionTurnOnNotifications)
        eventually { idle(); root.measureAndLayoutForTest(); prompt in texts(root) }
        click(root, prompt)
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(app).nextStartedActivity.action)
        controller.pause().stop()
        notifications.setNotificationsEnabled(true)
        controller.restart().resume()
        eventually { idle(); root.measureAndLayoutForTest(); prompt !in texts(root) }
    }
}
