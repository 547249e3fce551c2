package app.chat

/** What the discover-friends search looks users up by (UserListViewModel.idType). */
enum class UserIdType { PokerXID }
