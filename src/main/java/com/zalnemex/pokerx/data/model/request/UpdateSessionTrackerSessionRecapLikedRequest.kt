/*
 * Serializable request body holding an optional liked flag for a session recap.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.Serializable

@Serializable
data class UpdateSessionTrackerSessionRecapLikedRequest(val liked: Boolean? = null)
