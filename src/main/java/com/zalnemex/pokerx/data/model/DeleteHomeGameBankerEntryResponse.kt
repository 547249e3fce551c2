/*
 * Serializable wrapper whose single field, result, holds a HomeGameBankerGameResult.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DeleteHomeGameBankerEntryResponse(
    val result: HomeGameBankerGameResult
)
