/*
 * Decoded id and status pair; both strings are required.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class OTPResult(val id: String, val status: String)
