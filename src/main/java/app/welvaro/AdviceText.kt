package app.welvaro

/**
 * The category of the hero's hand strength in a poker-AI analysis (PokerAIStreamHeroStrength); [key]
 * is its API value (ByKeyLookup). Written from its callers, which name no entry.
 */
enum class AdviceText(@JvmField val key: String)
