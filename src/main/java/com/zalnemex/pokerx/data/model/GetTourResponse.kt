/*
 * Holds a single tour decoded from a JSON object's result field.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GetTourResponse(
    val result: TourResult,
)
