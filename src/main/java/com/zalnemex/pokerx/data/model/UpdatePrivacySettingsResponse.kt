/*
 * Holds a UserResult in the result key; decoding fails if that key is absent.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdatePrivacySettingsResponse(
  val result: UserResult,
)
