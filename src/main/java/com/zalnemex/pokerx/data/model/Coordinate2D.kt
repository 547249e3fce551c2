package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

/**
 * Represents a geographic coordinate with latitude and longitude values.
 */
@Serializable
data class Coordinate2D(
    @JvmField
    val latitude: Double,
    @JvmField
    val longitude: Double
)
