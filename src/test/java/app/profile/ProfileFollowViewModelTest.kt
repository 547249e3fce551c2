/*
 * Builds ProfileFollowViewModel for the second user's id, passed through SavedStateHandle under
 * userID, after the first user has followed that user through net.api. It then checks that, once
 * followersLoaded turns true, the followers list holds exactly the follower's id. The whole test
 * runs in runBlocking because followUser suspends.
 */
package app.profile

import androidx.lifecycle.SavedStateHandle
import backend.AppNetwork
import backend.eventually
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The followers tab against the backend stand-in: a user who followed is listed. */
@RunWith(RobolectricTestRunner::class)
class ProfileFollowViewModelTest {
    private val net = AppNetwork()

    @After fun close() = net.backend.stop()

    @Test
    fun annIsListedAmongBobsFollowersAfterFollowing() = runBlocking {
        val ann = net.signUp("ann@example.com", "ann")
        val bob = net.signUp("bob@example.com", "bob")
        // The first user's tokens make the follow below go out as that user.
        net.securePrefs.saveTokens(ann.accessToken, ann.refreshToken, ann.atExpiry, ann.rtExpiry, ann.issuedAt)
        net.api.followUser(bob.user.id)

        val vm = ProfileFollowViewModel(RuntimeEnvironment.getApplication(), SavedStateHandle(mapOf("userID" to bob.user.id)), net.api)
        eventually { vm.followersLoaded.value }

        // Comparing the whole list checks both that the follower is there and that no one else is.
        assertEquals(listOf(ann.user.id), vm.followers.value.map { it.userId })
    }
}
