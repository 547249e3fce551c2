/*
 * A view-model test for UserListViewModel. ann, signed up last, holds the session and follows bob.
 * The trending flow must then list only bob and cara, each with the right follow flag.
 */
package app.chat

import backend.AppNetwork
import backend.eventually
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Discover friends against the backend stand-in: trending lists the other users with their follow state. */
@RunWith(RobolectricTestRunner::class)
class UserListViewModelTest {
    private val net = AppNetwork()

    @After fun close() = net.backend.stop()

    @Test
    fun trendingListsOtherUsersWithFollowState() = runBlocking {
        val bob = net.signUp("bob@example.com", "bob")
        val cara = net.signUp("cara@example.com", "cara")
        val ann = net.signUp("ann@example.com", "ann")
        // ann's tokens make her the viewer, which is why two users are expected, not three.
        net.securePrefs.saveTokens(ann.accessToken, ann.refreshToken, ann.atExpiry, ann.rtExpiry, ann.issuedAt)
        net.api.followUser(bob.user.id)

        val vm = UserListViewModel(RuntimeEnvironment.getApplication(), net.api)
        eventually { vm.trendingUsersFlow.value.size == 2 }

        // bob then cara, in sign-up order; only bob is followed.
        assertEquals(listOf(bob.user.id to true, cara.user.id to false),
            vm.trendingUsersFlow.value.map { it.user.userId to it.user.isFollowing })
    }
}
