/*
 * Serializable cursor page of conversations whose derived properties tell a pager whether another
 * page follows.
 */
package com.zalnemex.pokerx.data.model

import kotlinx.serialization.Serializable

/**
 * One cursor page of conversations; next and previous are the cursors of the neighbouring pages,
 * null at either end.
 */
@Serializable
data class GetConversationsResponse(
    val next: String? = null,
    val previous: String? = null,
    val results: List<ChatConversationResult>,
) {
    /**
     * hasMore is true exactly when next is non-null, and cursor is that same value, so the last
     * page gives false and null.
     */
    val hasMore get() = next != null
    val cursor get() = next
}
