/*
 * Wraps a whole PostResult as an action, equal to another action when the wrapped posts are equal.
 */
package app.posts

import com.zalnemex.pokerx.data.model.PostResult

data class ByPostResult(val post: PostResult) : ActionLambda()
