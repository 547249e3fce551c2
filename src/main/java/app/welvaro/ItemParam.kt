/*
 * Names the tournament distance choices and the string saved for each.
 */
package app.welvaro

/**
 * The tournaments distance filter (a region radius), written from its callers: TournamentListViewModel,
 * DefaultSelections and RegionLookup; `code` is the key stored in the tournaments filter preferences.
 */
enum class ItemParam(@JvmField val code: String) {
    REGION_WORLD("world"),
    REGION_GLOBAL("global"),
    REGION_NEARBY("nearby"),
    REGION_COUNTRY("country");

    companion object {
        /**
         * A static field for Java, in declaration order with REGION_WORLD first.
         */
        @JvmField val entryList: List<ItemParam> = entries
    }
}
