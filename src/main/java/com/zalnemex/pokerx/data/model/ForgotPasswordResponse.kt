/*
 * Serializable response nesting a ForgotPasswordResult object under its result field.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ForgotPasswordResponse(
    val result: ForgotPasswordResult
)
