/*
 * Request body holding the old password, serialized under the key old_password.
 */
package com.zalnemex.pokerx.data.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdatePasswordCheckRequest(
    @SerialName("old_password")
    val oldPassword: String
)
