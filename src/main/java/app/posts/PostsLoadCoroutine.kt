package app.posts

import app.welvaro.EventStreams
import app.flow.mapping.FlowTransformCollector
import kotlinx.coroutines.CoroutineScope

/** Coroutine bodies of [PostsViewModel], picked by [kind]: cache restore, the post and follow event collectors, and trending-users loading. */
class PostsLoadCoroutine(private val viewModel: PostsViewModel, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.restoreFromCache()
            // Collecting the shared event flow does not end on its own, so this body runs until
            // its scope is cancelled.
            1 -> EventStreams.sharedEventFlowView.collect(FlowTransformCollector(PostUpdateHandler(viewModel, 0), 8))
            2 -> EventStreams.sharedEventFlowView.collect(FlowTransformCollector(PostUpdateHandler(viewModel, 1), 9))
            // The trending users' load (the else) waits in src/unbuilt/java/app/posts/PostsLoadCoroutine.kt.
            else -> Unit
        }
    }
}
