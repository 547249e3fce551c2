/*
 * Pairs a SessionTrackerSession result with a SessionTrackerSetting; both keys are required when
 * decoding.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateSessionTrackerLiveResponse(
  val result: SessionTrackerSession,
  val setting: SessionTrackerSetting,
)
