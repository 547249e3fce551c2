/*
 * Holds the same six fields as SessionTrackerLocation, exposed as plain Java fields through
 * JvmField. The companion builds it from a SessionTrackerLocation, and a computed property turns
 * the string type into a LocationType.
 */
package com.zalnemex.pokerx.data.model

import app.welvaro.LocationType

data class SessionTrackerLocationModel(
    @JvmField val id: String,
    @JvmField val userId: String,
    @JvmField val type: String,
    @JvmField val name: String,
    @JvmField val createdAt: String,
    @JvmField val updatedAt: String
) {
    // Resolves the stored type key to its LocationType, or null if none matches
    val locationType: LocationType?
        get() = LocationType.entries.find { it.key == type }

    companion object {
        /**
         * Copies every field one to one, so type keeps its raw string even when no LocationType
         * key matches it.
         */
        suspend fun fromSessionTrackerLocation(
            location: SessionTrackerLocation
        ): SessionTrackerLocationModel {
            return SessionTrackerLocationModel(
                id = location.id,
                userId = location.userId,
                type = location.type,
                name = location.name,
                createdAt = location.createdAt,
                updatedAt = location.updatedAt
            )
        }
    }
}
