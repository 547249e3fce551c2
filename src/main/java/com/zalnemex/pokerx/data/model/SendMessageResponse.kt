/*
 * Decodes a send-message reply whose only field is a result string.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SendMessageResponse(val result: String)
