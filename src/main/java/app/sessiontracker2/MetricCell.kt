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
)
