package app.posts

import com.zalnemex.pokerx.data.network.ApiService

/** Fetch lambdas of [PostsViewModel], picked by [kind]: following posts, all posts, or trending users; the paging cursor is read when the request runs. */
class FetchPostsRequest(private val viewModel: PostsViewModel, private val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        // The paging cursor is read at call time, so a retry picks up any cursor change made since
        // the request was built.
        0 -> viewModel.apiService.getPosts("following", count = viewModel.pageSize, lastId = viewModel.followingLastId)
        1 -> viewModel.apiService.getPosts("all", type = "post", count = viewModel.pageSize, lastId = viewModel.latestLastId)
        else -> viewModel.apiService.getTrendingUsers(null, null)
    }
}
