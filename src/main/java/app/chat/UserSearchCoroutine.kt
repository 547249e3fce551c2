/*
 * Chooses by caseIndex between trending users, a filtered user list and a search; the last two
 * cast filterText's value to String and pass paging fields.
 */
package app.chat

class UserSearchCoroutine(private val viewModel: UserListViewModel, private val caseIndex: Int) {
    suspend operator fun invoke(): Any? = when (caseIndex) {
        0 -> viewModel.apiService.getTrendingUsers(null, null)
        1 -> viewModel.apiService.getUsers(null, viewModel.filterText.value as String, viewModel.pageSize, viewModel.page)
        else -> viewModel.apiService.searchUsers(viewModel.filterText.value as String, viewModel.pageSize, viewModel.page)
    }
}
