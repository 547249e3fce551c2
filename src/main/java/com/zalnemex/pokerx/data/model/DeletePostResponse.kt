/*
 * Carries one required string "result" through the generated kotlinx serializer.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DeletePostResponse(val result: String)
