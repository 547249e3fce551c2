/*
 * Serializable wrapper holding one HomeGameBankerGameResult under the JSON key result.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AddHomeGameBankerPlayerResponse(
    val result: HomeGameBankerGameResult
)
