package app.api

import i7.AppException

/** A successful status came with no body. */
object EmptyBodyError : AppException()

/** The server answered 404. */
object NotFoundError : AppException()

/** The call failed in transport (an IOException). */
object NetworkError : AppException()

/** Any other failure, including an error body that does not decode. */
object UnexpectedError : AppException()

/** The token refresh failed. */
object TokenRefreshError : AppException()

/** The request was cancelled. */
object CancelledError : AppException()
