/*
 * Composes one row of the post list for the item at index, wrapped in a column node. A visible
 * post gets a card from PostCards.render wired to remembered references into the view model's
 * like, bookmark, navigation and callback methods, while a post with a hiddenReason renders
 * nothing in its slot. After the card, row 20 adds a spaced section when entries has more than 20
 * items, and the last row of entries starts a load-more effect while hasMore is true. Every
 * startReplaceGroup is paired with an endReplaceGroup, and the node opened by startReusableNode
 * closes at endNode, so all branches must stay balanced.
 */
package app.posts

import app.graphics.Alignments
import app.graphics.BaseModifier
import app.graphics.ModifierMaterializer
import com.zalnemex.pokerx.data.model.PostResult
import app.layout.Arrangements
import app.layout.ColumnLayout
import i1.LayoutKit
import app.tournament.ui.ViewModelCallback
import app.posts.PostsViewModel
import k1.ItemScope
import app.ui.profile.EffectBlock
import app.ui.profile.PostCards
import app.actions.ComposeSupport
import app.actions.Slots
import androidx.compose.runtime.Composer
import app.chat.ActionReference
import app.chat.NavigationReference
import app.welvaro.PostCardColors
import app.welvaro.PostStyle
import wk.ComposableItem
import app.node.NodeSetters

/**
 * Content of one row of the post list: the post card, a section inserted at index 20,
 * and a load-more trigger on the last row.
 */
