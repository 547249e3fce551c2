package app.chat

/** One-time search screen event: the error text SearchResultCoroutine sends when a load fails. */
typealias SearchEvent = String
