/*
 * Serializable response whose single required field holds an OTPResult value.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class OTPSendResponse(
    val result: OTPResult
)
