package app.chat

/** Whether the discover-friends list pages all users or the search results. */
enum class DiscoverFriendsMode { Browse, Search }
