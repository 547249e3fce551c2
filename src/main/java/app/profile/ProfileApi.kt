/*
 * Adds suspend extensions on ApiService that fetch a user and three paged lists. Each one unwraps
 * the Retrofit body and builds a ProfilePage whose nextOffset continues from the items actually
 * received.
 */
package app.profile

import com.zalnemex.pokerx.data.model.UserResult
import com.zalnemex.pokerx.data.network.ApiService
import retrofit2.HttpException
import retrofit2.Response

// The profile calls ProfileViewModel makes, as the ApiService routes serve them; a failed response
// throws, which the view model's catch blocks turn into its error message.

/** The tabs of the profile screen's lists. */
enum class ProfileTab { POSTS, LIKES, COMMENTS }

/** One page of a profile list; nextOffset is where the next page starts, null when there is none. */
class ProfilePage<T>(val items: List<T>, val hasMore: Boolean, val nextOffset: Int?) {
    /**
     * comments and posts both return the same items list, under the names their callers read.
     */
    val comments get() = items
    val posts get() = items
}

/**
 * A null body, which Retrofit returns for an unsuccessful status, becomes an HttpException that
 * carries the response.
 */
private fun <T> Response<T>.bodyOrThrow(): T = body() ?: throw HttpException(this)

/**
 * The next offset adds the number of items received: offset 25 with 25 items and hasMore true
 * gives 50. With hasMore false it is null, however many items arrived.
 */
private fun <T> page(items: List<T>, offset: Int, hasMore: Boolean) =
    ProfilePage(items, hasMore, if (hasMore) offset + items.size else null)

// 25 is ProfileViewModel.pageSize.
suspend fun ApiService.getUserProfile(userId: String): UserResult = getUser(userId).bodyOrThrow().result

suspend fun ApiService.getUserComments(userId: String, offset: Int) =
    getUserPostComments(userId, 25, offset).bodyOrThrow().let { page(it.results, offset, it.hasMore) }

suspend fun ApiService.getLikedPosts(userId: String, offset: Int) =
    getUserPostLikes(userId, 25, offset).bodyOrThrow().let { page(it.results, offset, it.hasMore) }

suspend fun ApiService.getUserPosts(userId: String, offset: Int) =
    getPosts("user_ids", userId, limit = 25, offset = offset).bodyOrThrow().let { page(it.posts, offset, it.hasMore) }
