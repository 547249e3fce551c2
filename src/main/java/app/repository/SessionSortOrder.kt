/*
 * Each column string goes into the query as SQL text, exactly as it is written.
 */
package app.repository

/**
 * The ORDER BY clause listAllSessions puts after the session query.
 */
enum class SessionSortOrder(val column: String) {
    START_TIME_DESC("startTime DESC"),
    START_TIME_ASC("startTime ASC"),
    END_TIME_DESC("endTime DESC"),
}
