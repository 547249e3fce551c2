package app.main

import kotlinx.coroutines.CoroutineScope

/**
 * MainViewModel.runSocialAction0..3 on a user id, variant 0..3. No body for them is in the first
 * commit, under this name or another, so each ends at once without calling the callback.
 */
internal class SocialActionCoroutine(
    private val viewModel: MainViewModel,
    private val userId: String,
    private val callback: (Any) -> Unit,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
