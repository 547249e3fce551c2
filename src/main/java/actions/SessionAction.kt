package actions

import app.main.MainViewModel
import com.zalnemex.pokerx.data.model.PostResult
import com.zalnemex.pokerx.data.model.UserItem

/**
 * The bookmarks list's taps on the main view model (BookmarksScreenKt kinds 6 and 7), in no file;
 * written from their calls: a bookmarked post opens its details, its author opens the profile.
 */
class SessionAction(private val session: MainViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (kind) {
            6 -> session.openPostDetails(item as PostResult)
            7 -> session.openUserProfileFromItem(item as UserItem)
        }
    }
}
