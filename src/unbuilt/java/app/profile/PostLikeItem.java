/*
 * Draws one row of a liked-posts list as a per-index item callback. It is given the row scope, an
 * index, the composer and change flags, reads the UserPostLikeResult at that index and passes its
 * like and post to ComposeWidgets.renderLikeCard on the card background. The like, unlike,
 * bookmark and unbookmark handlers are references to MainViewModel methods, cached in composer
 * slots and rebuilt only when the view model instance changes. A divider follows each row except
 * the last, and the replaceable groups are opened and closed in matched pairs whichever branch
 * runs.
 */
package app.profile;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import com.zalnemex.pokerx.data.model.PostLikeResult;
import com.zalnemex.pokerx.data.model.PostResult;
import com.zalnemex.pokerx.data.model.UserPostLikeResult;

import app.poker.ui.ButtonComposable;

import app.tournament.ui.NavActionHandler;

import app.tournament.ui.NavigationLambda;

import java.util.List;

import app.ui.profile.ComposeWidgets;

import app.chat.CommentActionAdapter;

import app.welvaro.ProfileLikeCardSetting;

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

import app.ui.ColumnScopeHolder;

import app.functions.CommentRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PostLikeItem implements CommentRepository {
    /**
     * Row data fetched with get(index); an index at or past its end throws
     * IndexOutOfBoundsException.
     */
    public final List results;
    /**
     * Passed unchanged to renderLikeCard for every row.
     */
    public final String postId;
    public final MainViewModel viewModel;
    public final NavActionHandler onUserClick;
    public final NavActionHandler onCommentClick;
    /**
     * Only its size is read, to tell whether a row is the last one; the row data itself comes from
     * results.
     */
    public final List items;

    public PostLikeItem(List results, String postId, MainViewModel viewModel, NavActionHandler onUserClick, NavActionHandler onCommentClick, List items) {
        this.results = results;
        this.postId = postId;
        this.viewModel = viewModel;
        this.onUserClick = onUserClick;
        this.onCommentClick = onCommentClick;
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
            // When the caller left bits 2 and 4 (mask 6) clear, the composer is asked whether the
            // scope changed: 4 means changed, 2 means unchanged. The index check below does the
            // same with mask 48, using 32 and 16.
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
        // Skipping requires changed & 147, where 147 = 128 + 16 + 2 + 1, to equal 146. For
        // example, incoming flags 0 with both inputs unchanged give changed = 18, and 18 & 147 =
        // 18, so the body runs. Incoming 146 skips both checks, 146 & 147 = 146, and the composer
        // may skip.
        if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
            UserPostLikeResult result = (UserPostLikeResult) this.results.get(index);
            // Outer group for the whole row; the last endReplaceGroup in this branch closes it.
            composer.startReplaceableGroup(1691809696);
            final PostLikeResult like = result.like;
            final PostResult post = result.post;
            Object obj5 = composer.rememberedValue();
            Object composerEmptyMarker = ComposerCompanion.empty;
            // The card callback is taken from CommentItemContent only while the slot is empty and
            // is never rebuilt afterwards, since it does not depend on the view model.
            if (obj5 == composerEmptyMarker) {
                obj5 = CommentItemContent.likeCardCallback;
                composer.updateRememberedValue(obj5);
            }
            final Function1 onCardAction = (Function1) obj5;
            // A new setting with value 360 is built on every run of the body; unlike the handlers,
            // it is not cached.
            final ProfileLikeCardSetting setting = new ProfileLikeCardSetting(360);
            MainViewModel mainViewModel = this.viewModel;
            boolean z = composer.changedInstance(mainViewModel);
            Object rememberedValue = composer.rememberedValue();
            // Each of the four handlers is a CommentActionAdapter pointing at a MainViewModel
            // method that takes a String and a Function1. The slot copy is replaced only when the
            // view model instance changes, so the card gets the same handler objects across
            // recompositions.
            if (z || rememberedValue == composerEmptyMarker) {
                rememberedValue = new CommentActionAdapter(2, this.viewModel, MainViewModel.class, "likePost", "likePost(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0, 22);
                composer.updateRememberedValue(rememberedValue);
            }
            final Function2 result2 = (Function2) ((ActionReference) rememberedValue);
            MainViewModel mainViewModel3 = this.viewModel;
            boolean z2 = composer.changedInstance(mainViewModel3);
            Object rememberedValue2 = composer.rememberedValue();
            if (z2 || rememberedValue2 == composerEmptyMarker) {
                rememberedValue2 = new CommentActionAdapter(2, this.viewModel, MainViewModel.class, "unlikePost", "unlikePost(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0, 23);
                composer.updateRememberedValue(rememberedValue2);
            }
            final Function2 result3 = (Function2) ((ActionReference) rememberedValue2);
            MainViewModel mainViewModel5 = this.viewModel;
            boolean z3 = composer.changedInstance(mainViewModel5);
            Object rememberedValue3 = composer.rememberedValue();
            if (z3 || rememberedValue3 == composerEmptyMarker) {
                rememberedValue3 = new CommentActionAdapter(2, this.viewModel, MainViewModel.class, "bookmarkPost", "bookmarkPost(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0, 24);
                composer.updateRememberedValue(rememberedValue3);
            }
            final Function2 result4 = (Function2) ((ActionReference) rememberedValue3);
            MainViewModel mainViewModel7 = this.viewModel;
            boolean z4 = composer.changedInstance(mainViewModel7);
            Object rememberedValue4 = composer.rememberedValue();
            if (z4 || rememberedValue4 == composerEmptyMarker) {
                rememberedValue4 = new CommentActionAdapter(2, this.viewModel, MainViewModel.class, "unbookmarkPost", "unbookmarkPost(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0, 25);
                composer.updateRememberedValue(rememberedValue4);
            }
            final Function2 result5 = (Function2) ((ActionReference) rememberedValue4);
            MainViewModel mainViewModel9 = this.viewModel;
            boolean z5 = composer.changedInstance(mainViewModel9);
            Object rememberedValue5 = composer.rememberedValue();
            if (z5 || rememberedValue5 == composerEmptyMarker) {
                // The fifth handler is a NavigationLambda over the view model with argument 6,
                // cached and rebuilt in the same way.
                rememberedValue5 = new NavigationLambda(mainViewModel9, 6);
                composer.updateRememberedValue(rememberedValue5);
            }
            final Function1 onListenerAdvisory = (Function1) rememberedValue5;
            long advAdChoicesBackground = AppColors.cardBackground;
            BrushValue colorFilter = ColorInterpolator.defaultBrush;
            Modifier modifier = ModifierCompanion.instance;
            // Card background: the cardBackground color with the default brush, applied to the
            // empty Modifier.
            Modifier modifier3 = BackgroundKt.background(modifier, advAdChoicesBackground, colorFilter);
            Function1 function1 = onCardAction;
            // The card receives the row's like and post, the callbacks built above, the shared
            // postId and both navigation handlers; 384 is passed as its change flags.
            ComposeWidgets.renderLikeCard(like, post, function1, setting, this.postId, result2, result3, result4, result5, onListenerAdvisory, this.onUserClick, this.onCommentClick, modifier3, composer, 384);
            // Draw a divider below every row except the last
            if (index < this.items.size() - 1) {
                // With three items, rows 0 and 1 pass index < 2 and get a divider, while row 2
                // does not. With an empty items list the bound is -1 and no row gets one.
                composer.startReplaceableGroup(1692628467);
                ButtonComposable.render(1, 438, 0, AppColors.dividerColor, LayoutModifiers.padding(modifier, 15, 0.0f, 2), composer);
            } else {
                // The no-divider branch opens an empty group under another key, so the
                // endReplaceGroup that follows always has exactly one group to close.
                composer.startReplaceableGroup(1642345599);
            }
            composer.endReplaceGroup();
            // Closes the row's outer group opened before the like and post were read.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
