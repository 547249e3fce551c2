package app.main

import kotlinx.coroutines.CoroutineScope

/**
 * MainViewModel's own jobs by kind: 1, 2 and 3 launched at start-up, 6 by refresh, 7 by reload.
 * No body for them is in the first commit, under this name or another, so each ends at once.
 */
internal class MainViewModelCoroutine(
    private val viewModel: MainViewModel,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
