/*
 * Decoded media item: its kind, url and thumbnail url are required, and the thumbnail url is read
 * from the thumb_url key.
 */
package com.zalnemex.pokerx.data.model

import app.welvaro.MediaType as MediaKind
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Width, height and duration default to null when the input leaves them out.
 */
@Serializable
data class MediaItemResult(
    val type: MediaKind,
    val url: String,
    @SerialName("thumb_url") val thumbUrl: String,
    val width: Int? = null,
    val height: Int? = null,
    val duration: Int? = null,
)
