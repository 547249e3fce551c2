package app.core

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.ui.ImageEncoder
import app.welvaro.MediaType
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * The IO blocks MediaUploader2 runs in withContext. They are cases of merged lambdas that wait
 * unbuilt with their other cases (UploadUriLambda's caller shape, SuspendActionContinuation case 0,
 * PokerBackgroundTask case 1).
 */
object MediaUploadBlocks {
    @JvmStatic
    fun uri(uploader: MediaUploader2, uri: Uri, caseIndex: Int): suspend CoroutineScope.() -> MediaUploadItem =
        { UploadUriLambda(caseIndex, uploader, uri).invoke() }

    /** The bitmap as JPEG at the uploader's quality, PUT to [uploadUrl]. */
    @JvmStatic
    fun bitmap(bitmap: Bitmap, uploader: MediaUploader2, uploadUrl: String, mimeType: String): suspend CoroutineScope.() -> Unit = {
        val bytes = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, uploader.jpegQuality, bytes)
        MediaUploader2.uploadToGcs(uploader, bytes.toByteArray(), uploadUrl, mimeType)
    }

    /** Photos are decoded and scaled to fit the uploader's size; other kinds upload the raw file bytes. */
    @JvmStatic
    fun file(kind: MediaType, file: File, uploader: MediaUploader2, uploadUrl: String, mimeType: String): suspend CoroutineScope.() -> Unit = {
        val data = if (kind == MediaType.PHOTO) {
            val bitmap = BitmapFactory.decodeFile(file.absolutePath) ?: throw MediaProcessException()
            ImageEncoder.compress(bitmap, uploader.maxWidth, uploader.maxWidth, uploader.jpegQuality)
        } else {
            file.readBytes()
        }
        MediaUploader2.uploadToGcs(uploader, data, uploadUrl, mimeType)
    }
}
