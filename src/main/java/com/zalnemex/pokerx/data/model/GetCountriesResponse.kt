/*
 * Holds a decoded countries reply for kotlinx.serialization as a list of CountryResult entries.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GetCountriesResponse(
    val results: List<CountryResult>
)
