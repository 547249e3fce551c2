/*
 * Walks the edit-profile pages through the running activity's Compose tree, typing and tapping by
 * visible string resources, then reading the user back from the backend through net.api. Every
 * test starts from editPage, which logs in, opens the Profile tab and its edit page, and waits for
 * the ID row as proof the page rendered. Each save is checked on the server first with storedUser
 * inside eventually, and then on screen once the page has returned. The avatar and cover tests go
 * through pickAndSave, which answers the activity's image-picker request with a small JPEG and
 * waits for the page's prepared copy before tapping Save.
 */
package app.profile

import backend.AppNetwork
import backend.eventually
import com.zalnemex.pokerx.ComposeTestSupport.click
import com.zalnemex.pokerx.ComposeTestSupport.findRoot
import com.zalnemex.pokerx.ComposeTestSupport
import com.zalnemex.pokerx.ComposeTestSupport.idle
import com.zalnemex.pokerx.ComposeTestSupport.nodes
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zalnemex.pokerx.ComposeTestSupport.texts
import com.zalnemex.pokerx.ProfileAreaSupport
import com.zalnemex.pokerx.R
import kotlinx.coroutines.runBlocking
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** From the start: the Profile tab's Edit profile, its name, bio, PokerX ID, avatar, cover and gender pages, each saved through EditProfileViewModel to the backend (avatar and cover a picked image uploaded); an empty name or PokerX ID refused. */
@RunWith(RobolectricTestRunner::class)
class EditProfilePagesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val net = AppNetwork()

    /**
     * ProfileAreaSupport is closed first, then the backend it was talking to.
     */
    @After fun stop() {
        ProfileAreaSupport.close()
        net.backend.stop()
    }

    private fun s(id: Int) = context.getString(id)
    /**
     * This reads the user from the server, not from the screen. It depends on
     * ProfileAreaSupport.userId, so it works only after loggedIn has run, and the non-null
     * assertion fails the test if the response has no body.
     */
    private fun storedUser() = runBlocking { net.api.getUser(ProfileAreaSupport.userId).body()!!.result }

    /** Logged in, the Profile tab, then its Edit profile button: the edit page with its rows. */
    private fun editPage(): androidx.compose.ui.platform.ViewRootForTest {
        // loggedIn also sets ProfileAreaSupport.userId, which storedUser relies on.
        val activity = ProfileAreaSupport.loggedIn(net)
        val root = findRoot(activity.window.decorView)!!
        click(root, s(R.string.BottomNavBar_Profile))
        // The edit button is tapped only after it is shown, so the click does not race the Profile
        // tab's first composition.
        ProfileAreaSupport.shows(root, s(R.string.EditProfile_Title))
        click(root, s(R.string.EditProfile_Title))
        // The ID row is the sign that the edit page itself, not the Profile tab, is on screen.
        ProfileAreaSupport.shows(root, s(R.string.EditProfile_TitlePokerXID))
        return root
    }

    @Test
    fun nameAndBioSavedOnTheirPagesShowOnTheEditPageAndTheNameInTheDrawer() {
        val root = editPage()
        click(root, s(R.string.EditProfile_TitleName))
        ProfileAreaSupport.shows(root, s(R.string.EditProfileName_Title))
        ProfileAreaSupport.type(root, "Ann Lee")
        click(root, s(R.string.EditProfile_ButtonSave))
        // idle runs inside the wait so main-thread work keeps moving while the server is polled
        // for the new name.
        eventually { idle(); storedUser().name == "Ann Lee" }

        // The bio row showing again means the name page returned to the edit page after saving.
        ProfileAreaSupport.shows(root, s(R.string.EditProfileBio_Title))
        click(root, s(R.string.EditProfileBio_Title))
        ProfileAreaSupport.shows(root, s(R.string.EditProfileBio_Placeholder))
        ProfileAreaSupport.type(root, "Plays PLO on Sundays")
        click(root, s(R.string.EditProfile_ButtonSave))
        eventually { idle(); storedUser().bio == "Plays PLO on Sundays" }

        // the saved page went back to the edit page, whose rows show what was saved (it reloads the stored user on UserUpdatedEvent)
        eventually { idle(); s(R.string.EditProfile_ButtonSave) !in texts(root) }
        assertTrue(listOf("Ann Lee", "Plays PLO on Sundays").all { it in texts(root) })

        // The drawer's header shows the saved name (the signed-in user is fetched again after the save): back from the
        // edit page (its top-left button, the one openDrawer taps), then the Home tab's drawer.
        ProfileAreaSupport.openDrawer(root)
        // measureAndLayoutForTest forces a layout pass, so the bottom bar's labels are in the tree
        // before they are checked.
        eventually { idle(); root.measureAndLayoutForTest(); s(R.string.BottomNavBar_Home) in texts(root) }
        click(root, s(R.string.BottomNavBar_Home))
        ProfileAreaSupport.openDrawer(root)
        ProfileAreaSupport.shows(root, "Ann Lee")
    }

    @Test
    fun anEmptyNameIsRefused() {
        val root = editPage()
        click(root, s(R.string.EditProfile_TitleName))
        ProfileAreaSupport.shows(root, s(R.string.EditProfileName_Title))
        // The name is read from the server before the save attempt, so the check below compares
        // server value with server value.
        val before = storedUser().name
        ProfileAreaSupport.type(root, "")
        click(root, s(R.string.EditProfile_ButtonSave))
        // An error text is all that shows, and the stored name must stay as it was.
        ProfileAreaSupport.shows(root, s(R.string.EditProfile_ErrorNameRequired))
        assertEquals(before, storedUser().name)
    }

    @Test
    fun anAvatarPickedIsUploadedAndSet() {
        val root = editPage()
        click(root, s(R.string.EditProfileAvatar_Title))
        ProfileAreaSupport.shows(root, s(R.string.EditProfileAvatar_ButtonChoose))
        pickAndSave(root, s(R.string.EditProfileAvatar_ButtonChoose))
        // A non-empty avatar string on the server means the upload finished and the profile points
        // at it.
        eventually { idle(); storedUser().avatar.isNotEmpty() }

        // A plain client downloads from the stored URL, and a non-empty body proves the image
        // bytes were uploaded to the place the profile names.
        val uploaded = OkHttpClient().newCall(Request.Builder().url(storedUser().avatar).build()).execute()
        assertTrue(uploaded.use { it.body!!.bytes().isNotEmpty() })
    }

    @Test
    fun aCoverPickedIsUploadedAndSet() {
        val root = editPage()
        click(root, s(R.string.EditProfile_TitleCover))
        ProfileAreaSupport.shows(root, s(R.string.EditProfileCover_ButtonChoose))
        pickAndSave(root, s(R.string.EditProfileCover_ButtonChoose))
        eventually { idle(); storedUser().cover.isNotEmpty() }
        // The cover save leaves the avatar empty, so the picked image went only to the cover.
        assertTrue(storedUser().avatar.isEmpty())
    }

    /** Taps [choose]; the host hands back a picked image (the picker started for a result, answered with a JPEG's Uri), then Save. */
    private fun pickAndSave(root: androidx.compose.ui.platform.ViewRootForTest, choose: String) {
        click(root, choose)
        val activity = root.view.context as android.app.Activity
        // This takes the intent that the choose tap started for a result, so the answer below goes
        // to that same request.
        val picker = shadowOf(activity).nextStartedActivityForResult
        // An 8 by 8 bitmap compressed as JPEG at quality 90 gives a small but valid image file to
        // pick.
        val image = File(context.cacheDir, "picked.jpg").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        shadowOf(activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        // the page prepares it for the upload off the main thread: a second JPEG in the cache
        eventually { idle(); context.cacheDir.listFiles()!!.count { it.name.endsWith(".jpg") } == 2 }
        // Ten rounds of a 100 ms sleep and idle give the page about a second to settle before Save
        // is tapped.
        repeat(10) { Thread.sleep(100); idle() }
        click(root, s(R.string.EditProfile_ButtonSave))
    }

    @Test
    fun aPokerXIdSavedShowsAndAnEmptyOneIsRefused() {
        val root = editPage()
        click(root, s(R.string.EditProfile_TitlePokerXID))
        ProfileAreaSupport.shows(root, s(R.string.EditProfilePokerXID_Hint))
        // An empty ID is refused with an error, and the server keeps the ID the account signed up
        // with.
        ProfileAreaSupport.type(root, "")
        click(root, s(R.string.EditProfile_ButtonSave))
        ProfileAreaSupport.shows(root, s(R.string.EditProfile_ErrorPokerXIDRequired))
        assertEquals("ann", storedUser().pokerXId)

        ProfileAreaSupport.type(root, "ann_lee")
        click(root, s(R.string.EditProfile_ButtonSave))
        eventually { idle(); storedUser().pokerXId == "ann_lee" }
        // The hint disappears when the ID page closes, and then the edit page's row shows the new
        // ID.
        eventually { idle(); s(R.string.EditProfilePokerXID_Hint) !in texts(root) }
        assertTrue("ann_lee" in texts(root))
    }

    @Test
    fun aGenderSavedShows() {
        val root = editPage()
        click(root, s(R.string.EditProfileGender_Title))
        ProfileAreaSupport.shows(root, s(R.string.EditProfileGender_ButtonFemale))
        click(root, s(R.string.EditProfileGender_ButtonFemale))
        click(root, s(R.string.EditProfile_ButtonSave))
        // The female choice is stored on the server as "F".
        eventually { idle(); storedUser().gender == "F" }
        // the page stays; its back button (the bar's one control without text) returns to the edit page, which shows the choice
        nodes(root).first { node -> node.config.getOrNull(SemanticsActions.OnClick) != null &&
            ComposeTestSupport.allNodes(node).none { it.config.getOrNull(SemanticsProperties.Text) != null } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        eventually { idle(); s(R.string.EditProfileGender_ButtonFemale) !in texts(root) }
        assertTrue("F" in texts(root))
    }
}
