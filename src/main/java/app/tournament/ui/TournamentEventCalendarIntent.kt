package app.tournament.ui

/**
 * Values for a calendar entry; start and end are millisecond timestamps read in the given time
 * zone ID.
 */
data class TournamentEventCalendarIntent(
    /** Event title. */
    val title: String,

    /** Start time in milliseconds. */
    val startMillis: Long,

    /** End time in milliseconds. */
    val endMillis: Long,

    /** Time zone ID of the event. */
    val timezone: String,

    /** Event location. */
    val location: String,

    /** Optional description text for the calendar entry. */
    val description: String?,
)
