/*
 * Holds one required WelroBexHandResult, so decoding fails when the result field is absent.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GetWelroBexHandResponse(val result: WelroBexHandResult)
