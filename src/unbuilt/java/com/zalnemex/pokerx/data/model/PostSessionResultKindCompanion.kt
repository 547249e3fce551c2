package com.zalnemex.pokerx.data.model

import app.session.model.PostSessionKind
import kotlinx.serialization.KSerializer

// Gives the serializer of the session kind enum.
class `PostSessionResult$Kind$Companion` {
    /**
     * Returns the enum's generated serializer typed as star, so callers must cast before using it.
     */
    fun serializer(): KSerializer<*> = PostSessionKind.serializer()
}
