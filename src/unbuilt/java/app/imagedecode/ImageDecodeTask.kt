package app.imagedecode

import android.graphics.ImageDecoder
import bb.ImageRequest
import la.BitmapHolder
import sl.DecodePermits
import kotlin.jvm.internal.Ref

/**
 * Decodes an [ImageDecoder.Source] into a bitmap using Android's native [ImageDecoder] APIs.
 *
 * Requires Android P or above.
 *
 * @param source The source to decode.
 * @param resource Closed once decoding has finished.
 * @param request The request that is being evaluated.
 * @param permits Held for the duration of the decode.
 */
class ImageDecodeTask(
    val source: ImageDecoder.Source,
    val resource: AutoCloseable,
    val request: ImageRequest,
    val permits: DecodePermits,
) : DecodeOperation {

    /**
     * The permit is taken before the resource is opened for use and is released in finally, so a
     * failed decode still returns it.
     */
    override suspend fun run(): DecodeResult {
        permits.acquire()
        try {
            // use closes the resource whether decodeBitmap returns or throws.
            return resource.use {
                // The listener writes this flag during the header callback, and it is read only
                // after decodeBitmap returns.
                val multiplier = Ref.BooleanRef()
                val bitmap = ImageDecoder.decodeBitmap(
                    source,
                    HeaderDecodeListener(this, multiplier, 0)
                )
                DecodeResult(BitmapHolder(bitmap), multiplier.element)
            }
        } finally {
            permits.release()
        }
    }
}
