package app.sessiontracker2

/** The session tracker's tabs; loadSelectedTab loads sessions for the first, lookups for the next two, report reads for the last. */
enum class SessionTrackerTab { SESSIONS, CHARTS, REPORTS, READS }
