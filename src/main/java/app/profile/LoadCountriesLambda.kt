/*
 * Runs one of two jobs for the edit-profile view model in a coroutine, chosen by mode. Mode 0
 * loads the user and then collects shared events until cancelled. Any other mode fetches countries
 * through FetchCountriesLambda mode 0 inside SafeApiCall, stores the list on success, and logs and
 * reports the error on failure.
 */
package app.profile

import app.logging.AppLogger
import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.welvaro.EventStreams
import com.zalnemex.pokerx.data.model.GetCountriesResponse
import kotlinx.coroutines.CoroutineScope

public class LoadCountriesLambda(
    private val viewModel: EditProfileViewModel,
    // 0 = tải user và lắng nghe sự kiện chung
    // 1 = tải danh sách quốc gia
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        when (mode) {
            0 -> {
                viewModel.loadUserResult()
                // This collect never returns on its own, so invoke in mode 0 runs until its
                // coroutine is cancelled.
                EventStreams.sharedEventFlowView.collect { viewModel.applyUiEvent(it) }
            }

            else -> {
                // The flag is set before the call and cleared after both result checks, so it
                // stays true for the whole request.
                viewModel.isLoadingCountries.value = true
                val result = SafeApiCall.execute { FetchCountriesLambda(viewModel, 0).invoke() }
                if (result is ApiSuccess) {
                    // The cast holds because FetchCountriesLambda with 0 calls getCountries.
                    val response = result.data as GetCountriesResponse
                    viewModel.countries.value = response.countries
                }
                if (result is ErrorResult) {
                    val error = result.error
                    AppLogger.instance.error(error, "[EditProfileViewModel] loadCountries failed")
                    // The trySend call does not suspend, so the error message is offered to events
                    // without waiting.
                    viewModel.events.trySend(getErrorMessage(viewModel.appContext, error))
                }
                viewModel.isLoadingCountries.value = false
            }
        }
    }

    /** The form the edit profile page (ProfileComposables) calls, with the lowered code's continuation slot. */
    constructor(viewModel: EditProfileViewModel, continuation: Any?, mode: Int) : this(viewModel, mode)
}
