package app.chat

/** The two result tabs of the search screen, in the order the tab row shows them. */
enum class SearchTab { POSTS, USERS }
