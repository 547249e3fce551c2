/*
 * Serves as one shared two-argument callback whose id picks the body. The bodies are a
 * scroll-dispatch step, thin wrappers that call a screen composable with the Composer and forced
 * changed flags, composable bodies that remember click handlers and emit UI, a timed message
 * display, and comment-page conversions. In the composable branches, first is the Composer and
 * second the changed-flags word; the other branches treat both arguments as plain values.
 * arg1..arg3 are only read here. Any state lives in the objects they point to or in the composer's
 * remembered slots. Those slots are read in call order, so each branch must call rememberedValue
 * the same number of times and in the same order on every composition.
 */
package app.coroutine

import app.ads.NativeAdView
import app.async.CoroutineScope
import app.async.Launcher
import app.billing.SubscriptionOffer
import app.chat.PokerChat
import app.chat.PokerChatState
import app.comments.CommentNode
import app.currency.CurrencySelectionDialog
import app.drawer.BookmarksClickLambda
import app.drawer.DrawerMenuButton
import app.drawer.DrawerMenuEntry
import app.drawer.LoadBalancesEffect
import app.drawer.PostCommentLikeItem
import app.drawer.PostLikeItem
import app.effects.DelayedHideLambda
import app.effects.NativeAdState
import app.foundation.Clickable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.graphics.ModifierCompanion
import app.graphics.ModifierMaterializer
import app.icons.BookmarksIcon
import app.icons.BottomSheetScreen
import app.icons.CommentsIcon
import app.icons.LikesIcon
import app.icons.PostsIcon
import app.icons.SpUnits
import app.icons.TrailingIcon
import app.language.LanguageViewModel
import app.layout.BoxMeasurePolicies
import app.node.UiNodeSetters
import app.login.InitialEmotionScreen
import app.login.LoginViewModel
import app.main.LanguageScreen
import app.main.MyPostsScreen
import app.main.MyPostsState
import app.main.PaymentMethodsScreen
import app.main.ProfileViewModel
import app.main.SessionTrackerActionLambda
import app.main.SessionTrackerCloseLambda
import app.main.SessionTrackerUiState
import app.main.SessionTrackerViewModel
import app.welvaro.CurrencyCodes
import app.model.DrawerMenuAction
import app.model.LatestCommentsState
import app.model.LikedCommentsState
import app.model.LikedPostsState
import app.model.MyCommentsState
import app.model.Service
import app.onboarding.AfterRegistrationScreen
import app.poker.ui.DrawerState
import app.poker.ui.IconKt
import app.poker.ui.NavigationActionLambda
import app.poker.ui.OpenDrawerLambda
import app.poker.ui.TextKt
import app.posts.NewPost
import app.posts.NewPostViewModel
import app.posts.PostComposerViewModel
import app.posts.PostComposerySection
import app.ui.StringResources
import androidx.compose.runtime.Composer
import app.actions.ComposerEmptyMarker
import app.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.runtime.internal.ComposableContent
import app.settings.ServiceList
import app.settings.SettingsAccountViewModel
import app.settings.SettingsActionLambda
import app.sheet.SheetController
import app.subscription.AccountNameEntryScreen
import app.subscription.AccountNameEntryViewModel
import app.subscription.SubscriptionOfferItem
import app.text.TextStyle
import app.fonts.FontWeight
import app.theme.AppColors
import app.toolbar.ToolbarIconLambda
import app.toolbar.ToolbarViewModel
import app.tournaments.FeedScreen
import app.tournaments.FeedViewModel
import app.tournaments.TournamentResultsItem
import app.tournaments.TournamentResultsItemsStyle
import app.tournaments.TournamentResultsScreen
import app.tournaments.TournamentResultsViewModel
import androidx.compose.ui.graphics.vector.ImageVector
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.PostCommentLikeResult
import com.zalnemex.pokerx.data.model.PostCommentResult
import com.zalnemex.pokerx.data.model.PostLikeResult
import com.zalnemex.pokerx.data.model.TournamentResult
import java.util.Currency
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Shared two-argument callback; [id] selects which screen content or handler runs.
 */
