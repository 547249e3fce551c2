package app.sessiontracker2

import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.format.FormatUtil
import app.logging.AppLogger
import com.zalnemex.pokerx.data.model.CreateSessionTrackerStakeResponse
import com.zalnemex.pokerx.data.model.SessionTrackerStakeModel

import kotlinx.coroutines.flow.update

/**
 * Creates a stake through the API, stores the returned stake and setting, appends the stake
 * to the cached stakes and hands it to [item]. Failures are logged and reported; loading is
 * cleared afterwards in every case.
 */
internal class AddStakeCommit(
    private val owner: SessionTrackerViewModel4,
    private val firstInput: String,
    private val secondInput: String,
    private val thirdInput: String,
    private val fourthInput: String,
    private val item: (SessionTrackerStakeModel) -> Unit,
) {
    suspend operator fun invoke() {
        val response = SafeApiCall.safeCall(
            SessionTrackerApiCall(
                owner,
                firstInput,
                secondInput,
                thirdInput,
                fourthInput,
            ),
        )

        // Only the success branch persists data; the error branch below is checked separately.
        if (response is ApiSuccess<*>) {
            val createResponse = response.data as CreateSessionTrackerStakeResponse
            try {
                // The stake is stored before the setting and the cache update. If any step throws,
                // the later steps do not run and the form is left unchanged.
                val insertedStake = owner.stakeRepository.upsert(createResponse.result)
                owner.settingRepository.upsertSetting(createResponse.setting)
                // Append the inserted stake to the cached stakes
                owner.stakesState.update { current ->
                    SessionTrackerStakeModel.sortedStakes(current.plus(insertedStake))
                }
                // Form fields are reset only after both writes succeed, so a failed save keeps
                // what the user typed.
                owner.resetFormFields()
                this.item(insertedStake)
            } catch (exception: Exception) {
                AppLogger.error(exception, "[SessionTrackerStakePickerViewModel] commitAddStake persist failed")
                owner.setLoadingState(FormatUtil.errorMessage(owner.context, exception))
            }
        }

        if (response is ErrorResult) {
            val apiError = response.error
            AppLogger.error(apiError, "[SessionTrackerStakePickerViewModel] commitAddStake failed")
            owner.setLoadingState(FormatUtil.errorMessage(owner.context, apiError))
        }
        // Runs after success, persist failure and API error alike, so loading is always cleared.
        owner.clearLoading()
    }
}
