/*
 * Callable reference that routes calls by the bound receiver's type and a kind number.
 * One-argument calls go to SearchViewModel's text and history setters or, for kind 22, to
 * MainViewModel's profile navigation. Two-argument calls go to MainViewModel's follow and
 * unfollow, with a Boolean result callback.
 */
package app.chat

import app.main.MainViewModel
import com.zalnemex.pokerx.data.model.UserResult
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to a view-model member, made with the reference's arity, receiver, owner, name and signature
 * (the compiler's function-reference arguments) and a kind. On MainViewModel, the suggested users' buttons
 * (PostsComposablesKt.SuggestedUsersSection): 9 followUser(id, onResult), 10 unfollowUser(id, onResult),
 * 22 navigateToUserProfileByUserResult(user). On SearchViewModel, as SearchScreensKt creates them: 9 setSearchText,
 * 10 removeSearchHistory. No file holds the class; written from its calls.
 */
class ViewModelFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any?, (Any?, Any?) -> Any?, cl.d_2 {
    override fun invoke(argument: Any?): Any? {
        val target = boundReceiver
        // A SearchViewModel receiver is checked first. Kind 9 sets the search text and any other
        // kind removes that history entry, so kind 10 with "abc" removes "abc".
        if (target is SearchViewModel) {
            if (kind == 9) target.setSearchText(argument as String) else target.removeSearchHistory(argument as String)
        } else if (kind == 22) {
            (target as MainViewModel).openUserProfileFromResult(argument as UserResult)
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        val viewModel = boundReceiver as MainViewModel
        // Kinds other than 9 and 10 do nothing and still return Unit. The receiver must be a
        // MainViewModel, or the cast throws.
        when (kind) {
            9 -> viewModel.followUser(first as String, second as (Boolean) -> Unit)
            10 -> viewModel.unfollowUser(first as String, second as (Boolean) -> Unit)
        }
        return Unit
    }
}
