/*
 * Caches values as UTF-8 JSON bytes in a DAO, each row found by a full key that CacheKeys.compose
 * builds from a namespace and a key. save encodes with the Json instance and inserts a row. load
 * reads the row and decodes it back to the caller's type. The typed getters reuse load with fixed
 * namespaces. Freshness is a separate question: isExpired compares the row's cachedAt with a
 * caller-given ttl, so callers check age and read in two separate steps. Expiring, pruning and
 * removal are passed straight to the DAO.
 */
package app.cache

import app.database.AppCacheDao
import app.database.CacheKeys
import app.logging.AppLogger
import com.zalnemex.pokerx.data.local.AppCacheItem
import com.zalnemex.pokerx.data.model.PostResult
import com.zalnemex.pokerx.data.model.TournamentResult
import kotlinx.serialization.json.Json as ApiClient

class AppCacheRepository(
    val dao: AppCacheDao,
    apiClient: ApiClient,
) {
    /**
     * The constructor's apiClient is a kotlinx.serialization Json instance, imported under the
     * alias ApiClient. This property and dao stay public because the public inline functions load
     * and save must reach them from the caller's code.
     */
    val json = apiClient

    /**
     * The entry decoded as T, or null when none is stored or it no longer decodes; its age is not
     * checked here (isExpired).
     */
    suspend inline fun <reified T> load(namespace: String, key: String): T? {
        val fullKey = CacheKeys.compose(namespace, key)
        AppLogger.debug("[AppCacheRepository] loading item namespace=%s key=%s", namespace, key)
        val item = dao.get(fullKey)
        if (item == null) {
            AppLogger.debug("[AppCacheRepository] no item found for fullKey=%s", fullKey)
            return null
        }
        return try {
            val decoded = json.decodeFromString<T>(String(item.data, Charsets.UTF_8))
            AppLogger.debug("[AppCacheRepository] load successful cachedAt=%d", item.cachedAt)
            decoded
        } catch (e: Exception) {
            AppLogger.warn(e, "[AppCacheRepository] decode error for fullKey=%s", fullKey)
            null
        }
    }

    /** Stores value as JSON under the namespace and key, replacing the entry and its cachedAt. */
    suspend inline fun <reified T> save(namespace: String, key: String, value: T) {
        AppLogger.debug("[AppCacheRepository] saving item namespace=%s key=%s", namespace, key)
        val data = json.encodeToString(value).toByteArray(Charsets.UTF_8)
        dao.insert(AppCacheItem(CacheKeys.compose(namespace, key), namespace, key, data))
        AppLogger.debug("[AppCacheRepository] save successful namespace=%s key=%s", namespace, key)
    }

    suspend fun getTournaments(key: String) = load<List<TournamentResult>>("tournaments", key)

    /**
     * getPost and getPosts share the "news" namespace, so a key saved as a list reads back from
     * getPost as null through the decode-error path, and the reverse holds too.
     */
    suspend fun getPost(key: String) = load<PostResult>("news", key)

    suspend fun getPosts(key: String) = load<List<PostResult>>("news", key)

    suspend fun expireNamespace(namespace: String) {
        AppLogger.info("[AppCacheRepository] expiring namespace=%s", namespace)

        dao.expireNamespace(namespace)
    }

    suspend fun isExpired(namespace: String, key: String, ttl: Long): Boolean {
        val fullKey =
            CacheKeys.compose(
                namespace,
                key,
            )
        // A missing row here is taken as an expired entry rather than an error.
        val cacheItem = dao.get(fullKey)

        if (cacheItem == null) {
            AppLogger.info(
                "[AppCacheRepository] expired check fullKey=%s: no item found, treating as expired",
                fullKey,
            )
            return true
        }

        val now = System.currentTimeMillis()
        // The comparison is in milliseconds. With cachedAt 1000, ttl 500 and now 1500, the age is
        // 500, which is not greater than 500, so the entry is still fresh at exactly ttl.
        val isExpired = (now - cacheItem.cachedAt) > ttl
        AppLogger.info(
            "[AppCacheRepository] expired check fullKey=%s cachedAt=%d ttl=%d result=%b",
            fullKey,
            cacheItem.cachedAt,
            ttl,
            isExpired,
        )
        return isExpired
    }

    suspend fun pruneNamespace(
        namespace: String,
        keep: Int,
    ) {
        AppLogger.info("[AppCacheRepository] pruning namespace=%s keep=%d", namespace, keep)

        dao.pruneNamespace(namespace, keep)
    }

    suspend fun removeItem(
        namespace: String,
        key: String,
    ) {
        // The key is composed the same way as in load and save, so this deletes the row those
        // functions address.
        val fullKey = CacheKeys.compose(namespace, key)

        AppLogger.info("[AppCacheRepository] removing item fullKey=%s", fullKey)

        dao.deleteByKey(fullKey)
    }
}
