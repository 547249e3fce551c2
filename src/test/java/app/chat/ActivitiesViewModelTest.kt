/*
 * Checks ActivitiesViewModel against a local backend and an in-memory cache. A follow from a
 * second user appears as the only activity, hasMore is false, and the list is saved in the cache
 * under the activities namespace and the key all. checkFollowStatus reports the follower as
 * following the user while not followed back.
 */
package app.chat

import androidx.room.Room
import app.cache.AppCacheRepository
import backend.AppNetwork
import backend.eventually
import com.zalnemex.pokerx.data.local.PokerXDatabase
import com.zalnemex.pokerx.data.model.ActivityResult
import com.zalnemex.pokerx.data.model.LoginResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Activities against the backend stand-in: a new follower is listed, and kept in the cache for the next start. */
@RunWith(RobolectricTestRunner::class)
class ActivitiesViewModelTest {
    private val net = AppNetwork()
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), PokerXDatabase::class.java).build()

    @After fun close() {
        db.close()
        net.backend.stop()
    }

    /**
     * Saving a user's tokens switches which user net.api acts as for every call that follows.
     */
    private fun use(login: LoginResult) =
        net.securePrefs.saveTokens(login.accessToken, login.refreshToken, login.atExpiry, login.rtExpiry, login.issuedAt)

    @Test
    fun listsANewFollowerAndCachesIt() = runBlocking {
        val ann = net.signUp("ann@example.com", "ann")
        // The follow is sent as the second user. The first user's tokens are then saved, so the
        // view model loads that user's activities.
        use(net.signUp("bob@example.com", "bob"))
        net.api.followUser(ann.user.id)
        use(ann)
        val cache = AppCacheRepository(db.appCacheDao(), net.json)

        val vm = ActivitiesViewModel(RuntimeEnvironment.getApplication(), net.api, cache)
        // The view model starts loading on creation; the test waits for rows to arrive and for
        // loading to end.
        eventually { vm.activitiesState.value.isNotEmpty() && !vm.isLoading.value }

        // Each activity lists the ids of the users it shows. Here there is one row, whose only
        // display id is the follower's handle.
        assertEquals(listOf(listOf("bob")), vm.activitiesState.value.map { it.displayPokerXIds })
        assertEquals(false, vm.hasMore.value)
        assertEquals(1, cache.load<List<ActivityResult>>("activities", "all")?.size)
        var follow: Pair<Boolean, Boolean>? = null
        // The result comes through a callback, so it is captured in a variable and polled until it
        // is set.
        vm.checkFollowStatus(vm.activitiesState.value.single().targetId) { isFollower, isFollowing -> follow = isFollower to isFollowing }
        eventually { follow != null }
        // true to false means the follower follows the user, and the user does not follow back.
        assertEquals(true to false, follow)
    }
}
