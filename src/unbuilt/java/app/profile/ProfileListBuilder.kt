/*
 * Builds the profile's lazy-list content each time it is invoked with a LazyListScope. The content
 * is a fixed leading entry, then the error slot, the info slot, or the section for the tab that
 * role selects. Each tab section reads its own list, paging, refresh and ownership states, then
 * adds a header. After the header comes either an empty placeholder, or a keyed run of items
 * followed by a footer. Item content receives numbered NavActionHandler actions bound to the main
 * view model. State values are read once per call, so later changes show only on the next
 * invocation.
 */
package app.profile

import app.chat.PostScreenLambda
import app.core.ItemFactory
import app.main.MainViewModel
import app.poker.ui.PostCommentsLambda
import app.tournament.ui.ListItemAccessor
import app.tournament.ui.NavActionHandler
import app.tournament.ui.ScreenContentLambda2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Fills the profile's lazy list: a leading item, then either the error or info item,
 * or the header, entries and footer of the selected tab.
 */
class ProfileListBuilder(
    private val viewModel: MainViewModel,
    private val itemRenderer: LazyItemRenderer,
    private val userName: String,
    private val errorMessage: State<String?>,
    private val infoMessage: State<String?>,
    private val role: MutableState<CardRole>,
    private val items: State<List<Any?>>,
    private val hasMore: State<Boolean>,
    private val isRefreshing: State<Boolean>,
    private val isMine: State<Boolean>,
    private val isPrivate: State<Boolean?>,
    private val isExpanded: MutableState<Boolean>,
    private val displayName: State<String?>,
    private val bio: State<String?>,
    private val location: State<String?>,
    private val likeItems: State<List<Any?>>,
    private val likesHasMore: State<Boolean>,
    private val likesRefreshing: State<Boolean>,
    private val likesIsMine: State<Boolean>,
    private val likesToggle: MutableState<Boolean>,
    private val commentItems: State<List<Any?>>,
    private val commentsHasMore: State<Boolean>,
    private val commentsRefreshing: State<Boolean>,
    private val commentsIsMine: State<Boolean>,
    private val commentsToggle: MutableState<Boolean>,
) : (androidx.compose.foundation.lazy.LazyListScope) -> Unit {
    override fun invoke(scope: androidx.compose.foundation.lazy.LazyListScope) {
        scope.p(null, ActionLambda.DEFAULT_KEY)
        // Error wins over info: with both messages set, only the error slot is added and no tab
        // content follows.
        if (errorMessage.value != null) {
            scope.p(null, ActionLambda.DEFAULT_SLOT)
        } else if (infoMessage.value != null) {
            scope.p(null, ActionLambda.INFO_SLOT)
        } else {
            // The branch follows role's ordinal: 0 reads the post states, 1 the like states and 2
            // the comment states. A fourth enum constant would reach the else branch and throw.
            when (role.value.ordinal) {
                0 -> {
                    val postList = items.value
                    val postsHasMore = hasMore.value
                    val refreshing = isRefreshing.value
                    val mine = isMine.value
                    // A null privacy flag counts as not private.
                    val privateProfile = isPrivate.value == true
                    val expanded = isExpanded.value
                    val name = displayName.value
                    val bioText = bio.value
                    val locationText = location.value
                    val header = CommentItemUpdate(expanded, postsHasMore, postList, bioText, name, viewModel, privateProfile, locationText)
                    scope.p(null, u2.c_2(header, true, 2090013120))
                    // These handlers are built before the empty check, so they exist even when
                    // only the placeholder is added.
                    val primaryAction = NavActionHandler(viewModel, 14)
                    val secondaryAction = NavActionHandler(viewModel, 15)
                    val tertiaryAction = NavActionHandler(viewModel, 16)
                    // The placeholder needs both an empty list and more pages pending. An empty
                    // list with hasMore false falls through to the tab header, a run of zero
                    // items, and then the footer.
                    if (postList.isEmpty() && postsHasMore) {
                        scope.p(null, ActionLambda.POSTS_EMPTY)
                    } else {
                        scope.p(null, ActionLambda.POSTS_HEADER)
                        val keySource = PostScreenLambda(24)
                        val count = postList.size
                        // Keys, content types and item content all receive the same list, and the
                        // count is its size, so every index the run asks for is in range.
                        val keyFactory = ItemFactory(22, keySource, postList)
                        val contentType = ListItemAccessor(15, postList)
                        val itemContent = PostResultItem(postList, userName, viewModel, primaryAction, secondaryAction, tertiaryAction, postList)
                        scope.q(count, keyFactory, contentType, u2.c_2(itemContent, true, 2039820996))
                        // The last argument differs per tab: 2 here, 1 for likes and 0 for
                        // comments.
                        val footer = ProfileSectionSlot(refreshing, itemRenderer, mine, 2)
                        scope.p(null, u2.c_2(footer, true, -1633830437))
                    }
                }
                1 -> {
                    val likeList = likeItems.value
                    val listHasMore = likesHasMore.value
                    val refreshing = likesRefreshing.value
                    val mine = likesIsMine.value
                    val toggled = likesToggle.value
                    val expanded = isExpanded.value
                    // Likes and comments share this header type, told apart by the first argument:
                    // 0 here and 1 for comments. Each passes its own toggle and the shared
                    // isExpanded.
                    val header = HandCardsData(0, toggled, expanded)
                    scope.p(null, u2.c_2(header, true, 1397693034))
                    val primaryAction = NavActionHandler(viewModel, 12)
                    val secondaryAction = NavActionHandler(viewModel, 13)
                    if (likeList.isEmpty() && listHasMore) {
                        scope.p(null, ActionLambda.LIKES_EMPTY)
                    } else {
                        scope.p(null, ActionLambda.LIKES_HEADER)
                        val keySource = PostScreenLambda(23)
                        val count = likeList.size
                        val keyFactory = ItemFactory(21, keySource, likeList)
                        val contentType = ListItemAccessor(14, likeList)
                        val itemContent = PostLikeItem(likeList, userName, viewModel, primaryAction, secondaryAction, likeList)
                        scope.q(count, keyFactory, contentType, u2.c_2(itemContent, true, 2039820996))
                        val footer = ProfileSectionSlot(refreshing, itemRenderer, mine, 1)
                        scope.p(null, u2.c_2(footer, true, 1036334959))
                    }
                }
                2 -> {
                    val commentList = commentItems.value
                    val listHasMore = commentsHasMore.value
                    val refreshing = commentsRefreshing.value
                    val mine = commentsIsMine.value
                    val toggled = commentsToggle.value
                    val expanded = isExpanded.value
                    val header = HandCardsData(1, toggled, expanded)
                    scope.p(null, u2.c_2(header, true, -999502624))
                    val primaryAction = NavActionHandler(viewModel, 17)
                    // The comments tab adds a ScreenContentLambda2 beside its three handlers. It
                    // uses 19, the same number as the tertiary NavActionHandler.
                    val extraAction = ScreenContentLambda2(viewModel, 19)
                    val secondaryAction = NavActionHandler(viewModel, 18)
                    val tertiaryAction = NavActionHandler(viewModel, 19)
                    if (commentList.isEmpty() && listHasMore) {
                        scope.p(null, ActionLambda.COMMENTS_EMPTY)
                    } else {
                        scope.p(null, ActionLambda.COMMENTS_HEADER)
                        val keySource = PostScreenLambda(27)
                        val count = commentList.size
                        val keyFactory = ItemFactory(20, keySource, commentList)
                        val contentType = ListItemAccessor(13, commentList)
                        val itemContent = PostCommentsLambda(commentList, userName, viewModel, primaryAction, secondaryAction, extraAction, tertiaryAction, commentList, 1)
                        scope.q(count, keyFactory, contentType, u2.c_2(itemContent, true, 2039820996))
                        val footer = ProfileSectionSlot(refreshing, itemRenderer, mine, 0)
                        scope.p(null, u2.c_2(footer, true, 1265096123))
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
