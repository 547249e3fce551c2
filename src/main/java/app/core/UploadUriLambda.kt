/*
 * Turns a content URI into a MediaUploadItem, which pairs a copy of the media in the cache
 * directory with a preview bitmap. The case number picks the path: 0 stores a GIF's bytes
 * unchanged, 1 re-encodes a photo at two sizes through ImageEncoder, and any other number copies
 * the stream into an mp4 file and takes its first frame. The Context and size and quality settings
 * come from the MediaUploader2 it holds. Failures are thrown as exceptions rather than returned as
 * a null item.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import app.logging.AppLogger
import app.welvaro.MediaType as MediaKind
import app.sessiontracker.SessionFileStreams
import app.ui.ImageEncoder
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class UploadUriLambda(
    private val caseIndex: Int,
    private val request: MediaUploader2,
    private val uri: Uri
) : suspend (CoroutineScope) -> MediaUploadItem {

    /** MediaUploader2's form: the uploader, the URI, the (unused) completion, then the case. */
    constructor(request: MediaUploader2, uri: Uri, completion: Continuation<*>?, caseIndex: Int) : this(caseIndex, request, uri)

    /** The block withContext runs. */
    override suspend fun invoke(scope: CoroutineScope): MediaUploadItem = invoke()

    suspend fun invoke(): MediaUploadItem = when (caseIndex) {
        0 -> when {
            // The content resolver's reported MIME type decides: a null or any other type falls
            // through to UnsupportedMediaTypeException.
            request.context.contentResolver.getType(uri) == "image/gif" -> {
                val gifBytes = request.context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
                    ?: throw MediaLoadFailedException()
                // A random UUID name keeps repeated uploads from overwriting each other's cache
                // files.
                val tmpFile = File(request.context.cacheDir, "${UUID.randomUUID()}.gif").apply {
                    writeBytes(gifBytes)
                }
                val unused = BitmapFactory.decodeByteArray(gifBytes, 0, gifBytes.size) ?: throw MediaProcessException()
                MediaUploadItem(MediaKind.GIF, tmpFile, unused, null)
            }

            else -> throw UnsupportedMediaTypeException("Unsupported media type")
        }

        1 -> {
            val jpegQuality = request.jpegQuality
            val context = request.context
            // A null stream and an undecodable image both end in MediaLoadFailedException; the
            // throw inside use still closes the stream.
            val bitmap: Bitmap = context.contentResolver.openInputStream(uri)?.use { inputStream ->
                BitmapFactory.decodeStream(inputStream) ?: throw MediaLoadFailedException()
            } ?: throw MediaLoadFailedException()
            if (bitmap.width == 0 || bitmap.height == 0) {
                AppLogger.instance.warn("[MediaUploadManager] Failed to decode photo")
                throw MediaLoadFailedException()
            }
            // The stored file and the preview come from the same decoded bitmap, bounded by
            // photoMaxSize and thumbnailMaxSize respectively, both at the request's jpegQuality.
            val file: File = File(context.cacheDir, "${UUID.randomUUID()}.jpg").apply {
                writeBytes(
                    ImageEncoder.compress(
                        bitmap = bitmap,
                        maxWidth = request.photoMaxSize,
                        maxHeight = request.photoMaxSize,
                        jpegQuality = jpegQuality
                    )
                )
            }
            val data: ByteArray = ImageEncoder.compress(
                bitmap = bitmap,
                maxWidth = request.thumbnailMaxSize,
                maxHeight = request.thumbnailMaxSize,
                jpegQuality = jpegQuality
            )
            // The thumbnail JPEG bytes are decoded back into a Bitmap, so the preview shows the
            // compressed result.
            val decodeByteArray: Bitmap =
                BitmapFactory.decodeByteArray(data, 0, data.size) ?: throw MediaProcessException()
            MediaUploadItem(MediaKind.PHOTO, file, decodeByteArray, null)
        }

        else -> {
            // Reached for every caseIndex other than 0 and 1.
            val file: File = File(request.context.cacheDir, "${UUID.randomUUID()}.mp4")
            request.context.contentResolver.openInputStream(uri)?.use { inputStream ->
                SessionFileStreams.track(FileOutputStream(file), file).use { fileOutputStream ->
                    inputStream.copyTo(fileOutputStream)
                }
            } ?: throw MediaLoadFailedException()
            val mediaMetadataRetriever = MediaMetadataRetriever()
            try {
                mediaMetadataRetriever.setDataSource(file.absolutePath)
                val frameAtTime: Bitmap = mediaMetadataRetriever.getFrameAtTime(0L)
                    ?: throw MediaProcessException()
                // The value for key 9 is parsed as a Long and divided by 1000, so "90500" gives
                // 90; a missing or non-numeric value leaves the duration null.
                val durationMs: Int? = mediaMetadataRetriever.extractMetadata(9)?.toLongOrNull()
                    ?.let { (it / 1000).toInt() }
                MediaUploadItem(MediaKind.VIDEO, file, frameAtTime, durationSeconds = durationMs)
            } finally {
                // Sits in finally so the retriever is released even when no frame is found and the
                // exception is thrown.
                mediaMetadataRetriever.release()
            }
        }
    }
}
