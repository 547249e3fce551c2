package app.welvaro

/**
 * A hand recorder action; [apiValue] is how WelroBexViewModel4 writes it into the saved hand's
 * actions. Written from its callers.
 */
enum class ActionType {
    FOLD,
    CHECK,
    CALL,
    BET,
    RAISE,
    ALLIN_CALL,
    ALLIN_RAISE,
    MISSED_BB,
    STRADDLE_3BET;

    val apiValue: String get() = name.lowercase()
}
