/*
 * Carries a SQL filter fragment and its bound arguments for session queries.
 */
package app.sessionstats

data class SessionTrackerSessionPredicate(
    val sql: String,
    val args: List<Any?>
) {
    companion object {
        val EMPTY = SessionTrackerSessionPredicate("", emptyList())
    }

    /**
     * Only sql decides emptiness; args are not checked.
     */
    fun isEmpty(): Boolean = sql.isEmpty()
}
