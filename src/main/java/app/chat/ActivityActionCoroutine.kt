/*
 * Runs a call on targetId chosen by variant: 0 checks follow status, and any other variant marks
 * that activity read.
 */
package app.chat

class ActivityActionCoroutine(
    private val viewModel: ActivitiesViewModel,
    private val targetId: String,
    private val variant: Int,
) {
    suspend operator fun invoke(): Any = when (variant) {
        0 -> viewModel.apiService.checkFollow(targetId)
        else -> viewModel.apiService.markActivityRead(targetId)
    }
}
