/*
 * Kotlinx-serializable response whose only field is a plain result string.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class LogoutResponse(val result: String)
