/*
 * Wraps a PokerAIHandResult under a required result key for kotlinx serialization.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdatePokerAIHandRatingResponse(
  val result: PokerAIHandResult,
)
