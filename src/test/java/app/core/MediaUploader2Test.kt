/*
 * Signs up a user and saves their tokens, asks the backend for one signed upload slot, sends three
 * bytes through MediaUploader2.uploadToGcs, then downloads the slot's base URL to compare the
 * bytes. A second upload to a path the backend does not serve must raise MediaUploadException
 * rather than return normally.
 */
package app.core

import app.welvaro.MediaType
import backend.AppNetwork
import com.zalnemex.pokerx.data.model.request.SignedURLsRequest
import com.zalnemex.pokerx.data.model.request.SignedURLsRequestItem
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Media upload: a signed URL from the backend stand-in, the bytes PUT to it, served back at the returned URL. */
@RunWith(RobolectricTestRunner::class)
class MediaUploader2Test {
    /**
     * Each test instance gets its own AppNetwork, and close stops its backend after the test.
     */
    private val net = AppNetwork()

    @After fun close() = net.backend.stop()

    @Test
    fun uploadsToTheSignedUrlAndFailsOnAnErrorStatus() {
        val ann = net.signUp("ann@example.com", "ann")
        net.securePrefs.saveTokens(ann.accessToken, ann.refreshToken, ann.atExpiry, ann.rtExpiry, ann.issuedAt)
        val uploader = MediaUploader2(RuntimeEnvironment.getApplication(), net.api)
        val item = runBlocking {
            net.api.getSignedURLs(SignedURLsRequest("chat", listOf(SignedURLsRequestItem(MediaType.PHOTO, "a.jpg"))))
        }.body()!!.result.items.single()
        val bytes = byteArrayOf(1, 2, 3)

        MediaUploader2.uploadToGcs(uploader, bytes, item.uploadURL, item.contentType)

        // A new OkHttpClient with none of the app's wiring fetches the base URL, so the bytes are
        // checked as any plain client would get them.
        val served = OkHttpClient().newCall(Request.Builder().url(item.baseURL).build()).execute().use { it.body!!.bytes() }
        assertArrayEquals(bytes, served)
        org.junit.Assert.assertThrows(MediaUploadException::class.java) {
            MediaUploader2.uploadToGcs(uploader, bytes, net.backend.url + "/nowhere", "image/jpeg")
        }
    }
}
