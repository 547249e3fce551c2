/*
 * Serializable request body holding an optional liked flag for a session tracker report.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.Serializable

@Serializable
data class UpdateSessionTrackerReportReadLikedRequest(
    val liked: Boolean? = null,
)
