package app.lambdas2

import androidx.compose.ui.Modifier
import android.content.Context
import app.chat.ActionHandler
import app.chat.ActivitiesScreenKt
import app.chat.ActivitiesViewModel
import app.chat.BookmarksScreenKt
import app.chat.ChatScreensKt
import app.chat.ChatViewModel
import app.chat.CommentViewModel
import app.chat.ConversationScreensKt
import app.chat.ConversationsViewModel
import app.chat.FilterState
import app.chat.ReportComponents
import app.chat.ReportViewModel
import app.chat.SearchScreensKt
import app.chat.SearchViewModel
import app.chat.UserListViewModel
import app.chat.UserListViewModel2
import app.comments.CommentHolder
import app.welrobex.ui.WelroBexComposables
import app.welrobex.ui.WelroBexViewModel4
import app.welrobex.ui.MultiLambda
import app.main.MainViewModel
import app.odds.ui.ComposablesKt
import app.odds.ui.GameState
import app.odds.ui.StatsState
import app.poker.ui2.PokerAIAnalysisViewModel
import app.poker.ui2.PokerComposablesKt
import app.poker.ui2.PokerLambda
import app.poker.ui2.PokerScreenKt
import app.welvaro.ChartModelHolder
import app.welvaro.GameType
import app.welvaro.GameType3
import app.welvaro.PokerAiMode
import app.posts.CommentState
import app.posts.DescendingScoreComparator
import app.posts.PostsComposablesKt
import app.posts.CommentViewModel as PostsCommentViewModel
import app.profile.ProfileFollowViewModel
import app.profile.ProfileHandler
import app.profile.ProfileLambda
import app.profile.ProfileScreenKt
import app.settings.InfoScreensKt
import app.settings.SettingsHolderViewModel
import app.settings.SettingsViewModel
import app.ui2.HandModel
import app.ui2.HandState
import app.ui2.ScreenComposablesKt
import com.zalnemex.pokerx.data.model.PostCommentResult
import h4.a0_2
import app.poker.ui.q6_2
import app.poker.ui.r8_2
import k1.q_2
import kotlin.jvm.internal.Ref
import kotlin.text.h_2
import androidx.compose.runtime.MutableState
import app.actions.k_2
import app.actions.p_2
import androidx.compose.runtime.Composer

/**
 * Runs one of several two-argument callbacks, selected by [switchId], over the captured values.
 */
