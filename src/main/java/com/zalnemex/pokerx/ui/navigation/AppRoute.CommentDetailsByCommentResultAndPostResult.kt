/*
 * Defines a navigation destination that carries a comment and a post as full objects, so both
 * model types are encoded into the route and each needs a serializer.
 */
package com.zalnemex.pokerx.ui.navigation

import app.provider.NavigationRoute
import com.zalnemex.pokerx.data.model.PostCommentResult
import com.zalnemex.pokerx.data.model.PostResult
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zalnemex.pokerx.ui.navigation.AppRoute.CommentDetailsByCommentResultAndPostResult")
data class CommentDetailsByCommentResultAndPostResult(
    val comment: PostCommentResult,
    val post: PostResult
): NavigationRoute
