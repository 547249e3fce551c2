package app.welvaro

/**
 * Posted to EventStreams once a user has logged in (AuthenticationManager.onLogin).
 */
object LoginEvent
