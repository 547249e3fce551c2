/*
 * Wraps a PostResult under a result key, which has no default, so decoding needs it.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdatePostResponse(
  val result: PostResult,
)
