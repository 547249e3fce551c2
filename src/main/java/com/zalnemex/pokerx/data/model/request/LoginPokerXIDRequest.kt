/*
 * Serializable login body that sends pokerx_id and password as JSON strings.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginPokerXIDRequest(
    @SerialName("pokerx_id")
    val pokerxId: String,
    val password: String
)
