package app.welvaro

/**
 * Cash game or tournament, for the hand recorder and the poker AI (as GameType3); [key] is the API
 * value. Written from its callers.
 */
enum class GameType(@JvmField val key: String) {
    CASH("cash"),
    TOURNAMENT("tournament");

    val apiValue: String get() = key
    val code: String get() = key
}

/** The poker AI's name for [GameType]. */
typealias GameType3 = GameType
