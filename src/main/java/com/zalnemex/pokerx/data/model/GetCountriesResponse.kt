package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Items stay raw JsonElement, so decoding succeeds whatever shape each country entry has; callers
 * must parse fields themselves.
 */
@Serializable
data class GetCountriesResponse(
    val results: List<JsonElement>
)
