/*
 * Decides, once per launch, whether a profile route should give way to the Profile tab. ownProfile
 * is fixed at construction, so a changed value needs a new effect.
 */
package effects

import app.main.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The effect the route table launches for a profile route (provider.ActionLambda case 4, kind 3),
 * keyed on whether the id is the signed-in user's own: one's own profile is the Profile tab, so
 * the route hands over to it instead of showing a second copy.
 */
class LaunchedEffectLambda(
    private val kind: Int,
    private val viewModel: MainViewModel,
    private val completion: Continuation<Unit>?,
    private val ownProfile: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any other kind, or another user's profile, returns at once and leaves the route showing.
        if (kind == 3 && ownProfile) viewModel.openCurrentProfile()
    }
}
