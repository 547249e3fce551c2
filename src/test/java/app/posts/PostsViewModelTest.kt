/*
 * Builds PostsViewModel on an in-memory Room cache and the AppNetwork api, after creating posts
 * and a follow under switched tokens. Constructing the view model is enough to load the latest
 * feed, the following feed and the trending users. Each test waits on their loaded flags before it
 * reads them. The second test then changes state only through EventStreams and checks that the
 * loaded lists follow without a reload.
 */
package app.posts

import androidx.room.Room
import app.cache.AppCacheRepository
import backend.AppNetwork
import backend.eventually
import com.zalnemex.pokerx.data.local.PokerXDatabase
import com.zalnemex.pokerx.data.model.LoginResult
import com.zalnemex.pokerx.data.model.request.CreatePostRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import app.welvaro.EventStreams
import app.welvaro.FollowStateEvent
import app.welvaro.PostUpdateEvent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The posts feed against the backend stand-in: latest lists every post, following only followed users'. */
@RunWith(RobolectricTestRunner::class)
class PostsViewModelTest {
    private val net = AppNetwork()
    /**
     * In memory, so every test starts with an empty cache and the feeds have to come from the
     * server.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), PokerXDatabase::class.java).build()

    @After fun close() {
        db.close()
        net.backend.stop()
    }

    /**
     * Makes the net.api calls that follow act as this user.
     */
    private fun use(login: LoginResult) =
        net.securePrefs.saveTokens(login.accessToken, login.refreshToken, login.atExpiry, login.rtExpiry, login.issuedAt)

    @Test
    fun latestListsEveryPostAndFollowingOnlyFollowedAuthors() = runBlocking {
        val ann = net.signUp("ann@example.com", "ann")
        val bob = net.signUp("bob@example.com", "bob")
        use(bob)
        net.api.createPost(CreatePostRequest("Bob's hand", "AA vs KK", mediaItems = emptyList()))
        use(ann)
        net.api.createPost(CreatePostRequest("Ann's hand", "72o", mediaItems = emptyList()))
        // The follow is made as ann, whose post is newer than bob's, so latest lists her post
        // first.
        net.api.followUser(bob.user.id)

        val vm = PostsViewModel(RuntimeEnvironment.getApplication(), net.api, AppCacheRepository(db.appCacheDao(), net.json))
        eventually { vm.hasLoadedLatest.value && vm.hasLoadedFollowing.value && vm.trendingUsers.value.isNotEmpty() }

        assertEquals(listOf("Ann's hand", "Bob's hand"), vm.latestPosts.value.map { it.title })
        assertEquals(listOf("Bob's hand"), vm.followingPosts.value.map { it.title })
        // The trending list holds a single user, already shown as followed.
        assertEquals(listOf(true), vm.trendingUsers.value.map { it.user.isFollowing })
    }

    @Test
    fun aPostLikedAndAUserFollowedOnAnotherScreenShowInTheFeeds() = runBlocking {
        val ann = net.signUp("ann@example.com", "ann")
        val bob = net.signUp("bob@example.com", "bob")
        use(bob)
        net.api.createPost(CreatePostRequest("Bob's hand", "AA vs KK", mediaItems = emptyList()))
        use(ann)
        net.api.followUser(bob.user.id)
        val vm = PostsViewModel(RuntimeEnvironment.getApplication(), net.api, AppCacheRepository(db.appCacheDao(), net.json))
        eventually { vm.hasLoadedLatest.value && vm.hasLoadedFollowing.value && vm.trendingUsers.value.isNotEmpty() }
        val post = vm.latestPosts.value.single()

        // The events the post screens and the follow buttons send; the feeds are not loaded again.
        EventStreams.emitEvent(PostUpdateEvent(postId = post.id, isLiked = true))
        eventually { vm.latestPosts.value.single().isLiked && vm.followingPosts.value.single().isLiked }
        // The count grows by one from the event alone, with no reload.
        assertEquals(post.likesCount + 1, vm.latestPosts.value.single().likesCount)
        EventStreams.emitEvent(FollowStateEvent(bob.user.id, false))
        // A FollowStateEvent for bob with false turns the trending entry back to not followed.
        eventually { vm.trendingUsers.value.map { it.user.isFollowing } == listOf(false) }
    }
}
