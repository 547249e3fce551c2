package i7

/**
 * The app's error type: every failure an ApiResult carries is one of its subclasses.
 */
abstract class AppException : Exception()
