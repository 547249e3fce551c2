package app.api

/**
 * What SafeApiCall.safeApiCall returns: ApiSuccess with the decoded body, or ErrorResult.
 */
sealed class ApiResult<out T> {
    /** Runs [action] with the body when this is an [ApiSuccess]; returns this for chaining. */
    inline fun onSuccess(action: (T) -> Unit): ApiResult<T> {
        if (this is ApiSuccess) action(data)
        return this
    }

    /** Runs [action] with the error when this is an [ErrorResult]; returns this for chaining. */
    inline fun onFailure(action: (i7.AppException) -> Unit): ApiResult<T> {
        if (this is ErrorResult) action(error)
        return this
    }
}

/**
 * Success result holding the response body.
 */
data class ApiSuccess<out T>(val data: T) : ApiResult<T>()
