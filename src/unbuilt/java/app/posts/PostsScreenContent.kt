/*
 * Builds the dropdown menu entries of the posts screen inside a column scope. Each label is read
 * from a state holder through StateContentLambda. Each click handler is a remembered action
 * object, so the same instance is reused across recompositions until one of its listed keys
 * changes. Two entries use PostToggleAction with kinds 0 and 1, and a third, built with
 * ActionClickHandler, appears only when accountType is not "official".
 */
package app.posts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.DropdownMenuItem
import com.zalnemex.pokerx.data.model.UserItem
import app.main.MainViewModel
import app.ui.profile.StateContentLambda
import app.chat.ActionClickHandler

/** Menu items of the posts screen: two items whose labels follow state, and a third one shown only for non-official accounts. */
class PostsScreenContent(
    private val owner: CommentViewModel,
    private val navigator: MainViewModel,
    private val headerState: MutableState<String>,
    private val tabState: MutableState<String>,
    private val followState: MutableState<String>,
    private val countState: MutableState<Int>,
    private val listState: MutableState<LazyListState>,
    private val user: UserItem,
    private val loadState: MutableState<Boolean>,
) {
    /**
     * This is an extension on ColumnScope, so it can only be called from a composable that runs
     * inside a column.
     */
    @Composable
    fun ColumnScope.Content() {
        DropdownMenuItem(
            text = { StateContentLambda(tabState, 3).invoke() },
            onClick = remember(owner, navigator, headerState, tabState, followState) {
                PostToggleAction(owner, navigator, loadState, headerState, tabState, followState, 0)
            },
        )
        DropdownMenuItem(
            text = { StateContentLambda(countState, 4).invoke() },
            onClick = remember(owner, navigator, headerState, countState, listState) {
                PostToggleAction(owner, navigator, loadState, headerState, countState, listState, 1)
            },
        )
        // The comparison is exact and case-sensitive, so a value of "Official" would still show
        // the item.
        if (user.accountType != "official")
            DropdownMenuItem(
                text = PostsScreenLabels.nonOfficialItemLabel,
                onClick = remember(navigator, headerState) {
                    ActionClickHandler(navigator, loadState, headerState, 1)
                },
            )
    }
}
