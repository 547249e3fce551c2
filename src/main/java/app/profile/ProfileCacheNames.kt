/*
 * Exposes the cache repository's json and dao under the names its callers read.
 */
package app.profile

import app.cache.AppCacheRepository

/** ProfileCacheSaver's names for the cache repository's JSON and its DAO. */
val AppCacheRepository.dispatcher get() = json
val AppCacheRepository.store get() = dao
