/*
 * Wraps one HomeGameBankerGameResult, serialized under the key result, as a kotlinx serializable
 * class.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateHomeGameBankerEntryResponse(
    val result: HomeGameBankerGameResult,
)
