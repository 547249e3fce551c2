/*
 * Runs as the coroutine body for a new avatar or cover. It raises the shared loading flag and
 * uploads the file through uploadMedia. It then runs the request built by PointerInputBlock, and
 * either stores the returned user through saveUserResult or logs the error and queues it. The
 * loading flag is cleared once these steps finish, whichever way the upload went.
 */
package app.profile

import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.logging.AppLogger
import app.format.FormatUtil
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.UpdateAvatarResponse
import com.zalnemex.pokerx.data.model.UpdateCoverResponse
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * Uploads a new avatar (kind 0) or cover image (kind 1) and stores the updated user on success.
 */
class MediaUpdateCoroutine(
    private val viewModel: EditProfileViewModel,
    private val file: File,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val loadingState = viewModel._isLoading
        loadingState.value = true
        // Only kind 0 means avatar. Any other value, not just 1, takes the cover string, response
        // type and log text.
        val errorRes = if (kind == 0) R.string.EditProfile_ErrorAvatarUpload else R.string.EditProfile_ErrorCoverUpload
        val uploadedUrl = viewModel.uploadMedia(file, errorRes)
        // A null URL means uploadMedia already queued its error, so nothing more is sent and only
        // the loading flag is reset.
        if (uploadedUrl != null) {
            val result = SafeApiCall.safeApiCall(PointerInputBlock(viewModel, uploadedUrl, null, kind))
            if (result is ApiSuccess) {
                if (kind == 0) {
                    // The cast relies on kind matching the response the request returned: kind 0
                    // expects an UpdateAvatarResponse.
                    EditProfileViewModel.saveUserResult(viewModel, (result.data as UpdateAvatarResponse).user)
                } else {
                    EditProfileViewModel.saveUserResult(viewModel, (result.data as UpdateCoverResponse).user)
                }
            }
            if (result is ErrorResult) {
                val error = result.error
                if (kind == 0) {
                    AppLogger.error(error, "[EditProfileViewModel] updateAvatar failed")
                } else {
                    AppLogger.error(error, "[EditProfileViewModel] updateCover failed")
                }
                viewModel.errorChannel.trySend(FormatUtil.errorMessage(viewModel.appContext, error))
            }
        }
        loadingState.value = false
    }

    /** The form ProfileActions calls, with the unused continuation slot of the lowered code. */
    constructor(viewModel: EditProfileViewModel, file: File, continuation: Any?, kind: Int) : this(viewModel, file, kind)
}
