/*
 * Maps report target kinds to API strings; fromValue returns null when no entry's value matches.
 */
package app.chat

/** What a report is about; [value] is the target_type the API takes. */
enum class ItemType(val value: String) {
    User("user"),
    Post("post"),
    Comment("comment");

    companion object {
        fun fromValue(value: String): ItemType? = entries.firstOrNull { it.value == value }
    }
}
