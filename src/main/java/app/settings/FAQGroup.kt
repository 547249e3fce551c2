package app.settings

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Группа вопросов в FAQ
 */
data class FAQGroup(
    val id: String,
    val icon: ImageVector,
    val titleResId: Int,
    val items: List<FAQItem>
)
