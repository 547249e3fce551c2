/*
 * Runs an activities call by variant: 0 fetches pageSize items from offset loadedCount, and any
 * other variant marks all activities read.
 */
package app.chat

class ActivitiesCoroutine(
    private val viewModel: ActivitiesViewModel,
    private val variant: Int,
) {
    suspend operator fun invoke(): Any = when (variant) {
        0 -> viewModel.apiService.getActivities(viewModel.pageSize, viewModel.loadedCount)
        else -> viewModel.apiService.markAllActivitiesRead()
    }

}