class PostItemContent(
    val posts: List<PostResult>,
    val userId: String,
    val ownStyle: PostStyle,
    val otherStyle: PostStyle,
    val label: String,
    val viewModel: PostsViewModel,
    val entries: List<*>,
    val sectionItems: List<*>,
    val onSectionAction: Function2<*, *, *>,
    val hasMore: Boolean,
    val onLoadMore: () -> Unit,
) : ComposableItem {

    /**
     * Arguments arrive untyped and are cast in order to scope, index, composer and changed flags;
     * a wrong type throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = scopeArg as ItemScope
        val index = (indexArg as Number).toInt()
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // Bits 2 and 4 of changed carry the scope's state; when both are clear the composer is
        // asked, adding 4 if the scope changed or 2 if it did not.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        // Bits 16 and 32 do the same for index: with changed = 0 and nothing different, dirty ends
        // as 2 or 16 = 18.
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // The body may be skipped only when dirty masked with 0x93 equals 146, meaning scope and
        // index unchanged, bit 128 set and bit 1 clear: 18 masked gives 18 and runs, while 146
        // masked gives 146 and may skip.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // Indexes posts, while the section and load-more checks below use entries; an index
            // past the end of posts throws IndexOutOfBoundsException.
            val result = posts[index]
            composer.startReplaceGroup(-1078857940)
            val measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val base = BaseModifier.INSTANCE
            val modifier = ModifierMaterializer.materialize(base, composer)
            val factory = NodeSetters.factory
            // Creates the column's layout node on first insertion and reuses the existing one on
            // recomposition, then pushes measure policy, locals, key hash and modifier onto it
            // before any children.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeSupport.set(measurePolicy, NodeSetters.measurePolicy, composer)
            ComposeSupport.set(locals, NodeSetters.locals, composer)
            ComposeSupport.setKeyHash(composer, keyHash, NodeSetters.keyHash)
            ComposeSupport.apply(composer, NodeSetters.initialize)
            ComposeSupport.set(modifier, NodeSetters.modifier, composer)
            // A non-null hiddenReason takes the else branch, which opens an empty group under the
            // shared key 337090717 so the card slot stays balanced.
            val hiddenReason = result.hiddenReason
            val empty = Slots.EMPTY
            val actions = viewModel
            if (hiddenReason == null) {
                composer.startReplaceGroup(349936435)
                val isOwnPost = result.authorId == userId
                // Remembered slots are read by position, so these rememberedValue calls must keep
                // their order; Slots.EMPTY marks a slot not yet filled, and the ignore callback is
                // stored once and never replaced.
                var ignoreCallback = composer.rememberedValue()
                if (ignoreCallback === empty) {
                    ignoreCallback = IgnoredCallback.instance
                    composer.updateRememberedValue(ignoreCallback)
                }
                // Own posts, where authorId equals userId, get ownStyle; all others get
                // otherStyle.
                val style = if (isOwnPost) ownStyle else otherStyle
                val colors = PostCardColors(0L, 0L, 0L, 0L, 127)

                // Each method reference is rebuilt only when the viewModel instance differs from
                // the remembered one or its slot is empty, so the card receives the same lambdas
                // between recompositions; like and bookmark references take two arguments, the
                // navigation ones one.
                val likeChanged = composer.changedInstance(actions)
                var like = composer.rememberedValue()
                if (likeChanged || like === empty) {
                    val reference = ActionReference(
                        2, actions, PostsViewModel::class.java, "likePost",
                        "likePost(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0, 5
                    )
                    composer.updateRememberedValue(reference)
                    like = reference
                }
                val unlikeChanged = composer.changedInstance(actions)
                var unlike = composer.rememberedValue()
                if (unlikeChanged || unlike === empty) {
                    val reference = ActionReference(
                        2, actions, PostsViewModel::class.java, "unlikePost",
                        "unlikePost(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0, 6
                    )
                    composer.updateRememberedValue(reference)
                    unlike = reference
                }
                val bookmarkChanged = composer.changedInstance(actions)
                var bookmark = composer.rememberedValue()
                if (bookmarkChanged || bookmark === empty) {
                    val reference = ActionReference(
                        2, actions, PostsViewModel::class.java, "bookmarkPost",
                        "bookmarkPost(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0, 7
                    )
                    composer.updateRememberedValue(reference)
                    bookmark = reference
                }
                val unbookmarkChanged = composer.changedInstance(actions)
                var unbookmark = composer.rememberedValue()
                if (unbookmarkChanged || unbookmark === empty) {
                    val reference = ActionReference(
                        2, actions, PostsViewModel::class.java, "unbookmarkPost",
                        "unbookmarkPost(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0, 8
                    )
                    composer.updateRememberedValue(reference)
                    unbookmark = reference
                }
                val profileChanged = composer.changedInstance(actions)
                var openProfile = composer.rememberedValue()
                if (profileChanged || openProfile === empty) {
                    val reference = NavigationReference(
                        1, actions, PostsViewModel::class.java, "navigateToUserProfileByUserItem",
                        "navigateToUserProfileByUserItem(Lcom/zalnemex/pokerx/data/model/UserItem;)V", 0, 20
                    )
                    composer.updateRememberedValue(reference)
                    openProfile = reference
                }
                val detailsChanged = composer.changedInstance(actions)
                var openDetails = composer.rememberedValue()
                if (detailsChanged || openDetails === empty) {
                    openDetails = NavigationReference(
                        1, actions, PostsViewModel::class.java, "navigateToPostDetailsByPostResult",
                        "navigateToPostDetailsByPostResult(Lcom/zalnemex/pokerx/data/model/PostResult;)V", 0, 21
                    )
                    composer.updateRememberedValue(openDetails)
                }
                // Rebuilt under the same rule, wrapping the viewModel in ViewModelCallback.
                val callbackChanged = composer.changedInstance(actions)
                var viewModelCallback = composer.rememberedValue()
                if (callbackChanged || viewModelCallback === empty) {
                    viewModelCallback = ViewModelCallback(actions, 4)
                    composer.updateRememberedValue(viewModelCallback)
                }
                val cardModifier = LayoutKit.padding(base, 0.0F, 0.0F, 0.0F, 8.0F, 7)
                PostCards.render(
                    result,
                    ignoreCallback as Function1<Any?, Any?>,
                    style,
                    colors,
                    label,
                    like as Function2<Any?, Any?, Any?>,
                    unlike as Function2<Any?, Any?, Any?>,
                    bookmark as Function2<Any?, Any?, Any?>,
                    unbookmark as Function2<Any?, Any?, Any?>,
                    openProfile as Function1<Any?, Any?>,
                    openDetails as Function1<Any?, Any?>,
                    viewModelCallback as Function1<Any?, Any?>,
                    cardModifier,
                    composer,
                    48,
                    384,
                    0
                )
            } else {
                composer.startReplaceGroup(337090717)
            }
            // Closes whichever of the two card groups was opened.
            composer.endReplaceGroup()
            val list = entries
            // Row 20 gets the section between spacers of 8 and 16 only when entries has at least
            // 21 items; with exactly 21 entries it follows the post at index 20, the last row, and
            // it appears even when that post is hidden.
            if (index == 20 && list.size > 20) {
                composer.startReplaceGroup(351251362)
                LayoutKit.spacer(androidx.compose.foundation.layout.b.g(base, 8.0F), composer)
                InsertedSection.show(sectionItems, actions, onSectionAction, composer, 0)
                LayoutKit.spacer(androidx.compose.foundation.layout.b.g(base, 16.0F), composer)
            } else {
                composer.startReplaceGroup(337090717)
            }
            composer.endReplaceGroup()
            // Fires only on the final row of entries while hasMore holds; with 30 entries that is
            // index 29.
            if (index == list.lastIndex && hasMore) {
                composer.startReplaceGroup(351746618)
                // Passed as the key to launchedEffect together with the remembered EffectBlock,
                // which is rebuilt only when onLoadMore changes.
                val size: Int? = list.size
                val onLoadMore = this.onLoadMore
                val loadMoreChanged = composer.changed(onLoadMore)
                var effect = composer.rememberedValue()
                if (loadMoreChanged || effect === empty) {
                    effect = EffectBlock(onLoadMore, null, 3)
                    composer.updateRememberedValue(effect)
                }
                ComposeSupport.launchedEffect(size, effect as Function2<Any?, Any?, Any?>, composer)
            } else {
                composer.startReplaceGroup(337090717)
            }
            composer.endReplaceGroup()
            // Closes the column node before its outer group, reversing the order in which they
            // were opened.
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            // When skipping, the previously composed row is kept as it was.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
