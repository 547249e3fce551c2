/*
 * Fetches one page of a user's comments, likes or posts, using the shared page size and a separate
 * offset for each list.
 */
package app.profile

import com.zalnemex.pokerx.data.network.ApiService

// Branch 0 loads comments, branch 1 likes, any other branch the user's posts.
suspend fun UserPostsCoroutine(owner: ProfileViewModel, branch: Int): Any? {
  // Requires currentUserId to hold a String; otherwise this cast throws.
  val uid: String = owner.currentUserId.value as String
  val authApi: ApiService = owner.supabaseClient
  val limit: Int = owner.pageSize
  return if (branch != 0) {
    if (branch != 1) {
      authApi.getPosts("user_ids", uid, limit = limit, offset = owner.postsOffset)
    } else {
      authApi.getUserPostLikes(uid, limit, owner.likesOffset)
    }
  } else {
    authApi.getUserPostComments(uid, limit, owner.commentsOffset)
  }
}
