package app.viewmodel

import app.main.MainViewModel
import com.zalnemex.pokerx.data.model.PostCommentResult
import kotlinx.coroutines.CoroutineScope

/**
 * MainViewModel.updateComment's job. No body for it is in the first commit, under this name or
 * another, so it ends at once without calling the callback.
 */
class CommentUpdateLambda(
    private val viewModel: MainViewModel,
    private val comment: PostCommentResult,
    private val callback: (Any?) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
