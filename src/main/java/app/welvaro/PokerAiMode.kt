package app.welvaro

/** The paid tier a paywall sells; [offeringId] names its billing offering. */
enum class PokerAiMode(val offeringId: String) {
    POKERX_AI("pokerx_ai"),
    GTO_CHARTS("gto_charts"),
    SESSION_TRACKER_AI("session_tracker_ai"),
    ALL_ACCESS("all_access"),
}
