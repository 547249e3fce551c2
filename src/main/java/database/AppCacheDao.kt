/*
 * Suspend calls on app_cache rows. Single rows are fetched or deleted by their full key, and get
 * gives null when no row has that key; expireNamespace and pruneNamespace act on a whole
 * namespace.
 */
package database

import com.zalnemex.pokerx.data.local.AppCacheItem

/**
 * Room DAO for app_cache; app.database.AppCacheDao implements it.
 */
interface AppCacheDao {
    suspend fun insert(item: AppCacheItem)
    suspend fun get(fullKey: String): AppCacheItem?
    suspend fun expireNamespace(namespace: String)
    suspend fun deleteByKey(fullKey: String)
    suspend fun pruneNamespace(namespace: String, keep: Int)
}
