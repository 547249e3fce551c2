package app.tournament.ui

import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import com.zalnemex.pokerx.data.model.GetDiscoverTournamentsResponse
import com.zalnemex.pokerx.data.model.TournamentResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * The featured and discover tournaments load of TournamentFeedViewModel (refreshIfStale starts it);
 * written from its caller and ApiFetchLambda's mode 0, cached under "tournaments" as
 * loadCachedFeed reads them.
 */
class ViewModelCoroutine(val viewModel: TournamentFeedViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form the feed's refresh (ToggleStateAction) creates it in, with the continuation slot of the lowered code. */
    constructor(viewModel: TournamentFeedViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.tournamentsLoadingState.value = true
        val result = SafeApiCall.safeCall(ApiFetchLambda(viewModel, 0))
        if (result is ApiSuccess<*>) {
            val response = result.data as GetDiscoverTournamentsResponse
            val json = Json { ignoreUnknownKeys = true }
            val featured = response.featuredResults.map { json.decodeFromJsonElement(TournamentResult.serializer(), it) }
            val discover = response.discoverResults.map { json.decodeFromJsonElement(TournamentResult.serializer(), it) }
            viewModel.featuredTournamentsState.value = featured
            viewModel.discoverTournamentsState.value = discover
            viewModel.appCacheRepository.save("tournaments", "featured", featured)
            viewModel.appCacheRepository.save("tournaments", "discover", discover)
        }
        if (result is ErrorResult) {
            Timber.e(result.error, "[GamesViewModel] loadTournaments failed")
        }
        viewModel.networkErrorState.value = result is ErrorResult
        viewModel.tournamentsLoadingState.value = false
        viewModel.initialLoadingState.value = false
    }
}
