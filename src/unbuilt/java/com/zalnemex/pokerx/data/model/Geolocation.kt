package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

/**
 * Coordinates are contextual Any?, so decoding needs a serializer registered in the module;
 * otherwise it throws.
 */
@Serializable
data class Geolocation(

    val type: String,
    val coordinates : List<@kotlinx.serialization.Contextual Any?>
)
