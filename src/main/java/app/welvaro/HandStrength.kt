/*
 * Declares single-value enums for a poker-AI player's tightness and aggression, each with an API
 * key, plus the alias names callers use.
 */
package app.welvaro

/**
 * A poker-AI player's tightness (PlayStyle in the analysis view model); [key] is its API value.
 * Written from its callers, which name only NORMAL.
 */
enum class HandStrength(@JvmField val key: String) {
    NORMAL("normal");

    /**
     * Returns key unchanged.
     */
    val code: String get() = key
}

/** The analysis view model's name for [HandStrength]. */
typealias PlayStyle = HandStrength

/**
 * A poker-AI player's aggression (PlayerType / Aggression in the view models); [key] is its API
 * value. Written from its callers, which name only NORMAL.
 */
enum class HandModifier(@JvmField val key: String) {
    NORMAL("normal");

    val code: String get() = key
}

/**
 * PlayerType and Aggression are one type under two names.
 */
typealias PlayerType = HandModifier
typealias Aggression = HandModifier
