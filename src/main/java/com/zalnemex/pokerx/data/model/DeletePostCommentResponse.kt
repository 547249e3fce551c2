/*
 * Same one-string "result" shape; decoding throws when the key is absent.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DeletePostCommentResponse(val result: String)
