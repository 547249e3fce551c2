/*
 * Carries a new cover URL as a one-field JSON body keyed cover_url.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateCoverRequest(
    @SerialName("cover_url") val coverUrl: String
)
