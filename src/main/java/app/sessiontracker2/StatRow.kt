package app.sessiontracker2

import androidx.compose.ui.graphics.Color
import app.graphics.ColorAlpha

/**
 * A null tint leaves the row's colour up to the caller.
 */
data class StatRow(val title: String, val value: String, val tint: Color?) {
    // The report's Java cards hand the tint boxed (ColorAlpha) or null; the report's rows read the title as label and
    // the tint as color.
    constructor(title: String, value: String, tint: ColorAlpha?) : this(title, value, tint?.let { Color(it.value.toULong()) })

    val label: String get() = title

    val color: Color? get() = tint
}
