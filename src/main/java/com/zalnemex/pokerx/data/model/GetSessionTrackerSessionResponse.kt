/*
 * Wraps one SessionTrackerSession under the serialized "result" key for decoding.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GetSessionTrackerSessionResponse(
    val result: SessionTrackerSession,
)
