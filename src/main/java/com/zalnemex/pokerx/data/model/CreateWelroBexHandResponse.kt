/*
 * Wraps the WelroBexHandResult decoded from the response's result key.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CreateWelroBexHandResponse(
    val result: WelroBexHandResult
)
