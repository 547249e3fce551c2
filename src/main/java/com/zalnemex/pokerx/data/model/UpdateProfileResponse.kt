/*
 * Carries a UserResult in its result key, which has no default and must appear.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateProfileResponse(
  val result: UserResult,
)
