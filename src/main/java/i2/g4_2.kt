/*
 * Composes two side menu rows inside the app's compose helper. Each row's tap first closes the
 * drawer and then asks the MainViewModel to navigate to its route. Each row's badge shows a count
 * read from its own State. The kind is never read.
 */
package i2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import app.main.MainViewModel
import app.provider.compose
import app.ui.profile.CountBadge
import app.ui.profile.SideMenuItem
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.ui.navigation.AppRoute

/**
 * The side menu's second section (SideMenuContent variant 0 builds it as kind 4): activities and
 * conversations, each with its unread count. Its body is in no file; written from its call.
 */
class g4_2(
    private val closeDrawer: Function0<*>,
    private val navigator: MainViewModel,
    private val activitiesUnread: State<Any?>,
    private val messagesUnread: State<Any?>,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = compose(composer) {
        // Each badge casts its State value to Int, so a null or non-Int count throws while
        // composing. Because value is read inside the badge content, a change to that State
        // recomposes the badge.
        SideMenuItem(Icons.Filled.Notifications, stringResource(R.string.SideMenu_Activities), {
            closeDrawer()
            navigator.navigateTo(AppRoute.Activities)
        }) { CountBadge(activitiesUnread.value as Int) }
        SideMenuItem(Icons.Filled.Email, stringResource(R.string.SideMenu_Conversations), {
            closeDrawer()
            navigator.navigateTo(AppRoute.Conversations)
        }) { CountBadge(messagesUnread.value as Int) }
    }
}
