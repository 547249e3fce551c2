package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

/**
 * Api response for details of a single user.
 */
@Serializable
data class GetUserResponse(
    val result: UserResult
)