class LambdaDispatcher(
    val switchId: Int,
    val capturedA: Any?,
    val capturedB: Any?,
) : Function2<Any?, Any?, Any?> {

    // The first argument is ignored.
    constructor(ignored: Int, switchId: Int, capturedA: Any?, capturedB: Any?) : this(switchId, capturedA, capturedB)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Sentinel that the composer returns when nothing has been remembered yet at this slot;
        // compared by identity below.
        val empty = p_2.a
        return when (switchId) {
            0 -> {
                val previousValue = capturedA as Ref.FloatRef
                val scrollable = capturedB as q_2
                val value = p1 as Float
                // Only the part of the drag that the scrollable reports as consumed is added back
                // to the stored position, so the next delta is measured from where scrolling
                // actually got to. For example, with a stored 10f and an incoming 25f the delta is
                // 15f; if only 6f is consumed the stored value becomes 16f and the next call sees
                // the 9f remainder again.
                val delta = value - previousValue.element
                val consumed = scrollable.b.a(delta)
                previousValue.element += consumed
                Unit
            }

            4 -> {
                val mainViewModel = capturedA as MainViewModel
                val viewModel = capturedB as ChatViewModel
                val composer = p1 as Composer
                ChatScreensKt.CommentDetailsScreen(mainViewModel, viewModel, composer, k_2.G(1))
            }

            5 -> {
                val viewModel = capturedA as CommentViewModel
                val parentId = capturedB as String
                val result = p1 as PostCommentResult?
                val success = p2 as Boolean
                // Nothing changes unless the post succeeded and returned a result, so a failed or
                // empty post leaves the list and addedCommentIds untouched.
                if (success && result != null) {
                    val addedIds = viewModel.addedCommentIds
                    val comments = viewModel.commentsListMutable
                    val commentId = result.id
                    // The last flag is true only when the result has a reply count of exactly
                    // zero.
                    val holder = CommentHolder(commentId, result, result.replyCount == 0L)
                    // A comment whose parent is the root is prepended to the top-level list and
                    // the view is asked to scroll to the top; any other parent goes through
                    // insertReply instead.
                    if (parentId == viewModel.rootCommentId.value) {
                        comments.k(null, listOf(holder) + (comments.value as Iterable<Any?>))
                        addedIds.add(commentId)
                        viewModel.scrollToTop.k(null, true)
                    } else {
                        val pair = CommentViewModel.insertReply(comments.value as List<*>, parentId, holder)
                        val updated = pair.first as List<*>
                        // The id is recorded as added only when insertReply reports that the
                        // parent was found; otherwise the list is left as it was and the id is not
                        // tracked.
                        if (pair.second as Boolean) {
                            comments.j(updated)
                            addedIds.add(commentId)
                        }
                    }
                }
                Unit
            }

            6 -> {
                val mainViewModel = capturedA as MainViewModel
                val viewModel = capturedB as ConversationsViewModel
                val composer = p1 as Composer
                ConversationScreensKt.ConversationsScreen(mainViewModel, viewModel, composer, k_2.G(1))
            }

            9 -> {
                val handler = capturedA as ActionHandler
                val function1 = capturedB as Function1<*, *>
                val composer = p1 as Composer
                ReportComponents.ReasonSection(handler, function1, composer, k_2.G(1))
            }

            10 -> {
                val mainViewModel = capturedA as MainViewModel
                val viewModel = capturedB as SearchViewModel
                val composer = p1 as Composer
                SearchScreensKt.Screen(mainViewModel, viewModel, composer, k_2.G(1))
            }

            11 -> {
                val filterState = capturedA as FilterState
                val onSortModeChanged = capturedB as Function1<*, *>
                val composer = p1 as Composer
                SearchScreensKt.SearchTabbedContent(filterState, onSortModeChanged, composer, k_2.G(1))
            }

            12 -> {
                val vm = capturedA as PostsCommentViewModel
                val result = capturedB as PostCommentResult
                val success = p1 as Boolean
                val savedPostId = p2 as Int?
                if (success && savedPostId != null) {
                    val commentId = result.id
                    vm.onCommentSaved(savedPostId, commentId)
                }
                Unit
            }

            13 -> {
                val viewModel = capturedA as PostsCommentViewModel
                val items = viewModel.commentsListMutable
                val parentCommentId = capturedB as String?
                val result = p1 as PostCommentResult?
                val success = p2 as Boolean
                if (success && result != null) {
                    val addedIds = viewModel.addedCommentIds
                    val commentId = result.id
                    val holder = CommentHolder(commentId, result, result.replyCount == 0L)
                    // A null parent id means a top-level comment; any other value is treated as a
                    // reply and inserted under that parent.
                    if (parentCommentId != null) {
                        val pair = PostsCommentViewModel.insertReply(items.value as List<*>, parentCommentId, holder)
                        val updated = pair.first as List<*>
                        if (pair.second as Boolean) {
                            items.j(updated)
                            addedIds.add(commentId)
                        }
                    } else {
                        // The new comment is first placed at the head of the list, then the whole
                        // list is re-sorted below, so its final position depends on its score and
                        // not on being newest.
                        items.k(null, listOf(holder) + (items.value as Iterable<Any?>))
                        addedIds.add(commentId)
                        val current = items.value as Iterable<Any?>
                        val comparator = DescendingScoreComparator()
                        // The list is sorted again from the value just written, so the prepended
                        // comment takes part in the descending-score order.
                        items.j(current.sortedWith(a0_2(comparator, 2)))
                        viewModel.scrollToTop.k(null, true)
                    }
                }
                Unit
            }

            15 -> {
                val mainViewModel = capturedA as MainViewModel
                val viewModel = capturedB as ProfileFollowViewModel
                val composer = p1 as Composer
                ProfileScreenKt.showProfileContent(mainViewModel, viewModel, composer, k_2.G(1))
            }

            16 -> {
                val profileHandler = capturedA as ProfileHandler
                val function = capturedB as Function1<*, *>
                val composer = p1 as Composer
                ProfileScreenKt.FollowTabLayout(profileHandler, function, composer, k_2.G(1))
            }

            17 -> {
                val mainViewModel = capturedA as MainViewModel
                val settingsViewModel = capturedB as SettingsHolderViewModel
                val composer = p1 as Composer
                InfoScreensKt.showHelpCenter(mainViewModel, settingsViewModel, composer, k_2.G(1))
            }

            20 -> {
                val infoState = capturedA as HandState
                val keyboardController = capturedB as Modifier
                val composer = p1 as Composer
                ScreenComposablesKt.InfoRow(infoState, keyboardController, composer, k_2.G(1))
            }

            21 -> {
                val statusState = capturedA as HandModel
                val keyboardController = capturedB as Modifier
                val composer = p1 as Composer
                ScreenComposablesKt.StatusSection(statusState, keyboardController, composer, k_2.G(1))
            }

            22 -> {
                val viewModel = capturedA as WelroBexViewModel4
                val onConfirm = capturedB as Function0<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Either captured value changing invalidates the remembered callback; both are
                    // checked so a new onConfirm is never paired with a stale lambda.
                    val invalid = composer.changedInstance(viewModel) or composer.changed(onConfirm)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        onClick = h_2(26, viewModel, onConfirm)
                        composer.updateRememberedValue(onClick)
                    }
                    q6_2.h(onClick as Function0<*>, null, false, null, null, null, WelroBexComposables.confirmButtonContent, composer, 805306368, 510)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            23 -> {
                val gameType = capturedA as GameType
                val onSelect = capturedB as Function1<*, *>
                val composer = p1 as Composer
                WelroBexComposables.ModeSelector(gameType, onSelect, composer, k_2.G(1))
            }

            24 -> {
                val chart = capturedA as ChartModelHolder
                val ctx = capturedB as Context
                val composer = p1 as Composer
                val changed = p2 as Int
                // The chart text is read through the captured Context on each run that is not
                // skipped, so it follows the context current when this lambda was created.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    r8_2.b(chart.asString(ctx), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            27 -> {
                val viewModel = capturedA as PokerAIAnalysisViewModel
                val onConfirm = capturedB as Function0<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // As in the other confirm buttons, the remembered callback is replaced when
                    // the view model or onConfirm differs from the stored one.
                    val invalid = composer.changedInstance(viewModel) or composer.changed(onConfirm)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        onClick = MultiLambda(6, viewModel, onConfirm)
                        composer.updateRememberedValue(onClick)
                    }
                    q6_2.h(onClick as Function0<*>, null, false, null, null, null, PokerComposablesKt.confirmButtonContent, composer, 805306368, 510)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            28 -> {
                val mainViewModel = capturedA as MainViewModel
                val viewModel = capturedB as PokerAIAnalysisViewModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val mode = PokerAiMode.POKERX_AI
                    val invalid = composer.changedInstance(viewModel)
                    var onBack = composer.rememberedValue()
                    // The back action is remembered per view model and rebuilt only when that view
                    // model changes or nothing was stored yet.
                    if (invalid || onBack === empty) {
                        onBack = PokerLambda(viewModel, 13)
                        composer.updateRememberedValue(onBack)
                    }
                    ChatScreensKt.ScreenTopBar(mainViewModel, mode, onBack as Function0<*>, null, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                // Every id not matched above lands here, so an unexpected id fails with a cast
                // error when the captured values are not of these types.
                val gameType = capturedA as GameType3
                val onSelect = capturedB as Function1<*, *>
                val composer = p1 as Composer
                PokerScreenKt.ModeSelector(gameType, onSelect, composer, k_2.G(1))
            }
        }
    }
}
