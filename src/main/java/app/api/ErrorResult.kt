/*
 * An ApiResult for a failed call, holding the AppException that caused it and printing as
 * Error(error=...).
 */
package app.api

import i7.AppException

data class ErrorResult(val error: AppException) : ApiResult<Nothing>() {
    override fun toString() = "Error(error=$error)"
}