class ScreenLambda(
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val id: Int,
) : (Any?, Any?) -> Unit {

    /**
     * Secondary constructor; the fourth argument is dropped, so only arg1..arg3 and id are kept.
     */
    constructor(arg1: Any?, arg2: Any?, arg3: Any?, unused: Int, id: Int) : this(arg1, arg2, arg3, id)

    /**
     * The cast warning is suppressed because the function-typed casts cannot check parameter or
     * return types at run time; only the raw function interface is tested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?) {
        // Each branch casts arg1..arg3 and both call arguments to the types it expects; a
        // ScreenLambda built with a mismatched id and arguments fails with ClassCastException when
        // invoked, not when constructed.
        when (id) {
            // first is the target total scroll, and second is cast but not otherwise used. For
            // example, with state at 0 and no reversal, a call with 30 dispatches 30. If only 20
            // is consumed, state becomes 20, and a following call with 50 dispatches the remaining
            // 30.
            0 -> {
                // Running total of scroll already consumed, kept across calls so each call only
                // dispatches the remainder.
                val state = arg1 as Ref.FloatRef
                val scrollLogic = arg2 as ScrollLogic
                val scrollHolder = arg3 as ScrollScopeHolder
                val delta = first as Float
                // The second argument is only cast, so a value that is not a Float still fails
                // here.
                second as Float
                // Scroll by the part of the delta not consumed yet and add what was consumed.
                val offset = scrollLogic.toOffset(scrollLogic.reverseIfNeeded(delta - state.element))
                // The holder's logic and its scroll scope are read on every call, so a replaced
                // logic object is used from the next step on.
                val logic = scrollHolder.logic
                // reverseIfNeeded is applied on both sides, so the total stays in the caller's
                // direction even when the scroll axis is reversed.
                val consumed = scrollLogic.reverseIfNeeded(
                    scrollLogic.toFloat(logic.dispatchScroll(logic.scrollScope, offset, 1))
                )
                // Only what dispatchScroll reports as consumed is added, so a scroll stopped at a
                // bound leaves the rest pending for the next call.
                state.element += consumed
            }

            1 -> {
                // The second argument is the incoming changed-flags word; it is not forwarded, and
                // the call passes updateChangedFlags(1) instead, which forces the callee to
                // recompose in full.
                second as Int
                InitialEmotionScreen(
                    arg1 as (Any?, Any?) -> Unit,
                    arg2 as () -> Unit,
                    arg3 as LoginViewModel,
                    first as Composer, ComposerKt.updateChangedFlags(1)
                )
            }

            // Like branch 1, this is a plain forwarding wrapper: each run of this lambda reruns
            // FeedScreen with the captured arguments instead of forwarding the incoming flags.
            2 -> {
                second as Int
                FeedScreen(
                    arg1 as ProfileViewModel,
                    arg2 as () -> Unit,
                    arg3 as FeedViewModel,
                    first as Composer,
                    ComposerKt.updateChangedFlags(1)
                )
            }

            // arg2 is the items style, passed through unchanged. This wrapper keeps no remembered
            // state of its own.
            3 -> {
                second as Int
                TournamentResultsScreen(
                    arg1 as ProfileViewModel,
                    arg2 as TournamentResultsItemsStyle,
                    arg3 as TournamentResultsViewModel,
                    first as Composer,
                    ComposerKt.updateChangedFlags(1)
                )
            }

            5 -> {
                second as Int
                AfterRegistrationScreen(
                    arg1 as androidx.lifecycle.t_2,
                    arg2 as (Any?) -> Unit,
                    arg3 as () -> Unit,
                    first as Composer,
                    ComposerKt.updateChangedFlags(1)
                )
            }

            6 -> {
                second as Int
                // The captured view model and both callbacks are handed over as they are. Any
                // remembering of them happens inside LanguageScreen.
                LanguageScreen(
                    arg1 as LanguageViewModel,
                    arg2 as (Any?) -> Unit,
                    arg3 as () -> Unit,
                    first as Composer,
                    ComposerKt.updateChangedFlags(1)
                )
            }

            // Only the drawer-opening callback is remembered. The view model goes straight to
            // LoadBalancesEffect and is not a key for that callback.
            7 -> {
                val viewModel = arg1 as ProfileViewModel
                val scope = arg2 as CoroutineScope
                val drawerState = arg3 as DrawerState
                val composer = first as Composer
                val changed = second as Int
                // Bit 0 of changed marks a forced pass; (changed and 3) == 2 means the parameters
                // are known unchanged, so the body runs only when forced or possibly changed,
                // otherwise the group is skipped.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The drawer callback is rebuilt only when the scope instance or drawer state
                    // changes, keeping the same instance across recompositions otherwise.
                    val invalid = composer.changedInstance(scope) or composer.changed(drawerState)
                    // rememberedValue returns the slot written at this position in the previous
                    // composition, so the stored callback is found only when the same calls came
                    // before it.
                    var onMenuClick = composer.rememberedValue()
                    // EMPTY marks a slot never written, so the first composition always creates
                    // the callback.
                    if (invalid || onMenuClick === ComposerEmptyMarker.EMPTY) {
                        // Captures the scope and drawer state current at this composition. When
                        // either one changes, invalid forces a new instance.
                        onMenuClick = OpenDrawerLambda(scope, drawerState, 1)
                        composer.updateRememberedValue(onMenuClick)
                    }
                    // LoadBalancesEffect receives the remembered callback, so it sees the same
                    // instance across recompositions unless scope or drawerState changed.
                    LoadBalancesEffect(viewModel, onMenuClick as () -> Unit, composer, 0)
                } else {
                    // skipToGroupEnd leaves the previously emitted content and remembered slots in
                    // place, so skipping costs no rebuild.
                    composer.skipToGroupEnd()
                }
            }

            8 -> {
                val viewModel = arg1 as ProfileViewModel
                val sessionViewModel = arg2 as SessionTrackerViewModel
                val uiState = arg3 as State<*>
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The current currency is read from the State inside the body, so a change to
                    // that state causes this branch to recompose.
                    val selectedCurrency = (uiState.value as SessionTrackerUiState).currency
                    // Currency.getInstance throws for locales without a country or currency; the
                    // failure is turned into null and the plain supported list is used.
                    val localCode = runCatching {
                        // The default locale is read on each composition where the body runs, so a
                        // locale change shows up on the next pass that is not skipped.
                        Currency.getInstance(Locale.getDefault()).currencyCode
                    }.getOrNull()
                    // The device's own currency goes first when it is known.
                    val currencies = if (localCode == null) {
                        // With no local code, the supported list is used unchanged and in its own
                        // order.
                        CurrencyCodes.SUPPORTED
                    } else {
                        // Example: with a local code of EUR and a supported list of USD, EUR, GBP,
                        // the result is EUR, USD, GBP; the local code is put first even when it is
                        // not in the supported list.
                        listOf(localCode) + CurrencyCodes.SUPPORTED.filter { it != localCode }
                    }
                    // Both callbacks are keyed only on the session view model instance, so a new
                    // view model replaces both.
                    val selectInvalid = composer.changedInstance(sessionViewModel)
                    var onSelect = composer.rememberedValue()
                    if (selectInvalid || onSelect === ComposerEmptyMarker.EMPTY) {
                        // Both handlers capture only the session view model. The currency list and
                        // current currency go to the dialog as arguments, not through the
                        // handlers.
                        onSelect = SessionTrackerActionLambda(sessionViewModel, 7)
                        composer.updateRememberedValue(onSelect)
                    }
                    val dismissInvalid = composer.changedInstance(sessionViewModel)
                    // rememberedValue reads the next slot in order, so the select and dismiss
                    // callbacks must keep this order to match the slots written earlier.
                    var onDismiss = composer.rememberedValue()
                    if (dismissInvalid || onDismiss === ComposerEmptyMarker.EMPTY) {
                        onDismiss = SessionTrackerCloseLambda(sessionViewModel, 14)
                        composer.updateRememberedValue(onDismiss)
                    }
                    // The trailing 0 and 152 are changed flags and a default mask for the dialog's
                    // optional parameters, and they must match its parameter list.
                    CurrencySelectionDialog(
                        viewModel, selectedCurrency, currencies, null, false,
                        onSelect as (Any?) -> Unit, onDismiss as () -> Unit, null, composer, 0, 152
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            9 -> {
                second as Int
                PaymentMethodsScreen(
                    arg1 as List<*>,
                    arg2 as (Any?) -> Unit,
                    arg3 as (Any?) -> Unit,
                    first as Composer, ComposerKt.updateChangedFlags(1)
                )
            }

            // Unlike the screen wrappers, this branch emits its content directly and honours the
            // skip check, so an unchanged call reuses the previous Done label.
            10 -> {
                val onDone = arg1 as (Any?) -> Unit
                val timeState = arg2 as MutableState<*>
                val dateState = arg3 as MutableState<*>
                val composer = first as Composer
                val changed = second as Int
                // Same skip rule as the other composable branches: run when forced or when the
                // parameters may have changed.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The label is resolved through the composer, so it follows the current
                    // configuration's language.
                    val label = StringResources.stringResource(R.string.PublishPost_DurationPickerButtonDone, composer)
                    val color = AppColors.accent
                    val fontSize = SpUnits.sp(16)
                    val fontWeight = FontWeight.MEDIUM
                    // Only a change of onDone rebuilds the handler; the time and date states are
                    // read through the held MutableState objects, so they don't need to be keys.
                    val invalid = composer.changed(onDone)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === ComposerEmptyMarker.EMPTY) {
                        // The handler holds the two MutableState objects themselves, not their
                        // values, so the values it uses are the ones present when it runs.
                        onClick = DurationPickerDoneLambda(onDone, timeState, dateState, 8)
                        composer.updateRememberedValue(onClick)
                    }
                    // The trailing integers are changed flags and a default mask tied to Text's
                    // parameter order, so adding or reordering arguments requires updating them.
                    TextKt.Text(
                        label, Clickable.clickable(ModifierCompanion.INSTANCE, false, null, onClick as () -> Unit, 15),
                        color, fontSize, null, fontWeight, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 1597824, 0, 262056
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            11 -> {
                second as Int
                MyPostsScreen(
                    arg1 as MyPostsState, arg2 as (Any?) -> Unit, arg3 as Modifier, first as Composer,
                    ComposerKt.updateChangedFlags(385)
                )
            }

            // first is the message text and second a duration in milliseconds. This branch only
            // writes the two states and may start a hide job, without touching any composer. For
            // example, a duration of 3000 shows the message and launches a job that hides it after
            // 3000 ms.
            12 -> {
                val scope = arg1 as CoroutineScope
                val messageState = arg2 as MutableState<Any?>
                val visibleState = arg3 as MutableState<Any?>
                // The casts require a String and a Long here, so a call with a Composer and an Int
                // flags word fails at once.
                val message = first as String
                val durationMillis = second as Long
                // The message is set before the visible flag, so it never becomes visible showing
                // the previous text.
                messageState.value = message
                visibleState.value = true
                // A zero or negative duration shows the message with no automatic hide; it stays
                // until something else clears visibleState.
                if (durationMillis > 0L) {
                    // Each call launches its own hide, so an earlier, shorter timer can hide a
                    // newer message before that message's own duration ends.
                    Launcher.launch(scope, null, DelayedHideLambda(durationMillis, visibleState, null, 1), 3)
                }
            }

            13 -> {
                second as Int
                PostCommentLikeItem(
                    arg1 as PostCommentLikeResult,
                    arg2 as LikedCommentsState,
                    arg3 as (Any?) -> Unit,
                    first as Composer, ComposerKt.updateChangedFlags(1)
                )
            }

            // first is one page of fetched comments and second tells whether more pages exist. The
            // result goes to onUpdate, and nothing is returned to the caller. For example,
            // comments with parentId 0 and 7 become one root node and one reply node, in the
            // list's order.
            14 -> {
                val onUpdate = arg1 as (Any?) -> Unit
                val commentsState = arg2 as LatestCommentsState
                val page = arg3 as CommentNode
                val comments = first as List<PostCommentResult>
                val hasMore = second as Boolean
                // A comment is a root node only when parentId is 0; any other parent id makes it a
                // reply.
                val nodes = comments.map { CommentNode(it.id, it, it.parentId == 0L) }
                // The page is copied with the new nodes, the state's current cursor and the
                // hasMore flag; the trailing 3 is the default mask for fields kept from page. An
                // empty list still produces an update with no nodes.
                onUpdate(CommentNode.copy(page, null, nodes, commentsState.cursor, hasMore, false, 3))
            }

            15 -> {
                // Handles the same input shape as branch 14, so both branches must be changed
                // together if the page format changes.
                val onUpdate = arg1 as (Any?) -> Unit
                val commentsState = arg2 as MyCommentsState
                val page = arg3 as CommentNode
                val comments = first as List<PostCommentResult>
                val hasMore = second as Boolean
                // Same conversion as branch 14, but the cursor comes from MyCommentsState.
                val nodes = comments.map { CommentNode(it.id, it, it.parentId == 0L) }
                // commentsState.cursor is read when the comments arrive, so the page records
                // whatever cursor the state holds at that moment.
                onUpdate(CommentNode.copy(page, null, nodes, commentsState.cursor, hasMore, false, 3))
            }

            16 -> {
                second as Int
                PostLikeItem(
                    arg1 as PostLikeResult,
                    arg2 as LikedPostsState,
                    arg3 as (Any?) -> Unit,
                    first as Composer, ComposerKt.updateChangedFlags(1)
                )
            }

            // onNavigate serves three of the buttons, while onMyBookmarksClick and the view model
            // serve only the bookmarks button.
            17 -> {
                val onNavigate = arg1 as (Any?) -> Unit
                val onMyBookmarksClick = arg2 as () -> Unit
                val viewModel = arg3 as ProfileViewModel
                val composer = first as Composer
                val changed = second as Int
                // Four drawer buttons are emitted in a fixed order, each with its own remembered
                // click handler; their slot order must stay the same between compositions.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val postsIcon = PostsIcon.get()
                    val postsLabel = StringResources.stringResource(R.string.SideMenu_MyPosts, composer)
                    // The posts, likes and comments handlers each depend only on onNavigate, so a
                    // new onNavigate rebuilds all three in the same pass.
                    val postsInvalid = composer.changed(onNavigate)
                    var onPostsClick = composer.rememberedValue()
                    if (postsInvalid || onPostsClick === ComposerEmptyMarker.EMPTY) {
                        // The first argument of NavigationActionLambda selects the destination: 4,
                        // 5 and 6 are used for posts, likes and comments.
                        onPostsClick = NavigationActionLambda(4, onNavigate)
                        composer.updateRememberedValue(onPostsClick)
                    }
                    // The button receives the remembered handler, so while onNavigate is unchanged
                    // it keeps getting the same handler instance.
                    DrawerMenuButton(postsIcon, postsLabel, onPostsClick as () -> Unit, null, composer, 0, 8)
                    val bookmarksIcon = BookmarksIcon.get()
                    val bookmarksLabel = StringResources.stringResource(R.string.SideMenu_MyBookmarks, composer)
                    // The bookmarks handler also captures the view model, so it is rebuilt when
                    // either the callback or the view model instance changes.
                    val bookmarksInvalid = composer.changed(onMyBookmarksClick) or composer.changedInstance(viewModel)
                    var onBookmarksClick = composer.rememberedValue()
                    if (bookmarksInvalid || onBookmarksClick === ComposerEmptyMarker.EMPTY) {
                        // The handler uses the callback and view model captured when it was
                        // created. Reusing it after either one changed would call the old ones,
                        // which is why both are keys.
                        onBookmarksClick = BookmarksClickLambda(onMyBookmarksClick, viewModel, 5)
                        composer.updateRememberedValue(onBookmarksClick)
                    }
                    DrawerMenuButton(bookmarksIcon, bookmarksLabel, onBookmarksClick as () -> Unit, null, composer, 0, 8)
                    val likesIcon = LikesIcon.get()
                    val likesLabel = StringResources.stringResource(R.string.SideMenu_MyLikes, composer)
                    val likesInvalid = composer.changed(onNavigate)
                    var onLikesClick = composer.rememberedValue()
                    if (likesInvalid || onLikesClick === ComposerEmptyMarker.EMPTY) {
                        // Destination 5 is the likes entry in the sequence described above; keep
                        // these values in step with what NavigationActionLambda expects.
                        onLikesClick = NavigationActionLambda(5, onNavigate)
                        composer.updateRememberedValue(onLikesClick)
                    }
                    DrawerMenuButton(likesIcon, likesLabel, onLikesClick as () -> Unit, null, composer, 0, 8)
                    val commentsIcon = CommentsIcon.get()
                    val commentsLabel = StringResources.stringResource(R.string.SideMenu_MyComments, composer)
                    val commentsInvalid = composer.changed(onNavigate)
                    var onCommentsClick = composer.rememberedValue()
                    if (commentsInvalid || onCommentsClick === ComposerEmptyMarker.EMPTY) {
                        onCommentsClick = NavigationActionLambda(6, onNavigate)
                        composer.updateRememberedValue(onCommentsClick)
                    }
                    DrawerMenuButton(commentsIcon, commentsLabel, onCommentsClick as () -> Unit, null, composer, 0, 8)
                } else {
                    // When skipped, all four buttons and their remembered handlers stay as they
                    // were.
                    composer.skipToGroupEnd()
                }
            }

            18 -> {
                second as Int
                DrawerMenuEntry(
                    arg1 as ImageVector, arg2 as String, arg3 as DrawerMenuAction, first as Composer,
                    ComposerKt.updateChangedFlags(1)
                )
            }

            19 -> {
                second as Int
                BottomSheetScreen(
                    arg1 as String,
                    arg2 as SheetController,
                    arg3 as TextStyle,
                    first as Composer, ComposerKt.updateChangedFlags(1)
                )
            }

            20 -> {
                second as Int
                PokerChat.PokerChatScreen(
                    arg1 as ProfileViewModel,
                    arg2 as PokerChat,
                    arg3 as PokerChatState,
                    first as Composer, ComposerKt.updateChangedFlags(1)
                )
            }

            21 -> {
                second as Int
                NewPost.NewPostScreen(
                    arg1 as ProfileViewModel,
                    arg2 as NewPost,
                    arg3 as NewPostViewModel,
                    first as Composer, ComposerKt.updateChangedFlags(1)
                )
            }

            22 -> {
                second as Int
                PostComposerySection(
                    arg1 as ProfileViewModel,
                    arg2 as () -> Unit,
                    arg3 as PostComposerViewModel,
                    first as Composer, ComposerKt.updateChangedFlags(1)
                )
            }

            26 -> {
                second as Int
                NativeAdView(
                    arg1 as Modifier,
                    arg2 as NativeAdState,
                    arg3 as ComposableContent,
                    first as Composer,
                    ComposerKt.updateChangedFlags(385)
                )
            }

            27 -> {
                second as Int
                SubscriptionOfferItem(
                    arg1 as SubscriptionOffer,
                    arg2 as () -> Unit,
                    arg3 as Modifier,
                    first as Composer,
                    ComposerKt.updateChangedFlags(1)
                )
            }

            28 -> {
                second as Int
                AccountNameEntryScreen(
                    arg1 as ProfileViewModel, arg2 as () -> Unit, arg3 as AccountNameEntryViewModel, first as Composer,
                    ComposerKt.updateChangedFlags(1)
                )
            }

            else -> {
                // Every id not listed above, including 4 and 23 to 25, reaches this toolbar icon
                // body. It expects arg1 to be a State, arg2 a ToolbarViewModel and arg3 a click
                // callback.
                val iconState = arg1 as State<*>
                val viewModel = arg2 as ToolbarViewModel
                val onClick = arg3 as () -> Unit
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The size arguments 35 and 20 give a larger clickable box around a smaller
                    // centred icon.
                    val boxModifier = androidx.compose.foundation.layout.b.o(ModifierCompanion.INSTANCE, 35)
                    // The handler captures all three values, so a change to any of them rebuilds
                    // it; otherwise the same handler is reused.
                    val invalid = composer.changed(iconState) or composer.changedInstance(viewModel) or
                        composer.changed(onClick)
                    var onBoxClick = composer.rememberedValue()
                    if (invalid || onBoxClick === ComposerEmptyMarker.EMPTY) {
                        onBoxClick = ToolbarIconLambda(viewModel, onClick, iconState, 1)
                        composer.updateRememberedValue(onBoxClick)
                    }
                    // The clickable wraps the larger box modifier, so the whole box reacts to
                    // taps, not just the icon.
                    val clickableModifier = Clickable.clickable(boxModifier, false, null, onBoxClick as () -> Unit, 15)
                    val measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignment.center, false)
                    // Key hash, local map and materialized modifier are read before the node
                    // starts, then applied to the node inside it.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    // The local map is stored on the node, so composition locals in effect here
                    // reach the node's modifiers.
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(clickableModifier, composer)
                    val factory = UiNodeSetters.nodeFactory
                    // Emit the box layout node and apply its properties.
                    composer.startReusableNode()
                    // The first composition creates the layout node, and later passes reuse the
                    // node already in the tree at this position.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerKt.setNodeValue(measurePolicy, UiNodeSetters.setMeasurePolicy, composer)
                    ComposerKt.setNodeValue(localMap, UiNodeSetters.setLocalMap, composer)
                    ComposerKt.setCompositeKeyHash(composer, keyHash, UiNodeSetters.setCompositeKeyHash)
                    // initNode runs after the measure policy, locals and key hash are set, and
                    // before the modifier is applied.
                    ComposerKt.initNode(composer, UiNodeSetters.onInit)
                    // The modifier is applied last, after initNode, so the clickable and size
                    // settings attach to a node that is already initialised.
                    ComposerKt.setNodeValue(materialized, UiNodeSetters.setModifier, composer)
                    val icon = TrailingIcon.get()
                    val color = AppColors.accent
                    IconKt.Icon(
                        icon, null, androidx.compose.foundation.layout.b.o(ModifierCompanion.INSTANCE, 20),
                        color, composer, 3504, 0
                    )
                    // end(true) closes the node opened by startReusableNode; the icon emitted
                    // before it becomes the box's child.
                    composer.endNode()
                } else {
                    // When skipped, the existing box node, its icon and the remembered handler
                    // stay in place unchanged.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
