package app.tournament.ui

/**
 * Mode 0 fetches the discover tournaments; any other mode fetches the next page of news posts.
 */
class ApiFetchLambda(
    val viewModel: TournamentFeedViewModel,
    val mode: Int
) : suspend () -> Any? {
    /**
     * Paging values are read at call time, not when the object is built.
     */
    override suspend fun invoke(): Any? {
        return when (mode) {
            // Any mode other than 0 is treated as news, so an unknown mode never fails.
            0 -> viewModel.apiService.getDiscoverTournaments()
            else -> viewModel.apiService.getPosts(
                filterType = "all",
                kinds = "news",
                limit = viewModel.newsPageSize,
                cursor = viewModel.newsCursor
            )
        }
    }
}
