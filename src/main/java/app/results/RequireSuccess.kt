package app.results

import app.api.ApiResult
import app.api.ApiSuccess
import app.api.ErrorResult

/** The value of a successful call; an error result is thrown. */
fun <T> ApiResult<T>.requireSuccess(): T = when (this) {
    is ApiSuccess -> data
    is ErrorResult -> throw error
}
