/*
 * Runs the kind-0 JobRunner through Interruptible.run, which does the bitmap decoding. It brackets
 * that call with the dispatcher's acquire and release. The finally block releases the dispatcher
 * even when decoding throws.
 */
package app.imagedecode

import bb.ImageRequest
import kl.Interruptible
import sl.CoroutineDispatcherHolder

class ImageLoader(val source: SourceHolder, val request: ImageRequest, val dispatcher: CoroutineDispatcherHolder, val scope: ScopeHolder) : Decoder {
    override suspend fun decode(): ImageResult? {
        dispatcher.acquire()
        try {
            return Interruptible.run(JobRunner(this, 0)) as ImageResult?
        } finally {
            dispatcher.release()
        }
    }
}
