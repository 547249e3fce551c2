/*
 * Decodes a tours reply that holds only a list of tour results.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GetToursResponse(val results: List<TourResult>)
