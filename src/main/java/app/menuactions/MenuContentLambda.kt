/*
 * Draws four side-menu items. The posts, likes and comments entries close the drawer, set the view
 * model's feed tab and pass MainScreen.Profile to onSelect. The bookmarks entry closes the drawer
 * and asks the view model to navigate.
 */
package app.menuactions

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Create
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.main.MainViewModel
import app.profile.ProfileTab
import app.provider.compose
import app.ui.profile.SideMenuItem
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.ui.navigation.AppRoute
import com.zalnemex.pokerx.ui.navigation.MainScreen

/**
 * The side menu's third section (SideMenuContent variant 0 builds it as kind 17): the user's own
 * posts, likes and comments (the profile tab on that list) and bookmarks. Its body is in no file;
 * written from its call.
 */
class MenuContentLambda(
    private val onSelect: Function1<*, *>,
    private val closeDrawer: Function0<*>,
    private val navigator: MainViewModel,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = compose(composer) {
        // The drawer closes first, and feedTabFlow is set before onSelect runs, so the tab is
        // already in place when the profile screen is selected.
        fun profileList(tab: ProfileTab) {
            closeDrawer()
            navigator.feedTabFlow.value = tab
            // onSelect is a star-projected Function1, which Kotlin will not call with a value; the
            // unchecked cast lets it take MainScreen.Profile.
            @Suppress("UNCHECKED_CAST")
            (onSelect as (Any?) -> Any?)(MainScreen.Profile)
        }
        SideMenuItem(Icons.Filled.List, stringResource(R.string.SideMenu_MyPosts), { profileList(ProfileTab.POSTS) })
        SideMenuItem(Icons.Filled.Favorite, stringResource(R.string.SideMenu_MyLikes), { profileList(ProfileTab.LIKES) })
        SideMenuItem(Icons.Filled.Create, stringResource(R.string.SideMenu_MyComments), { profileList(ProfileTab.COMMENTS) })
        // Bookmarks skip onSelect and the feed tab and route through navigateTo instead.
        SideMenuItem(Icons.Filled.Star, stringResource(R.string.SideMenu_MyBookmarks), {
            closeDrawer()
            navigator.navigateTo(AppRoute.Bookmarks)
        })
    }
}
