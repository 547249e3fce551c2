/*
 * Maps poker-AI actions to their API keys and back, with the reverse lookup in a companion that
 * implements ActionTypeCompanion.
 */
package app.welvaro

/**
 * A poker-AI action; [key] is its API value (findByKey). Written from its callers (PokerAiViewModel,
 * PokerAIAnalysisViewModel, the hand details screens).
 */
enum class ActionType2(@JvmField val key: String) {
    SMALL_BLIND("small_blind"),
    BIG_BLIND("big_blind"),
    STRADDLE("straddle"),
    FOLD("fold"),
    CHECK("check"),
    CALL("call"),
    OPEN_BET("open_bet"),
    RAISE("raise"),
    RE_RAISE("re_raise"),
    ALL_IN("all_in"),
    ALLIN_CALL("allin_call"),
    ALLIN_RAISE("allin_raise"),
    RUN_IT_TWICE("run_it_twice");

    /**
     * Returns key unchanged under a second name.
     */
    val code: String get() = key

    companion object : ActionTypeCompanion {
        /**
         * A linear, case-sensitive search, so an unknown key such as ALL_IN gives null.
         */
        override fun findByKey(key: String): ActionType2? = entries.firstOrNull { it.key == key }
    }
}
