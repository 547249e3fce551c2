package posts

import androidx.compose.runtime.Composer
import app.posts.PostsComposablesKt
import app.posts.PostsViewModel
import navigation.AppNavigator

/**
 * The Posts tab under the name the tab host calls it (app.ui.screens.ScreenContentLambda case 1):
 * PostsComposablesKt.PostsScreen, which takes its view model from Hilt when none is handed in.
 */
fun PostsScreen(navigator: AppNavigator, onMenuClick: () -> Unit, viewModel: PostsViewModel?, composer: Composer, changed: Int) =
    PostsComposablesKt.PostsScreen(navigator, onMenuClick, viewModel, composer, changed)
