/*
 * Decodes a response holding one required string field named result.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class MarkAllActivitiesReadResponse(val result: String)
