/*
 * Draws one row of a user's posts list as a per-index item callback that receives the row scope,
 * an index, the composer and change flags. A post whose deletedAt is non-null produces an empty
 * group. Any other post goes to ComposeWidgets.renderPostCard on the card background with like,
 * unlike, bookmark, unbookmark and delete handlers. These are references to MainViewModel methods,
 * cached in composer slots and rebuilt only when the view model instance changes. A divider
 * follows each visible row except the last, and every startReplaceableGroup is matched by an
 * endReplaceGroup on both the deleted and the visible path.
 */
package app.profile;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import com.zalnemex.pokerx.data.model.PostResult;

import app.poker.ui.ButtonComposable;

import app.tournament.ui.NavActionHandler;

import java.util.List;

import app.ui.profile.ComposeWidgets;

import app.ui.ColumnScopeHolder;

import app.main.MainViewModel;

import app.graphics.ModifierCompanion;


import app.callbacks.BackgroundKt;

import app.paint.BrushValue;

import app.shapes.ColorInterpolator;

import app.theme.AppColors;

import app.layout.LayoutModifiers;

import app.reflect.ActionReference;

import androidx.compose.runtime.Composer;

import app.actions.ComposerEmptyMarker;

import app.actions.ComposerCompanion;

import app.functions.CommentRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.chat.CommentActionAdapter;

import app.welvaro.ProfilePostCardSetting;

public final class PostResultItem implements CommentRepository {
    /**
     * PostResult entries fetched with get(index); an index at or past the end throws
     * IndexOutOfBoundsException.
     */
    public final List results;
    public final String postId;
    public final MainViewModel viewModel;
    public final NavActionHandler onUserClick;
    public final NavActionHandler onCommentClick;
    /**
     * Handed only to renderPostCard, together with the user and comment handlers.
     */
    public final NavActionHandler onEditClick;
    /**
     * Only its size is used, for the last-row divider test.
     */
    public final List items;

