package app.main

import android.net.Uri

/**
 * Index 0 loads, 1 processes, and any other value resolves the uri.
 */
class UriRequestLambda(
    private val handler: UriRequestHandler,
    private val uri: Uri,
    private val index: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        when (index) {
            0 -> handler.uriRepository.loadUri(uri)
            1 -> handler.uriRepository.processUri(uri)
            else -> handler.uriRepository.resolveUri(uri)
        }
}
