package app.chat

import app.main.MainViewModel
import com.zalnemex.pokerx.data.model.UserResult

/**
 * A bound reference to a MainViewModel member, made with the reference's arity, receiver, owner, name and signature
 * (the compiler's function-reference arguments) and a kind: 9 followUser(id, onResult), 10 unfollowUser(id, onResult),
 * 22 navigateToUserProfileByUserResult(user), the suggested users' buttons (PostsComposablesKt.SuggestedUsersSection).
 * Written from its calls.
 */
class ViewModelFunctionReference(
    private val arity: Int,
    private val receiver: Any?,
    private val owner: Class<*>,
    private val name: String,
    private val signature: String,
    private val flags: Int,
    private val kind: Int,
) : (Any?) -> Any?, (Any?, Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        if (kind == 22) (receiver as MainViewModel).openUserProfileFromResult(argument as UserResult)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        val viewModel = receiver as MainViewModel
        when (kind) {
            9 -> viewModel.followUser(first as String, second as (Boolean) -> Unit)
            10 -> viewModel.unfollowUser(first as String, second as (Boolean) -> Unit)
        }
        return Unit
    }
}
