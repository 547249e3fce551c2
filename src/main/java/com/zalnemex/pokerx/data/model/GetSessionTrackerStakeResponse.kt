/*
 * Wraps one SessionTrackerStake under a serializable result property; kotlinx.serialization
 * requires it when decoding.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GetSessionTrackerStakeResponse(val result: SessionTrackerStake)
