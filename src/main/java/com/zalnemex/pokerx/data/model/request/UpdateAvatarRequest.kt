/*
 * Carries a new avatar URL as a one-field JSON body keyed avatar_url.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateAvatarRequest(
    @SerialName("avatar_url") val avatarUrl: String
)
