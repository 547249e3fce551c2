/*
 * Runs a suspending Retrofit call and turns every outcome into an ApiResult instead of letting
 * ordinary exceptions escape. The call, safeCall and single-argument safeApiCall entry points all
 * end in the generic safeApiCall. That function sorts the outcome into one of these results: a
 * success with a body, an empty body, a 404, a decoded server error, a network failure or any
 * other failure. Coroutine cancellation is rethrown, not wrapped.
 */
package app.api

import com.zalnemex.pokerx.data.network.model.ApiErrorResponse
import app.ui.JsonFactory
import retrofit2.Response
import app.dispatch3.SwitchFunction
import kotlinx.serialization.json.Json
import java.io.IOException
import app.logging.AppLogger

abstract class SafeApiCall {
    companion object {
        /**
         * Default Json decoder that safeApiCall uses to parse error bodies into ApiErrorResponse
         * when no client is passed.
         */
        val httpClient = JsonFactory.create(SwitchFunction(21))

        /**
         * Wraps a suspending Retrofit call in a try-catch block,
         * returning an [ApiResult] wrapper.
         *
         * Rethrows [kotlinx.coroutines.CancellationException] instead of
         * swallowing it, so cancellation keeps propagating.
         */
        /** The name most callers use for [safeApiCall]. */
        internal suspend fun <T : Any> call(apiCall: suspend () -> Response<T>) = safeApiCall(apiCall = apiCall)

        /** [safeApiCall] for a call typed `Any?` that returns a Retrofit Response (ApiFetchLambda). */
        @Suppress("UNCHECKED_CAST")
        internal suspend fun safeCall(apiCall: suspend () -> Any?): ApiResult<Any> =
            safeApiCall { apiCall() as Response<Any> }

        /**
         * The other entry points delegate to this overload, which decides the result from the HTTP
         * status first and then from the body.
         */
        internal suspend fun <T : Any> safeApiCall(
            client: Json = httpClient,
            apiCall: suspend () -> Response<out T>
        ): ApiResult<T> {
            return try {
                val response = apiCall()
                if (response.isSuccessful) {
                    val body = response.body()

                    // A successful status can still carry no body, for example 204 No Content,
                    // which becomes EmptyBodyError rather than a success.
                    if (body != null) {
                        ApiSuccess(body)
                    } else {
                        ErrorResult(EmptyBodyError)
                    }
                } else {
                    val errorCode = response.code()
                    // A 404 maps straight to NotFoundError without reading the error body.
                    if (errorCode == 404) {
                        ErrorResult(NotFoundError)
                    } else {
                        // Reading the error body can throw IOException, which the outer catch
                        // turns into NetworkError.
                        val errorBodyString = response.errorBody()?.string()
                        if (errorBodyString == null) {
                            ErrorResult(UnexpectedError)
                        } else {
                            // Parse failures are handled here, so a non-JSON error body becomes
                            // UnexpectedError and is not logged by the outer catch.
                            val errorResponse = try {
                                client.decodeFromString(
                                    ApiErrorResponse.serializer(),
                                    errorBodyString
                                )
                            } catch (e: Exception) {
                                // This return leaves safeApiCall at once, skipping the ApiError
                                // construction below.
                                return ErrorResult(UnexpectedError)
                            }
                            ErrorResult(
                                ApiError(
                                    code = errorResponse.errorCode,
                                    message = errorResponse.errorMessage
                                )
                            )
                        }
                    }
                }
            } catch (e: kotlinx.coroutines.CancellationException) {
                // CancellationException is an Exception subtype, so this catch must come before
                // the general one or cancellation would become UnexpectedError.
                throw e
            } catch (e: IOException) {
                AppLogger.logger.error(e, "[SafeApiCall] Network error")
                // Connection and I/O failures, including a failed error-body read, are logged and
                // reported as NetworkError.
                ErrorResult(NetworkError)
            } catch (e: Exception) {
                AppLogger.logger.error(e, "[SafeApiCall] Unexpected error")
                // Any other exception lands here and is logged, including a ClassCastException
                // when a safeCall lambda returns something other than a Response.
                ErrorResult(UnexpectedError)
            }
        }

        /** The same, for callers that pass only the call, as a function object that returns its Response. */
        @Suppress("UNCHECKED_CAST")
        internal suspend fun safeApiCall(apiCall: suspend () -> Any?): ApiResult<Any> = safeApiCall(httpClient) { apiCall() as Response<Any> }
    }

}
