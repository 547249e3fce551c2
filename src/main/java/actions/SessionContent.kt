package actions

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import app.main.MainViewModel
import app.theme.AppColors

/**
 * The bookmarks top bar's navigation icon (BookmarksScreenKt kind 5), in no file; written from its
 * call: a back button that leaves the screen through the main view model.
 */
class SessionContent(private val session: MainViewModel, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        app.provider.compose(composer) {
            IconButton(onClick = { session.navigateBack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, null, tint = AppColors.primary)
            }
        }
    }
}
