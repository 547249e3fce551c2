/*
 * Returns CommentState's entry count whatever its kind, so adding or removing an entry changes the
 * page count.
 */
package app.provider

import app.posts.CommentState

/** A remembered value provider; kind 10: the Posts tab pager's page count, one page a feed tab. Written from its call. */
class ValueProvider(private val kind: Int) : () -> Any {
    override fun invoke(): Any = CommentState.entries.size
}
