package app.sessiontracker2

import androidx.compose.ui.graphics.Color

/**
 * A null tint leaves the row's colour up to the caller.
 */
data class StatRow(val title: String, val value: String, val tint: Color?)
