/*
 * Serializable input for one attached media item: its type, url and thumb_url, with duration
 * optional.
 */
package com.zalnemex.pokerx.data.model.request

import app.welvaro.MediaType as MediaKind
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * MediaType is used here under the alias MediaKind.
 */
@Serializable
data class PostMediaItemInput(
    val type: MediaKind,
    val url: String,
    @SerialName("thumb_url") val thumbUrl: String,
    val duration: Int? = null,
)
