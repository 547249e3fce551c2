package app.api

/**
 * What SafeApiCall.safeApiCall returns: ApiSuccess with the decoded body, or ErrorResult.
 */
sealed class ApiResult<out T>

/**
 * Success result holding the response body.
 */
data class ApiSuccess<out T>(val data: T) : ApiResult<T>()
