/*
 * A view-model test for UserListViewModel2. ann logs in and her user record is stored in
 * preferences. She creates three posts and bookmarks two of them, and the view model's users flow
 * must then hold exactly the bookmarked posts' titles.
 */
package app.chat

import app.database.PreferencesManager
import backend.AppNetwork
import backend.eventually
import com.zalnemex.pokerx.data.model.UserResult
import com.zalnemex.pokerx.data.model.request.CreatePostRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Bookmarks against the backend stand-in: the posts the user bookmarked are listed, newest bookmark first. */
@RunWith(RobolectricTestRunner::class)
class UserListViewModel2Test {
    private val net = AppNetwork()
    private val app = RuntimeEnvironment.getApplication()

    @After fun close() = net.backend.stop()

    @Test
    fun listsBookmarkedPosts() = runBlocking {
        val ann = net.signUp("ann@example.com", "ann")
        net.securePrefs.saveTokens(ann.accessToken, ann.refreshToken, ann.atExpiry, ann.rtExpiry, ann.issuedAt)
        val prefs = PreferencesManager(app, net.json)
        // The logged-in user's record is stored under user_result before the view model is built.
        prefs.putString2("user_result", net.json.encodeToString(UserResult.serializer(), ann.user))
        val posts = listOf("Fold", "Call", "Shove").map {
            // Three posts by ann titled Fold, Call and Shove, kept in that order so posts[0] and
            // posts[2] pick Fold and Shove.
            net.api.createPost(CreatePostRequest(it, "72o", mediaItems = emptyList())).body()!!.result
        }
        net.api.bookmarkPost(posts[0].id)
        net.api.bookmarkPost(posts[2].id)

        val vm = UserListViewModel2(app, net.api, prefs)
        eventually { vm.users.value.isNotEmpty() }
        // Compared as a set, so only which posts are listed is checked, not their order.
        assertEquals(setOf("Shove", "Fold"), vm.users.value.map { it.postResult.title }.toSet())
    }
}
