/*
 * Collects small adapters that the profile image and lookup code calls: a suspend block that runs
 * UpdateImageLambda, and getters that expose response fields under the names the callers read.
 * Each getter only returns the underlying field. The two helper functions pass straight through to
 * SafeApiCall.safeCall, FormatUtil.errorMessage and MediaUploader2.uploadUri.
 */
package app.profile

/**
 * The profile call MediaUpdateCoroutine makes once an image is uploaded, under the name it calls
 * it by: UpdateImageLambda (kind 0 sets the uploaded URL as the user's avatar, any other kind as the cover).
 */
class PointerInputBlock(
    private val viewModel: EditProfileViewModel,
    private val url: String,
    continuation: Any?,
    private val kind: Int,
) : suspend () -> Any {
    /**
     * The result of UpdateImageLambda is asserted non-null, so a null result throws
     * NullPointerException instead of being returned.
     */
    override suspend fun invoke(): Any = UpdateImageLambda(viewModel, url, kind)()!!
}

/** MediaUpdateCoroutine reads the updated user as `user`; the responses hold it as `result`. */
val com.zalnemex.pokerx.data.model.UpdateAvatarResponse.user get() = result
val com.zalnemex.pokerx.data.model.UpdateCoverResponse.user get() = result

/** LoadCountriesLambda reads the countries as `countries`; the response holds them as `results`. */
val com.zalnemex.pokerx.data.model.GetCountriesResponse.countries get() = results

/** LoadCountriesLambda's names for SafeApiCall.safeApiCall and FormatUtil.errorMessage. */
internal suspend fun app.api.SafeApiCall.Companion.execute(apiCall: suspend () -> Any?) = app.api.SafeApiCall.safeCall(apiCall)
internal fun getErrorMessage(context: android.content.Context, error: Throwable) = app.format.FormatUtil.errorMessage(context, error)

/** ProcessUriLambda's names: a picked image prepared as a photo upload (MediaUploader2.uploadUri), its bitmap the preview. */
internal suspend fun app.core.MediaUploader2.process(uri: android.net.Uri): app.core.MediaUploadItem = uploadUri(uri)
val app.core.MediaUploadItem.preview get() = thumbnail
