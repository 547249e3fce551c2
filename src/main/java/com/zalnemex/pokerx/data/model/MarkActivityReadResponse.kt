/*
 * Serializable response with one required result string, no other fields.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class MarkActivityReadResponse(val result: String)