    public PostResultItem(List results, String postId, MainViewModel viewModel, NavActionHandler onUserClick, NavActionHandler onCommentClick, NavActionHandler onEditClick, List items) {
        this.results = results;
        this.postId = postId;
        this.viewModel = viewModel;
        this.onUserClick = onUserClick;
        this.onCommentClick = onCommentClick;
        this.onEditClick = onEditClick;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int changed;
        int changed2;
        ColumnScopeHolder items = (ColumnScopeHolder) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed3 = ((Number) obj4).intValue();
        // Work out which inputs changed since the last composition
        if ((changed3 & 6) == 0) {
            // With bits 2 and 4 (mask 6) clear, the composer decides the scope bits: 4 when
            // changed, 2 when not. Mask 48 is handled the same way for index, using 32 and 16.
            if (composer.changed(items)) {
                changed2 = 4;
            } else {
                changed2 = 2;
            }
            changed = changed3 | changed2;
        } else {
            changed = changed3;
        }
        if ((changed3 & 48) == 0) {
            if (composer.changed(index)) {
                changed |= 32;
            } else {
                changed |= 16;
            }
        }
        // Skipping needs changed & 147 == 146. Incoming flags 146 already have the masks 6 and 48
        // set, so both checks above are bypassed, changed stays 146 and the composer may skip.
        // Incoming 0 with nothing changed gives 18, which is not 146, so the body runs.
        if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
            PostResult result = (PostResult) this.results.get(index);
            // Outer row group, closed by the final endReplaceGroup of this branch.
            composer.startReplaceableGroup(643505235);
            // Deleted posts are not shown
            if (result.deletedAt == null) {
                // The visible branch opens its own group, so it and the empty group of the deleted
                // branch sit at the same slot position under different keys.
                composer.startReplaceableGroup(643532142);
                Object obj5 = composer.rememberedValue();
                Object composerEmptyMarker = ComposerCompanion.empty;
                // The card callback is read from CommentItemContent only while the slot is empty
                // and is kept from then on.
                if (obj5 == composerEmptyMarker) {
                    obj5 = CommentItemContent.postCardCallback;
                    composer.updateRememberedValue(obj5);
                }
                final Function1 onCardAction = (Function1) obj5;
                // Rebuilt with value 360 on every run of the body; it is not cached.
                final ProfilePostCardSetting setting = new ProfilePostCardSetting(360);
                MainViewModel mainViewModel = this.viewModel;
                boolean z = composer.changedInstance(mainViewModel);
                Object rememberedValue = composer.rememberedValue();
                // The like, unlike, bookmark and unbookmark handlers are CommentActionAdapter
                // references to MainViewModel methods taking a String and a Function1. Each is
                // rebuilt only when the view model instance differs from the one stored at this
                // slot.
                if (z || rememberedValue == composerEmptyMarker) {
                    rememberedValue = new CommentActionAdapter(2, this.viewModel, MainViewModel.class, "likePost", "likePost(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0, 26);
                    composer.updateRememberedValue(rememberedValue);
                }
                final Function2 result2 = (Function2) ((ActionReference) rememberedValue);
                MainViewModel mainViewModel3 = this.viewModel;
                boolean z2 = composer.changedInstance(mainViewModel3);
                Object rememberedValue2 = composer.rememberedValue();
                if (z2 || rememberedValue2 == composerEmptyMarker) {
                    rememberedValue2 = new CommentActionAdapter(2, this.viewModel, MainViewModel.class, "unlikePost", "unlikePost(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0, 27);
                    composer.updateRememberedValue(rememberedValue2);
                }
                final Function2 result3 = (Function2) ((ActionReference) rememberedValue2);
                MainViewModel mainViewModel5 = this.viewModel;
                boolean z3 = composer.changedInstance(mainViewModel5);
                Object rememberedValue3 = composer.rememberedValue();
                if (z3 || rememberedValue3 == composerEmptyMarker) {
                    rememberedValue3 = new CommentActionAdapter(2, this.viewModel, MainViewModel.class, "bookmarkPost", "bookmarkPost(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0, 28);
                    composer.updateRememberedValue(rememberedValue3);
                }
                final Function2 result4 = (Function2) ((ActionReference) rememberedValue3);
                MainViewModel mainViewModel7 = this.viewModel;
                boolean z4 = composer.changedInstance(mainViewModel7);
                Object rememberedValue4 = composer.rememberedValue();
                if (z4 || rememberedValue4 == composerEmptyMarker) {
                    rememberedValue4 = new CommentActionAdapter(2, this.viewModel, MainViewModel.class, "unbookmarkPost", "unbookmarkPost(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0, 29);
                    composer.updateRememberedValue(rememberedValue4);
                }
                final Function2 result5 = (Function2) ((ActionReference) rememberedValue4);
                MainViewModel mainViewModel9 = this.viewModel;
                boolean z5 = composer.changedInstance(mainViewModel9);
                Object rememberedValue5 = composer.rememberedValue();
                // The delete handler is an AdaptedUserAction referring to
                // MainViewModel.deletePost, which has the same String and Function1 shape, and is
                // cached the same way.
                if (z5 || rememberedValue5 == composerEmptyMarker) {
                    rememberedValue5 = new AdaptedUserAction(2, this.viewModel, MainViewModel.class, "deletePost", "deletePost(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0, 0);
                    composer.updateRememberedValue(rememberedValue5);
                }
                final Function2 result6 = (Function2) ((ActionReference) rememberedValue5);
                long listingContainer = AppColors.cardBackground;
                BrushValue border = ColorInterpolator.defaultBrush;
                Modifier modifier3 = ModifierCompanion.instance;
                // The card background uses the cardBackground color with the default brush on the
                // empty Modifier; the divider below starts from the same empty Modifier with
                // padding instead.
                Modifier modifier6 = BackgroundKt.background(modifier3, listingContainer, border);
                Function1 function1 = onCardAction;
                // renderPostCard receives the post, the cached callbacks, the new setting, the
                // shared postId and the three navigation handlers; 48 is passed as its change
                // flags.
                ComposeWidgets.renderPostCard(result, function1, setting, this.postId, result2, result3, result4, result5, result6, this.onUserClick, this.onCommentClick, this.onEditClick, modifier6, composer, 48);
                // Draw a divider below every row except the last
                if (index < this.items.size() - 1) {
                    // With two items, row 0 gets the divider and row 1 does not. With an empty
                    // items list the bound is -1, so no row gets one.
                    composer.startReplaceableGroup(644370661);
                    ButtonComposable.render(1, 438, 0, AppColors.dividerColor, LayoutModifiers.padding(modifier3, 15, 0.0f, 2), composer);
                } else {
                    // The same key as the deleted-post branch below; both open empty groups, which
                    // keeps the group count balanced.
                    composer.startReplaceableGroup(596765945);
                }
                // Closes the divider group, or the empty one opened in its place.
                composer.endReplaceGroup();
            } else {
                // A deleted row emits nothing, not even a divider. The divider test of the other
                // rows still counts it, so a visible row followed only by a deleted last row keeps
                // its divider.
                composer.startReplaceableGroup(596765945);
            }
            // Closes the group opened for the visible post, or the empty group of a deleted one.
            composer.endReplaceGroup();
            // Closes the outer row group on both paths.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
