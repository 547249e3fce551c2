/*
 * Serializable enum of media kinds, each written as a lowercase name.
 */
package app.welvaro

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
enum class MediaType {
    @SerialName("photo") PHOTO,
    @SerialName("video") VIDEO,
    @SerialName("gif") GIF,
    @SerialName("text") TEXT
}
