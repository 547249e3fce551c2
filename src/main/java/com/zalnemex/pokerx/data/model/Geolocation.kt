package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

/**
 * Coordinates are [longitude, latitude].
 */
@Serializable
data class Geolocation(

    val type: String,
    val coordinates : List<Double>
)
