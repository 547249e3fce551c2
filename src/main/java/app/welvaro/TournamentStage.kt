/*
 * Orders the tournament stages from early to final, each with the lowercase value sent to the API.
 */
package app.welvaro

/**
 * The stage of a tournament hand for the poker AI (labels PokerAIModel_TournamentStageEarly … Final,
 * in this order); [code] is its API value. Written from its callers.
 */
enum class TournamentStage(@JvmField val code: String) {
    EARLY("early"),
    MID("mid"),
    LATE("late"),
    BUBBLE("bubble"),
    ITM("itm"),
    FINAL("final");
}
