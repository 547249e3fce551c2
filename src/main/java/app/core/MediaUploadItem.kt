/*
 * Bundles an upload file with its media kind, thumbnail and optional duration, exposing the kind
 * and duration under alias getters.
 */
package app.core

import android.graphics.Bitmap
import app.welvaro.MediaType as MediaKind
import java.io.File

data class MediaUploadItem(
    val type: MediaKind,
    val file: File,
    val thumbnail: Bitmap,
    val durationSeconds: Int?
) {
    val mediaType get() = type
    val duration get() = durationSeconds
}
