package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of a new post: text, analytics parameters and the uploaded media items.
 */
@Serializable
data class CreatePostRequest(
    val title: String,
    val content: String,
    @SerialName("analytics_events") val analyticsEvents: Map<String, String>? = null,
    @SerialName("media_items") val mediaItems: List<PostMediaItemInput>,
)
