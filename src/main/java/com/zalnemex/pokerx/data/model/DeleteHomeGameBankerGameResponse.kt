/*
 * Serializable wrapper whose only field, result, is a plain string rather than a game object.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DeleteHomeGameBankerGameResponse(
    val result: String
)
