/*
 * Serializable data holder whose one field, result, carries a WelroBexHandResult.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateWelroBexHandNotesResponse(
    val result: WelroBexHandResult
)
