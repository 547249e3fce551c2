/*
 * Request body carrying a single notes string, serialized under the key notes.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.Serializable

@Serializable
data class UpdateWelroBexHandNotesRequest(
    val notes: String
)
