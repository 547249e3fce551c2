package app.sessiontracker2

import java.io.File

/** An exported CSV file ready to share, with the share message. */
data class ExportEvent(val file: File, val message: String)
