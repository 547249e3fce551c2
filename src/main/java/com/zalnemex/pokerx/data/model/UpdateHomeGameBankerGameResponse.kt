/*
 * Holds one HomeGameBankerGameResult under the key result, the same shape as the banker entry
 * response.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateHomeGameBankerGameResponse(
    val result: HomeGameBankerGameResult,
)
