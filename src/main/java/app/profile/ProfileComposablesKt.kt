package app.profile

import androidx.compose.runtime.Composer
import app.main.MainViewModel
import app.provider.compose

/**
 * The class the route table (provider.ActionLambda cases 4 to 6) calls the profile screen through,
 * in the lowered form: a null view model takes its default (the [defaults] bits).
 */
object ProfileComposablesKt {
    @JvmStatic
    fun ProfileScreen(
        mainViewModel: MainViewModel,
        source: ActionLambda,
        viewModel: ProfileViewModel?,
        followViewModel: ProfileFollowViewModel?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = compose(composer) {
        if (viewModel != null && followViewModel != null) app.profile.ProfileScreen(mainViewModel, source, viewModel, followViewModel)
        else app.profile.ProfileScreen(mainViewModel, source)
    }
}
