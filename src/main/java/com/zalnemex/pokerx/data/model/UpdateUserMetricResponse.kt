/*
 * Serializable payload whose only content is a plain string result.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateUserMetricResponse(
    val result: String
)
