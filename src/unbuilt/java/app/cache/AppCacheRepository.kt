package app.cache

import client.ApiClient
import app.database.AppCacheDao
import app.database.CacheKeys
import app.logging.AppLogger

/**
 * Cache entries are addressed by the key CacheKeys.compose builds from a namespace and a key;
 * expiry and removal act on that composed key.
 */
class AppCacheRepository(
    private val store: AppCacheDao,
    private val dispatcher: ApiClient,
) {
    suspend fun expireNamespace(namespace: String) {
        AppLogger.info("[AppCacheRepository] expiring namespace=%s", namespace)

        store.expireNamespace(namespace)
    }

    suspend fun isExpired(namespace: String, key: String, ttl: Long): Boolean {
        val fullKey =
            CacheKeys.compose(
                namespace,
                key,
            )
        // A missing row here is taken as an expired entry rather than an error.
        val cacheItem = store.get(fullKey)

        if (cacheItem == null) {
            AppLogger.info(
                "[AppCacheRepository] expired check fullKey=%s: no item found, treating as expired",
                fullKey,
            )
            return true
        }

        val now = System.currentTimeMillis()
        // Strictly greater, so an entry exactly ttl milliseconds old still counts as fresh;
        // cachedAt and ttl must both be in milliseconds.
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

        // keep is passed straight through with the namespace; a negative or zero value is not
        // checked here.
        store.pruneNamespace(namespace, keep)
    }

    suspend fun removeItem(
        namespace: String,
        key: String,
    ) {
        val fullKey = CacheKeys.compose(namespace, key)

        AppLogger.info("[AppCacheRepository] removing item fullKey=%s", fullKey)

        store.deleteByKey(fullKey)
    }
}
