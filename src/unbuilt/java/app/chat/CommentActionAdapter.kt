/*
 * Turns a two-argument call into a call to one of several MainViewModel methods, or to
 * ConnectionManagerCalls.withConnection, picked by the index fixed at construction. The first
 * argument is cast to the String or PostCommentResult the chosen method takes, and the second to a
 * one-argument callback, so a mismatched argument throws ClassCastException. Several indices reach
 * the same method, and any index below 0 or above 28 falls through to loadProfilePosts. The other
 * constructor values go to the o_2 superclass unchanged, and receiver is read back from it.
 */
package app.chat

import app.connection.ConnectionManagerCalls
import app.main.MainViewModel
import app.sessiontracker.ConnectionManagerHolder
import com.zalnemex.pokerx.data.model.PostCommentResult
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.o_2

// Bound callable reference; the index selects which receiver method is invoked.
internal class CommentActionAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val index: Int
) : o_2(arity, flags, owner, receiver, name, signature), Function2<Any?, Any?, Any?> {
    /**
     * The result is whatever the chosen method returns. The callback casts are unchecked, because
     * of erasure only the Function1 type is checked, so a callback with the wrong parameter type
     * fails only when it is invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(a: Any?, b: Any?): Any? {
        return when (index) {
            0 -> (receiver as MainViewModel).loadUserFollowers(a as String, b as Function1<Any?, Unit>)
            1 -> (receiver as MainViewModel).refreshUserFollowers(a as String, b as Function1<Any?, Unit>)
            2 -> (receiver as MainViewModel).loadUserFollowing(a as String, b as Function1<Any?, Unit>)
            3 -> (receiver as MainViewModel).refreshUserFollowing(a as String, b as Function1<Any?, Unit>)
            // Only indices 4 and 21 take a PostCommentResult as the first argument.
            4 -> (receiver as MainViewModel).likeComment(a as PostCommentResult, b as Function1<Any?, Unit>)
            5 -> (receiver as MainViewModel).refreshPosts(a as String, b as Function1<Any?, Unit>)
            6 -> (receiver as MainViewModel).refreshProfilePosts(a as String, b as Function1<Any?, Unit>)
            7 -> (receiver as MainViewModel).loadPosts(a as String, b as Function1<Any?, Unit>)
            8 -> (receiver as MainViewModel).loadProfilePosts(a as String, b as Function1<Any?, Unit>)
            9 -> (receiver as MainViewModel).loadUserFollowers(a as String, b as Function1<Any?, Unit>)
            10 -> (receiver as MainViewModel).refreshUserFollowers(a as String, b as Function1<Any?, Unit>)
            // The only branch whose receiver must be a ConnectionManagerHolder; it takes a
            // function and a Continuation, and either may be null since both casts allow it.
            11, 12 -> ConnectionManagerCalls.withConnection(receiver as ConnectionManagerHolder, a as Function1<*, *>?, b as Continuation<*>?)
            13 -> (receiver as MainViewModel).loadUserFollowers(a as String, b as Function1<Any?, Unit>)
            14 -> (receiver as MainViewModel).refreshUserFollowers(a as String, b as Function1<Any?, Unit>)
            15 -> (receiver as MainViewModel).refreshPosts(a as String, b as Function1<Any?, Unit>)
            16 -> (receiver as MainViewModel).refreshProfilePosts(a as String, b as Function1<Any?, Unit>)
            17 -> (receiver as MainViewModel).loadPosts(a as String, b as Function1<Any?, Unit>)
            18 -> (receiver as MainViewModel).loadProfilePosts(a as String, b as Function1<Any?, Unit>)
            19 -> (receiver as MainViewModel).loadUserFollowing(a as String, b as Function1<Any?, Unit>)
            20 -> (receiver as MainViewModel).refreshUserFollowing(a as String, b as Function1<Any?, Unit>)
            21 -> (receiver as MainViewModel).likeComment(a as PostCommentResult, b as Function1<Any?, Unit>)
            22 -> (receiver as MainViewModel).refreshPosts(a as String, b as Function1<Any?, Unit>)
            23 -> (receiver as MainViewModel).refreshProfilePosts(a as String, b as Function1<Any?, Unit>)
            24 -> (receiver as MainViewModel).loadPosts(a as String, b as Function1<Any?, Unit>)
            25 -> (receiver as MainViewModel).loadProfilePosts(a as String, b as Function1<Any?, Unit>)
            26 -> (receiver as MainViewModel).refreshPosts(a as String, b as Function1<Any?, Unit>)
            27 -> (receiver as MainViewModel).refreshProfilePosts(a as String, b as Function1<Any?, Unit>)
            28 -> (receiver as MainViewModel).loadPosts(a as String, b as Function1<Any?, Unit>)
            else -> (receiver as MainViewModel).loadProfilePosts(a as String, b as Function1<Any?, Unit>)
        }
    }
}
