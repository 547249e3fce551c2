/*
 * Room entity for the app_cache table, holding one byte payload per cache key under a namespace
 * and stamped with its write time.
 */
package com.zalnemex.pokerx.data.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * cachedAt defaults to the epoch milliseconds at construction, so an explicit value is needed to
 * keep an older time when copying a row.
 */
@Entity(tableName = "app_cache")
data class AppCacheItem(
    @PrimaryKey @ColumnInfo(name = "full_key") @JvmField val fullKey: String,
    @JvmField val namespace: String,
    @JvmField val key: String,
    @JvmField val data: ByteArray,
    @ColumnInfo(name = "cached_at") @JvmField val cachedAt: Long = System.currentTimeMillis()
) {
    companion object {}

    // Identity is the full cache key only.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return (other is AppCacheItem) && fullKey == other.fullKey
    }

    /**
     * The hash uses fullKey alone to match equals; the data-class default would include the
     * ByteArray by identity.
     */
    override fun hashCode(): Int {
        return fullKey.hashCode()
    }
}
