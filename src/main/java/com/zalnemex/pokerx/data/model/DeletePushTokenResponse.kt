/*
 * Holds one required string under "result", with generated data-class equality.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DeletePushTokenResponse(
    val result: String,
)
