package app.components

import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.ThumbUpIcon

/** The mark before a scenario's recommended action (AnalysisScenarioCard), in no file: the first commit's ThumbUp icon. */
val RecommendIcon: ImageVector get() = ThumbUpIcon.getThumbUpIcon()
