/*
 * Wraps a single OTPResult under the result key of a reply.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class OTPCheckResponse(val result: OTPResult)
