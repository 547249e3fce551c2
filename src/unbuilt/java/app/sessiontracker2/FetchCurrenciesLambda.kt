/*
 * Loads currencies from the API through SafeApiCall and the setup ViewModel. On success, it
 * replaces the stored currencies, reloads them into the ViewModel and preselects the device's
 * currency if it is listed. On an API error, it logs and sets the ViewModel's error message.
 * Afterwards, both paths clear the loading flag and the session id.
 */
package app.sessiontracker2

import api.ApiError
import app.api.ApiSuccess
import app.api.SafeApiCall
import app.format.FormatUtil
import app.logging.AppLogger
import app.tasks.ApiSuspendTask
import java.util.Currency
import java.util.Locale

class FetchCurrenciesLambda(
    private val viewModel: SessionTrackerSetupViewModel,
) {
    suspend operator fun invoke() {
        val result =
            SafeApiCall.safeApiCall(
                ApiSuspendTask(viewModel, null, 15),
            )

        when (result) {
            is ApiSuccess -> {
                val response = result.data
                try {
                    // The store is replaced before being read back, so currencies mirror what was
                    // persisted. If either step throws, the catch only logs: errorState stays
                    // unset and the earlier list remains.
                    viewModel.currencyRepository.replaceAllCurrencies(response.results)
                    viewModel.currencies.value = viewModel.currencyRepository.fetchAllCurrencies()

                    AppLogger.info("[SessionTrackerSetupViewModel] currencies persisted+fetched: %d", viewModel.currencies.value.size)

                    // Pre-select the device's currency when it is in the list.
                    val deviceCurrencyCode =
                        runCatching {
                            // Currency.getInstance throws for a locale without a supported
                            // country, such as a language-only locale, so a failure just skips the
                            // preselection.
                            Currency.getInstance(Locale.getDefault()).currencyCode
                        }.getOrNull()
                    deviceCurrencyCode?.let { tag ->
                        viewModel.currencies.value.firstOrNull { it.code == tag }
                            ?.let { match ->
                                viewModel.selectedCurrency.value =
                                    match
                            }
                    }
                } catch (e: Exception) {
                    AppLogger.error(
                        e,
                        "[SessionTrackerSetupViewModel] persist/fetch currencies failed",
                    )
                }
            }

            is ApiError -> {
                val exception = result.exception
                AppLogger.error(
                    exception,
                    "[SessionTrackerSetupViewModel] persist/fetch currencies failed",
                )
                viewModel.errorState.value = FormatUtil.getErrorMessage(viewModel.context, exception)
            }
        }
        // This runs after both branches, including after a caught persistence failure, so loading
        // never stays on.
        viewModel.loadingState.value = false
        viewModel.sessionId.value = null
    }
}
