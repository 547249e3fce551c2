/*
 * Picks one API request by caseIndex and returns its raw response as Any. Index 0 fetches trending
 * users with no country or region, 1 the posts page, and any other index the users page, each at
 * the view model's current offset.
 */
package app.chat

private class FetchSearchCoroutine(
    private val viewModel: SearchViewModel,
    private val caseIndex: Int
) {
    suspend operator fun invoke(): Any {
        val api = viewModel.apiService
        return when (caseIndex) {
            0 -> api.getTrendingUsers(countryCode = null, region = null)
            1 -> api.searchPosts(
                viewModel.query.value,
                viewModel.pageSize,
                viewModel.postsOffset
            )
            else -> api.searchUsers(
                viewModel.query.value,
                viewModel.pageSize,
                viewModel.usersOffset
            )
        }
    }
}
