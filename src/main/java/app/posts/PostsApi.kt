/*
 * Both feeds call ApiService's getPosts with a filter name, passing the page size and cursor
 * through; the latest feed also limits kinds to "post".
 */
package app.posts

import com.zalnemex.pokerx.data.model.GetTrendingUsersResponse
import com.zalnemex.pokerx.data.network.ApiService

// The two feeds PostsViewModel pages through, as the /posts filters FetchPostsRequest names.
suspend fun ApiService.getLatestPosts(cursor: String?, limit: Int) = getPosts("all", kinds = "post", limit = limit, cursor = cursor)

/**
 * No kinds value is passed here, so the following feed gets whatever getPosts uses when kinds is
 * left out.
 */
suspend fun ApiService.getFollowingPosts(cursor: String?, limit: Int) = getPosts("following", limit = limit, cursor = cursor)

// The /posts request under the parameter names FetchPostsRequest gives it: type is the kinds filter, count the limit, lastId the cursor.
suspend fun ApiService.getPosts(filterType: String, type: String? = null, count: Int?, lastId: String?) = getPosts(filterType, kinds = type, limit = count, cursor = lastId)

/** The trending users of the response, as PostsLoadCoroutine reads them. */
val GetTrendingUsersResponse.users get() = results
