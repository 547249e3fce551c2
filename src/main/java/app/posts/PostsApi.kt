package app.posts

import com.zalnemex.pokerx.data.network.ApiService

// The two feeds PostsViewModel pages through, as the /posts filters FetchPostsRequest names.
suspend fun ApiService.getLatestPosts(cursor: String?, limit: Int) = getPosts("all", kinds = "post", limit = limit, cursor = cursor)

suspend fun ApiService.getFollowingPosts(cursor: String?, limit: Int) = getPosts("following", limit = limit, cursor = cursor)
