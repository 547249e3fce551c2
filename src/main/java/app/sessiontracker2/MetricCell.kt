package app.sessiontracker2

import androidx.compose.ui.graphics.Color
import app.theme.AppColors

/**
 * Holds one title and value pair. The tint falls back to AppColors.defaultTint when none is given.
 */
data class MetricCell(
    val title: String,
    val value: String,
    val tint: Color = AppColors.defaultTint,
) {
    // The report's Java cards build cells with the default tint, or with a tint as a packed colour before the value;
    // the report's rows read the title as label and the tint as color.
    constructor(title: String, value: String) : this(title, value, AppColors.defaultTint)

    constructor(title: String, tint: Long, value: String) : this(title, value, Color(tint.toULong()))

    val label: String get() = title

    val color: Color get() = tint
}
