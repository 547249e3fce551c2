/*
 * Serializable wrapper holding one HomeGameBankerGameResult under the key result.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GetHomeGameBankerGameResponse(
    val result: HomeGameBankerGameResult
)
