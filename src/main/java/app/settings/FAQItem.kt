package app.settings

/**
 * Отдельный вопрос в группе
 */
data class FAQItem(
    val id: String,
    val questionResId: Int,
    val answers: List<Any>
)
