/*
 * Opens a streaming POST and turns the response body into a Flow of server-sent events. stream
 * builds the request from a base URL, the path and the JSON-encoded body, adds a bearer token when
 * one is stored, runs the call blocking on the IO dispatcher, and parses the body line by line
 * into SSEEvent values. cancelAll, and release and close, which only call it, cancel the calls the
 * client's OkHttp dispatcher tracks, which stops a stream that is being read.
 */
package app.api

import app.auth3.TokenRefreshInterceptor
import app.database.SecurePrefsManager
import com.zalnemex.pokerx.data.network.model.ApiErrorResponse
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The streaming client (DependencyProvider case 18) the view models hold for their AI calls: POSTs a
 * JSON body and emits the server-sent events of the answer; the view models cancel its calls when
 * they are cleared.
 */
class ApiClient(
    val securePrefsManager: SecurePrefsManager,
    val tokenRefreshInterceptor: TokenRefreshInterceptor,
    val apiClient: Json,
) {
    /**
     * A read timeout of 0 switches the read timeout off, so a stream may stay silent between
     * events for any length of time. The token refresh interceptor runs on every call this client
     * makes.
     */
    private val httpClient = OkHttpClient.Builder()
        .addInterceptor(tokenRefreshInterceptor)
        .readTimeout(0, TimeUnit.SECONDS)
        .build()

    /** The events of the stream at [path]; a non-2xx answer throws ApiError with the server's code. */
    fun <T> stream(path: String, body: T, serializer: KSerializer<T>): Flow<SSEEvent> = flow {
        // The base URL is taken from a JVM system property when it is set, and otherwise from the
        // fixed default.
        val baseUrl = System.getProperty("pokerx.backend.url") ?: "https://api.cardroom.example"
        // The base's trailing slashes are trimmed before the path is appended, so a base ending in
        // '/' and a path starting with '/' join with a single slash.
        val request = Request.Builder()
            .url(baseUrl.trimEnd('/') + path)
            .header("Accept", "text/event-stream")
            .apply { securePrefsManager.getAccessToken()?.let { header("Authorization", "Bearer $it") } }
            .post(apiClient.encodeToString(serializer, body).toRequestBody("application/json".toMediaType()))
            .build()
        httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                // On a non-2xx status the body is read as text and decoded as ApiErrorResponse. If
                // decoding fails, the code becomes HTTP_ plus the status, for example HTTP_503,
                // and the message is the raw body text.
                val text = response.body?.string().orEmpty()
                val error = runCatching { apiClient.decodeFromString(ApiErrorResponse.serializer(), text) }.getOrNull()
                throw ApiError(error?.errorCode ?: "HTTP_${response.code}", error?.errorMessage ?: text)
            }
            val source = response.body!!.source()
            var event: String? = null
            val data = StringBuilder()
            while (true) {
                // This check runs before each line, so a cancelled collector leaves the loop
                // between lines. A read that is already blocked ends only when the call itself is
                // cancelled.
                currentCoroutineContext().ensureActive()
                val line = source.readUtf8Line() ?: break
                when {
                    line.isEmpty() -> {
                        // A blank line ends an event. For example, 'event: delta', 'data: a',
                        // 'data: b', '' emits SSEEvent("delta", "a\nb"). An event line alone still
                        // emits with empty data, and a second blank line in a row emits nothing.
                        if (data.isNotEmpty() || event != null) emit(SSEEvent(event, data.toString()))
                        event = null
                        data.setLength(0)
                    }
                    // Lines with any other prefix, such as id: or a ':' comment, are skipped.
                    line.startsWith("event:") -> event = line.removePrefix("event:").trim()
                    line.startsWith("data:") -> {
                        if (data.isNotEmpty()) data.append('\n')
                        // Only one leading space is removed, so 'data:  x' keeps ' x'.
                        data.append(line.removePrefix("data:").removePrefix(" "))
                    }
                }
            }
            // Data still pending when the body ends without a closing blank line is emitted as a
            // last event.
            if (data.isNotEmpty()) emit(SSEEvent(event, data.toString()))
        }
    }.flowOn(Dispatchers.IO)

    fun cancelAll() = httpClient.dispatcher.cancelAll()

    fun release() = cancelAll()

    fun close() = cancelAll()
}
