/*
 * Names the two tournament status choices with the strings persisted for them.
 */
package app.welvaro

/**
 * The tournaments status filter, written from its callers: TournamentListViewModel, DefaultSelections
 * and EventStatusLookup; `code` is the key stored in the tournaments filter preferences.
 */
enum class EventStatus(@JvmField val code: String) {
    COMING("coming"),
    FINISHED("finished");

    companion object {
        /**
         * A static field, so Java reads it without going through Companion.
         */
        @JvmField val entryList: List<EventStatus> = entries
    }
}
