/*
 * Describes one serializable upload target whose snake_case JSON keys map onto properties, with
 * getters that offer other names for the two URLs.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.welvaro.MediaType as MediaKind

@Serializable
data class SignedURLItem(
    val type: MediaKind,
    @SerialName("content_type") val contentType: String,
    @SerialName("file_name") val fileName: String,
    @SerialName("upload_url") val uploadURL: String,
    @SerialName("base_url") val baseURL: String,
) {
    /**
     * uploadUrl and signedUrl both return uploadURL, and publicUrl returns baseURL; having no
     * backing fields, these getters are not serialized.
     */
    val uploadUrl get() = uploadURL
    val publicUrl get() = baseURL
    val signedUrl get() = uploadURL
}
