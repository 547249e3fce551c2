package app.welvaro

/**
 * The street of a hand, for the hand recorder (as Street2) and the poker AI; [key] is the API value
 * (StreetLookup finds a street by it). Written from its callers.
 */
enum class Street(@JvmField val key: String) {
    PREFLOP("preflop"),
    FLOP("flop"),
    TURN("turn"),
    RIVER("river"),
    SHOWDOWN("showdown");

    val apiValue: String get() = key
    val code: String get() = key
}

/** The hand recorder's name for [Street]. */
typealias Street2 = Street
