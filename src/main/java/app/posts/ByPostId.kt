/*
 * Holds a post id as an action; toString labels it ById rather than ByPostId.
 */
package app.posts

data class ByPostId(val postId: String) : ActionLambda() {
    override fun toString(): String = "ById(postId=$postId)"
}
