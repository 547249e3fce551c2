/*
 * Serializes one of the view model's three list states to UTF-8 JSON bytes and writes it into the
 * cache repository's store under the current user's id. run chooses the list from kind, and every
 * save goes through store. store composes the full key, encodes the list, inserts the item, then
 * prunes the namespace using the view model's cache limit. A failure at any of these steps is
 * logged, and its message is offered to the view model's posts channel.
 */
package app.profile

import app.database.CacheKeys
import app.logging.AppLogger
import com.zalnemex.pokerx.data.local.AppCacheItem
import com.zalnemex.pokerx.data.model.PostResult
import com.zalnemex.pokerx.data.model.UserPostCommentResult
import com.zalnemex.pokerx.data.model.UserPostLikeResult
import kotlin.text.Charsets
import kotlinx.serialization.builtins.ListSerializer

/** Saves one of the profile lists to the app cache under the current user's key. */
internal class ProfileCacheSaver(
    private val viewModel: ProfileViewModel,
    private val kind: Int,
) {
    /**
     * Only 0 and 1 are matched, so any other kind, negative values included, saves the posts list.
     */
    suspend fun run() {
        when (kind) {
            0 -> saveComments()
            1 -> saveLikes()
            else -> savePosts()
        }
    }

    private suspend fun saveComments() {
        // The comments namespace stores postItems, the list that loadPosts fills with the user's
        // comments.
        store("profile/comments", "[ProfileViewModel] saveCacheComments failed") {
            viewModel.cacheRepository
                .dispatcher.encodeToString(
                    ListSerializer(UserPostCommentResult.serializer()),
                    viewModel.postItems.value,
                ).toByteArray(Charsets.UTF_8)
        }
    }

    private suspend fun saveLikes() {
        store("profile/likes", "[ProfileViewModel] saveCacheLikes failed") {
            viewModel.cacheRepository
                .dispatcher.encodeToString(
                    ListSerializer(UserPostLikeResult.serializer()),
                    viewModel.postLikes.value,
                ).toByteArray(Charsets.UTF_8)
        }
    }

    private suspend fun savePosts() {
        // The posts namespace stores postComments, the list that loadComments fills.
        store("profile/posts", "[ProfileViewModel] saveCachePosts failed") {
            viewModel.cacheRepository
                .dispatcher.encodeToString(
                    ListSerializer(PostResult.serializer()),
                    viewModel.postComments.value,
                ).toByteArray(Charsets.UTF_8)
        }
    }

    private suspend fun store(
        namespace: String,
        failure: String,
        encode: () -> ByteArray,
    ) {
        // The id is read once, before anything suspends, so the log lines, the composed key and
        // the stored item all carry the same id even if currentUserId changes meanwhile.
        val key = viewModel.currentUserId.value
        try {
            val fullKey = CacheKeys.compose(namespace, key)
            AppLogger.info("[AppCacheRepository] saving item namespace=%s key=%s", namespace, key)
            // Encoding runs inside the try, so a serialization error is reported the same way as a
            // failed insert.
            val bytes = encode.invoke()
            viewModel.cacheRepository.store.insert(AppCacheItem(fullKey, namespace, key, bytes))
            AppLogger.info("[AppCacheRepository] save successful namespace=%s key=%s", namespace, key)
            // Pruning runs only after a successful insert, and the limit passed is cacheLimit, 20.
            viewModel.cacheRepository.pruneNamespace(namespace, viewModel.cacheLimit)
        } catch (error: Exception) {
            AppLogger.error(error, failure)
            // trySend never suspends, and a null message goes out as an empty string.
            viewModel.postsChannel.trySend(error.message.orEmpty())
        }
    }
}
