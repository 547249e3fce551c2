/*
 * Exercises EditProfileViewModel without any screen. A signed-in user is seeded into both the
 * token store and PreferencesManager, an avatar file is uploaded through uploadMedia, and a name
 * and bio update is saved. The outcome is checked three ways: the returned URL serves bytes, the
 * server's user holds the new name and bio, and a second view model built on the same prefs starts
 * from the stored name.
 */
package app.profile

import app.core.MediaUploader2
import app.database.PreferencesManager
import backend.AppNetwork
import backend.eventually
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.UserResult
import com.zalnemex.pokerx.data.model.request.UpdateProfileRequest
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Edit profile against the backend stand-in: an avatar uploaded to a signed URL, name and bio saved and read back. */
@RunWith(RobolectricTestRunner::class)
class EditProfileViewModelTest {
    private val net = AppNetwork()

    @After fun close() = net.backend.stop()

    @Test
    fun uploadsAnAvatarAndSavesNameAndBio() {
        val app = RuntimeEnvironment.getApplication()
        val ann = net.signUp("ann@example.com", "ann")
        // The tokens make the upload and the update go out as this user.
        net.securePrefs.saveTokens(ann.accessToken, ann.refreshToken, ann.atExpiry, ann.rtExpiry, ann.issuedAt)
        val prefs = PreferencesManager(app, net.json)
        // The user is stored as JSON under user_result, the value getUserResult reads back below,
        // so the model starts from a known user.
        prefs.prefs.edit().putString("user_result", net.json.encodeToString(UserResult.serializer(), ann.user)).apply()
        val vm = EditProfileViewModel(app, net.api, prefs, MediaUploader2(app, net.api))
        val avatar = File(app.cacheDir, "avatar.jpg").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        }

        // uploadMedia suspends, so it runs under runBlocking. The resource id is the error message
        // to report, and the non-null assertion fails the test if no URL comes back.
        val avatarUrl = runBlocking { vm.uploadMedia(avatar, R.string.Error_Generic) }!!
        vm.updateProfile(UpdateProfileRequest(name = "Ann B", bio = "AA fan"))
        // The wait is on the prefs copy, not the server, because the fresh view model at the end
        // is prefilled from those prefs.
        eventually { prefs.getUserResult()?.bio == "AA fan" }

        assertTrue(OkHttpClient().newCall(Request.Builder().url(avatarUrl).build()).execute().use { it.body!!.bytes().isNotEmpty() })
        // The server copy is read separately, so the check covers the saved profile as well as the
        // local store.
        val stored = runBlocking { net.api.getUser(ann.user.id) }.body()!!.result
        assertEquals("Ann B" to "AA fan", stored.name to stored.bio)
        // a view model opened afterwards is prefilled from the stored user
        assertEquals("Ann B", EditProfileViewModel(app, net.api, prefs, MediaUploader2(app, net.api)).name.value)
    }
}
