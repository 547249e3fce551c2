/*
 * Serializable entry that pairs a MediaKind type with a file name, which is sent under the JSON
 * key file_name.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.welvaro.MediaType as MediaKind

@Serializable
data class SignedURLsRequestItem(
    val type: MediaKind,
    @SerialName("file_name")
    val fileName: String,
)
