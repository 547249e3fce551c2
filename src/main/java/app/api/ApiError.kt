/*
 * Represents an error reported by the server as an AppException, with the server's error code and
 * message.
 */
package app.api

import i7.AppException

data class ApiError(val code: String, override val message: String) : AppException()
