/*
 * Only the SerialName strings reach the JSON, so the constants can be renamed freely, but changing
 * one of those strings breaks decoding of values stored in the old form.
 */
package app.session.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Where a post's session data comes from. Serialized as "session_tracker" / "manual_session"
 * under the serial name com.zalnemex.pokerx.data.model.PostSessionResult.Kind.
 */
@Serializable
@SerialName("com.zalnemex.pokerx.data.model.PostSessionResult.Kind")
enum class PostSessionKind {
    @SerialName("session_tracker") SESSION_TRACKER,
    @SerialName("manual_session") MANUAL_SESSION
}
