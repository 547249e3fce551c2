/*
 * Encodes and decodes one required string field named "result".
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DeleteWelroBexHandResponse(val result: String)
