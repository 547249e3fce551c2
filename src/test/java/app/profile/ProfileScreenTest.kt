package app.profile

import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.provider.ActivityStoreOwner
import backend.AppNetwork
import backend.eventually
import com.zalnemex.pokerx.ComposeTestSupport.idle
import com.zalnemex.pokerx.ComposeTestSupport.texts
import com.zalnemex.pokerx.data.model.request.CreatePostCommentRequest
import com.zalnemex.pokerx.data.model.request.CreatePostRequest
import com.zalnemex.pokerx.data.model.request.UpdateProfileRequest
import com.zalnemex.pokerx.ComposeTestSupport.click
import com.zalnemex.pokerx.ComposeTestSupport.findRoot
import com.zalnemex.pokerx.ProfileAreaSupport
import com.zalnemex.pokerx.R
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** From the start: one's own name and bio as edited on the Profile tab; another user's profile, followed then blocked, each saved by the backend. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private val net = AppNetwork()

    @After fun stop() {
        ProfileAreaSupport.close()
        net.backend.stop()
    }

    @Test
    fun anotherUsersProfileFollowsAndBlocks() {
        val bob = net.signUp("bob@example.com", "bob").user.id
        val activity = ProfileAreaSupport.loggedIn(net)
        val me = ProfileAreaSupport.userId
        val root = findRoot(activity.window.decorView)!!
        ProfileAreaSupport.mainViewModel(root).openUserProfileById(bob)
        ProfileAreaSupport.shows(root, "@bob")

        click(root, context.getString(R.string.Profile_DialogButtonFollow, "@bob"))
        ProfileAreaSupport.shows(root, context.getString(R.string.Profile_DialogButtonUnfollow, "@bob"))

        click(root, context.getString(R.string.Profile_DialogButtonBlock, "@bob"))
        ProfileAreaSupport.shows(root, context.getString(R.string.Profile_DialogButtonUnblock, "@bob"))
        assertTrue(net.backend.blocks(me, bob))
    }

    @Test
    fun nameAndBioEditedShowOnTheProfile() {
        val activity = ProfileAreaSupport.loggedIn(net)
        val edit = ViewModelProvider(activity)[EditProfileViewModel::class.java]
        edit.updateProfile(UpdateProfileRequest(name = "Ann Lee", bio = "Plays PLO on Sundays"))
        eventually { idle(); runBlocking { net.api.getUser(ProfileAreaSupport.userId).body()!!.result.name } == "Ann Lee" }
        val root = findRoot(activity.window.decorView)!!
        click(root, context.getString(R.string.BottomNavBar_Profile))
        ProfileAreaSupport.shows(root, "Ann Lee")
        assertTrue("Plays PLO on Sundays" in texts(root))
        assertTrue(context.getString(R.string.EditProfile_Title) in texts(root))
    }

    @Test
    fun theFollowersCountOpensTheFollowersList() {
        val bob = net.signUp("bob@example.com", "bob")
        val activity = ProfileAreaSupport.loggedIn(net)
        OkHttpClient().newCall(Request.Builder().url(net.backend.url + "/users/" + ProfileAreaSupport.userId + "/follow")
            .header("Authorization", "Bearer " + bob.accessToken).post("".toRequestBody()).build()).execute().close()
        val root = findRoot(activity.window.decorView)!!
        click(root, context.getString(R.string.BottomNavBar_Profile))
        ProfileAreaSupport.shows(root, context.getString(R.string.EditProfile_Title))
        click(root, context.getString(R.string.SettingsPrivacy_PickerAllowChatFollowers))
        eventually { idle(); root.measureAndLayoutForTest(); "@bob" in texts(root) }
    }

    /** The Profile tab asks the server nothing with an empty user id (it made a follow-lists view model with none). */
    @Test
    fun theProfileTabAsksForNoUserWithoutId() {
        val activity = ProfileAreaSupport.loggedIn(net)
        val root = findRoot(activity.window.decorView)!!
        click(root, context.getString(R.string.BottomNavBar_Profile))
        // "@ann" comes with the profile's own request, sent after the view models were made.
        ProfileAreaSupport.shows(root, "@ann")
        assertFalse(net.backend.served.any { "/users//" in it })
    }

    @Test
    fun theCommentsAndLikesTabsListTheUsersOwnAndSayWhenLikesAreHidden() {
        val activity = ProfileAreaSupport.loggedIn(net)
        runBlocking {
            val post = net.api.createPost(CreatePostRequest("Ann's hand", "AA vs KK", mediaItems = emptyList())).body()!!.result
            net.api.createComment(post.id, CreatePostCommentRequest("Nice river"))
            net.api.likePost(post.id)
            net.api.setShowLikes(false)
        }
        val root = findRoot(activity.window.decorView)!!
        click(root, context.getString(R.string.BottomNavBar_Profile))
        ProfileAreaSupport.shows(root, "AA vs KK")
        assertFalse("Nice river" in texts(root))

        click(root, context.getString(R.string.PostDetails_TabComments))
        ProfileAreaSupport.shows(root, "Nice river")
        assertFalse(context.getString(R.string.Profile_DescriptionShowCommentsVisibility) in texts(root))

        click(root, context.getString(R.string.PostDetails_TabLikes))
        ProfileAreaSupport.shows(root, context.getString(R.string.Profile_DescriptionShowLikesVisibility))
        ProfileAreaSupport.shows(root, "AA vs KK")
    }

    @Test
    fun theDrawersMyCommentsOpensTheProfileOnItsCommentsTab() {
        val activity = ProfileAreaSupport.loggedIn(net)
        runBlocking {
            val post = net.api.createPost(CreatePostRequest("Ann's hand", "AA vs KK", mediaItems = emptyList())).body()!!.result
            net.api.createComment(post.id, CreatePostCommentRequest("Nice river"))
        }
        val root = findRoot(activity.window.decorView)!!
        ProfileAreaSupport.openDrawer(root)
        click(root, context.getString(R.string.SideMenu_MyComments))
        ProfileAreaSupport.shows(root, "Nice river")
    }

    /** 26 comments: the Comments tab shows the newest 25, and the next page (what the list's end asks for) the first one. */
    @Test
    fun theCommentsTabsNextPageFollowsAFullFirstPage() {
        val activity = ProfileAreaSupport.loggedIn(net)
        runBlocking {
            val post = net.api.createPost(CreatePostRequest("Ann's hand", "AA vs KK", mediaItems = emptyList())).body()!!.result
            repeat(26) { net.api.createComment(post.id, CreatePostCommentRequest("Comment $it")) }
        }
        val root = findRoot(activity.window.decorView)!!
        click(root, context.getString(R.string.BottomNavBar_Profile))
        ProfileAreaSupport.shows(root, "AA vs KK")
        click(root, context.getString(R.string.PostDetails_TabComments))
        ProfileAreaSupport.shows(root, "Comment 25")
        assertFalse("Comment 0" in texts(root))
        profileViewModel(root).loadPosts(reset = false)
        ProfileAreaSupport.shows(root, "Comment 0")
    }

    /** The shown profile's view model: in its navigation entry's store, which the NavControllerViewModel of the main screen's store owner keeps. */
    @Suppress("UNCHECKED_CAST")
    private fun profileViewModel(root: ViewRootForTest): ProfileViewModel {
        val wrapped = (root as View).getTag(androidx.compose.ui.R.id.wrapped_composition_tag)
        fun Any.call(name: String) = javaClass.getMethod(name).apply { isAccessible = true }.invoke(this)
        val slots = wrapped.call("getOriginal").call("getSlotTable\$runtime").call("getSlots") as Array<*>
        val navClass = Class.forName("androidx.navigation.NavControllerViewModel") as Class<ViewModel>
        val nav = ViewModelProvider(slots.filterIsInstance<ActivityStoreOwner>().first())[navClass]
        val stores = navClass.getDeclaredField("viewModelStores").apply { isAccessible = true }.get(nav) as Map<*, ViewModelStore>
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + ProfileViewModel::class.java.canonicalName
        return ViewModelProvider.create(stores.values.first { key in it.keys() })[ProfileViewModel::class.java]
    }

    /** A profile's Posts tab lists that user's posts only (Bob's, made before, is not on Ann's). */
    @Test
    fun aProfilesPostsTabListsOnlyTheUsersPosts() {
        val bob = net.signUp("bob@example.com", "bob")
        net.securePrefs.saveTokens(bob.accessToken, bob.refreshToken, bob.atExpiry, bob.rtExpiry, bob.issuedAt)
        runBlocking { net.api.createPost(CreatePostRequest("Bob's hand", "KK vs QQ", mediaItems = emptyList())) }
        val activity = ProfileAreaSupport.loggedIn(net)
        runBlocking { net.api.createPost(CreatePostRequest("Ann's hand", "AA vs KK", mediaItems = emptyList())) }
        val root = findRoot(activity.window.decorView)!!
        click(root, context.getString(R.string.BottomNavBar_Profile))
        ProfileAreaSupport.shows(root, "AA vs KK")
        assertFalse("KK vs QQ" in texts(root))
    }

    /**
     * A follow counts on both users. Bob follows Ann before she starts the app: her drawer and her profile show
     * one follower, his profile one following. She follows him back from his profile: his shows her at once, and back on
     * hers, her profile and the drawer show one following.
     */
    @Test
    fun theDrawerAndTheProfilesCountAFollow() {
        val bob = net.signUp("bob@example.com", "bob")
        val activity = ProfileAreaSupport.loggedIn(net) { ann ->
            OkHttpClient().newCall(Request.Builder().url(net.backend.url + "/users/" + ann.user.id + "/follow")
                .header("Authorization", "Bearer " + bob.accessToken).post("".toRequestBody()).build()).execute().close()
        }
        val root = findRoot(activity.window.decorView)!!
        // A profile's counts: the followers count and its label, then the following count and its label.
        fun showsCounts(followers: Int, followings: Int) = eventually {
            // Laid out: the tabs' content (a Scaffold's body) is composed when measured.
            idle(); root.measureAndLayoutForTest()
            texts(root).windowed(4).contains(listOf("$followers", context.getString(FollowTab.Followers.labelRes),
                "$followings", context.getString(FollowTab.Followings.labelRes)))
        }
        // The drawer's header: the name, the PokerX ID, then the followers and following counts; a tap on it opens the profile.
        ProfileAreaSupport.openDrawer(root)
        eventually { idle(); texts(root).windowed(3).contains(listOf("@ann", "1", "0")) }
        click(root, "@ann")
        showsCounts(1, 0)
        ProfileAreaSupport.mainViewModel(root).openUserProfileById(bob.user.id)
        ProfileAreaSupport.shows(root, "@bob")
        showsCounts(0, 1)
        click(root, context.getString(R.string.Profile_DialogButtonFollow, "@bob"))
        showsCounts(1, 1)
        activity.onBackPressedDispatcher.onBackPressed()
        eventually { idle(); root.measureAndLayoutForTest(); context.getString(R.string.EditProfile_Title) in texts(root) }
        showsCounts(1, 1)
        eventually { idle(); texts(root).windowed(3).contains(listOf("@ann", "1", "1")) }
    }
}
