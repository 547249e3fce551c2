/*
 * One Function2 class stands for many different callbacks. Every constructor fills the same four
 * slots, target, value, handler and changedBits, plus a kind, and invoke switches on kind to cast
 * the slots back and make one call. For the composable kinds, the first argument is the Composer
 * and the second is not read, and the last argument usually comes from ComposeUpdater.computeFlags
 * applied to changedBits with its low bit set. Kinds 12 and 13 instead take a page of comment
 * results and an end flag, merge them into the stored CommentHolder and hand the result to the
 * stored callback. The fields are final, so one instance always repeats the same call with the
 * same captured values.
 */
package app.tasks;

import comments.CommentHolder;

import app.poker.ui.GestureLayout;
import app.poker.ui.LoadingGate;
import app.poker.ui.PointerScope;

import app.tournament.ui.FilterCallbacks;
import app.tournament.ui.TournamentResultsKt;

import app.ui.LabeledTextFieldComposable;
import app.ui.MarkdownContent;
import app.ui.TextComponents;
import app.ui.TextFieldComposables;
import app.ui.lambdas.TextFieldState;

import app.welvaro.PostCommentReplyRowSetting;
import app.welvaro.PostCommentRowSetting;
import app.welvaro.Street2;
import app.welvaro.TournamentCardSetting;

import app.welrobex.ui.HandDetailsKt;
import app.welrobex.ui.WelroBexComposables;
import app.welrobex.ui.WelroBexViewModel;
import app.welrobex.ui.WelroBexViewModel2;
import app.welrobex.ui.WelroBexViewModel4;

import app.poker.ui2.ActionPanel;
import app.poker.ui2.PokerAiHandsViewModel;
import app.poker.ui2.PokerAiScreenKt;

import app.dispatch2.DispatchHolder;
import app.icons.ImageVector;
import app.layout.LayoutModifiers;
import app.loading.LoadingScaffold;
import app.media.SelectionHandles;
import app.misc.LazyItemRenderer;
import app.misc.LazyItemScope;
import app.misc.LazyItemsProvider;
import app.panel.PanelComposables;
import app.panel.PanelState;
import app.profile.PostTab;
import app.profile.ProfileComposablesKt;
import androidx.compose.runtime.internal.ComposableLambda;
import app.session.model.WelroBexAction;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import com.zalnemex.pokerx.data.model.WelroBexStake;
import com.zalnemex.pokerx.data.model.PostCommentResult;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

/**
 * Two-argument callback whose behaviour is chosen by {@code kind}. Most kinds
 * invoke a composable with the captured arguments; kinds 12 and 13 merge newly
 * loaded comments into a comment holder.
 */
public final class CommentCallbackLambda implements Function2 {
    /**
     * Chosen once: some constructors hard-code it, and the others take it from the caller, who
     * must pick a kind whose case casts the slots to the types passed in.
     */
    public final int kind;
    /**
     * First slot: the leading argument of the call, the receiver in kind 15, the parent holder in
     * kinds 12 and 13, and the lambda's first argument in kind 26.
     */
    public final Object target;
    /**
     * Holds flag bits for most kinds, but it is an ordinary argument in kinds 4, 6 and 14 and the
     * base of the offset in kinds 12 and 13.
     */
    public final int changedBits;
    /**
     * Second slot; in kinds 12 and 13 it is the callback that receives the merged holder.
     */
    public final Object value;
    /**
     * Third slot; holds the callee itself in kind 26, and the row setting that supplies the offset
     * in kinds 12 and 13.
     */
    public final Object handler;

    /**
     * Always builds kind 4 and drops weight2. weight lands in changedBits, which case 4 passes as
     * an ordinary argument, not as flags.
     */
    public CommentCallbackLambda(String value,
            Function1 onValueChange, app.graphics.Modifier2 modifier,
            int weight, int weight2) {
        this.kind = 4;
        this.target = value;
        this.value = onValueChange;
        this.handler = modifier;
        this.changedBits = weight;
    }

    public CommentCallbackLambda(Object items, Object key,
            Object content, int index, int kind) {
        // kind is taken as given, and nothing checks that the three objects fit the casts in that
        // kind's case.
        this.kind = kind;
        this.target = items;
        this.value = key;
        this.handler = content;
        // index goes to changedBits, so in a case that uses changedBits | 1 it is read as flag
        // bits.
        this.changedBits = index;
    }

    /**
     * The flags argument is discarded; only index is kept, in changedBits.
     */
    public CommentCallbackLambda(Object items, Object key,
            Object content, int flags, int index, int kind) {
        // Stores the same fields as the five-argument form, so for equal index the two build
        // instances that behave alike.
        this.kind = kind;
        this.target = items;
        this.value = key;
        this.handler = content;
        this.changedBits = index;
    }

    /**
     * Always builds kind 6. gesture goes to changedBits and gesture2 is dropped. onGesture goes
     * into value and pointerScope into handler, matching the casts in case 6.
     */
    public CommentCallbackLambda(app.graphics.Modifier2 modifier,
            int gesture, Function1 onGesture,
            PointerScope pointerScope, int gesture2) {
        this.kind = 6;
        this.target = modifier;
        this.changedBits = gesture;
        this.value = onGesture;
        this.handler = pointerScope;
    }

    /**
     * Always builds kind 10.
     */
    public CommentCallbackLambda(LoadingGate content,
            MutableState viewModel, ComposableLambda onBack,
            int stickyHeader) {
        this.kind = 10;
        this.target = content;
        this.value = viewModel;
        this.handler = onBack;
        // stickyHeader reaches case 10 as changedBits | 1 before computeFlags.
        this.changedBits = stickyHeader;
    }

    /**
     * Used for kinds 12 and 13. dir is kept in changedBits and added to the row setting's offset
     * on each merge.
     */
    public CommentCallbackLambda(CommentHolder parent,
            Function1 requestItemAlbum, int dir, Object fromMessages, int kind) {
        // Kind 12 needs fromMessages to be a PostCommentReplyRowSetting and kind 13 needs a
        // PostCommentRowSetting; the other type fails the cast in invoke.
        this.kind = kind;
        this.target = parent;
        this.value = requestItemAlbum;
        this.changedBits = dir;
        this.handler = fromMessages;
    }

    /**
     * Always builds kind 14 and drops weight2.
     */
    public CommentCallbackLambda(app.misc.LazyItemsProvider cursor,
            Object modifier, int weight, Object settings, int weight2) {
        this.kind = 14;
        // cursor lands in target, which case 14 passes first to renderItem, and modifier lands in
        // value, which is passed second.
        this.target = cursor;
        this.value = modifier;
        this.changedBits = weight;
        this.handler = settings;
    }

    /**
     * Always builds kind 26, with content stored in handler rather than target.
     */
    public CommentCallbackLambda(ComposableLambda content, Object first,
            Object second, int changed) {
        this.kind = 26;
        // The lambda goes to handler, leaving target and value free to become its two arguments in
        // case 26.
        this.handler = content;
        this.target = first;
        this.value = second;
        this.changedBits = changed;
    }

    /**
     * Every case ends by returning Unit.INSTANCE, and only kinds 12 and 13 read b.
     */
    @Override
    public Object invoke(Object a, Object b) {
        // Each case casts target, value and handler to the types its constructor stored. Building
        // a kind with a constructor whose field order differs from what its case expects fails
        // with ClassCastException here.
        switch (kind) {
            case 0:
                // changedBits | 1 sets the lowest bit whatever changedBits holds: 6 becomes 7 and
                // 7 stays 7, and the result then goes through computeFlags.
                SelectionHandles.draw((PackedValueProvider) target,
                        (app.graphics.ContentSpec) value,
                        (ComposableLambda) handler,
                        (Composer) a,
                        app.actions.ComposeUpdater.computeFlags(changedBits | 1));
                return Unit.INSTANCE;
            // Kinds 1 and 25 and the default pass computeFlags(1) and then changedBits as a
            // separate trailing argument.
            case 1:
                PanelComposables.panelContent((app.graphics.Modifier2) target,
                        (PanelState) value, (Function1) handler,
                        (Composer) a,
                        app.actions.ComposeUpdater.computeFlags(1), changedBits);
                return Unit.INSTANCE;
            // Kind 2 takes PanelState first and Modifier2 second, the reverse of kind 1, so the
            // slots of a kind-1 instance do not fit here.
            case 2:
                PanelComposables.panelFrame((PanelState) target,
                        (app.graphics.Modifier2) value, (ComposableLambda) handler,
                        (Composer) a,
                        app.actions.ComposeUpdater.computeFlags(changedBits | 1));
                return Unit.INSTANCE;
            case 7:
                // Kinds 7 and 8 both read a String from target and a TextFieldState from handler;
                // they differ in value, which is a ContentModifier here and a String in kind 8.
                TextFieldComposables.drawTextField
                        ((String) target, (app.style.ContentModifier) value,
                        (TextFieldState) handler,
                        (Composer) a,
                        app.actions.ComposeUpdater.computeFlags(changedBits | 1));
                return Unit.INSTANCE;
            case 8:
                TextComponents.drawText
                        ((String) target, (String) value,
                        (TextFieldState) handler,
                        (Composer) a,
                        app.actions.ComposeUpdater.computeFlags(changedBits | 1));
                return Unit.INSTANCE;
            case 10:
                // Matches the order the kind-10 constructor stores: LoadingGate, MutableState,
                // then ComposableLambda.
                LoadingScaffold.drawScaffold
                        ((LoadingGate) target, (MutableState) value,
                        (ComposableLambda) handler,
                        (Composer) a,
                        app.actions.ComposeUpdater.computeFlags(changedBits | 1));
                return Unit.INSTANCE;
            case 11:
                // Kind 11 has no dedicated constructor, so it is built with a general one and the
                // caller's kind.
                app.main.PublishPostScreenKt.PublishPostBody
                        ((app.main.MainViewModel) target,
                        (app.main.PublishPostViewModel) value, (Function1) handler,
                        (Composer) a,
                        app.actions.ComposeUpdater.computeFlags(changedBits | 1));
                return Unit.INSTANCE;
            // Kinds 12 and 13 append a loaded page of replies. Incoming children whose commentId
            // already belongs to an existing reply are dropped, so a re-delivered page adds
            // nothing. For example, existing ids {a, b} and incoming [b, c] give replies [a, b,
            // c].
            case 12: {
                CommentHolder parent = (CommentHolder) target;
                Function1 requestItemAlbum = (Function1) value;
                PostCommentReplyRowSetting fromMessages = (PostCommentReplyRowSetting) handler;
                List children = (List) a;
                // The cast and unboxing need b to be a non-null Boolean; a null here throws
                // NullPointerException.
                boolean reachedEnd = (Boolean) b;
                int dir = changedBits;
                ArrayList existingIds = new ArrayList(kotlin.collections.y_2.o(parent.replies, 10));
                // Each existing reply is cast to CommentHolder, so a reply list holding anything
                // else fails here.
                for (Object reply : parent.replies) {
                    existingIds.add(((CommentHolder) reply).id);
                }
                Set parentIds = CollectionsKt.j0(existingIds);
                // Holds the PostCommentResult objects that passed the id filter, not yet wrapped.
                ArrayList mapped = new ArrayList();
                for (Object item : children) {
                    PostCommentResult child = (PostCommentResult) item;
                    // Only existing replies are checked. Two children with the same commentId in
                    // one incoming list are both kept.
                    if (!parentIds.contains(child.commentId)) {
                        mapped.add(child);
                    }
                }
                ArrayList merged = new ArrayList(kotlin.collections.y_2.o(mapped, 10));
                for (Object item : mapped) {
                    PostCommentResult child = (PostCommentResult) item;
                    // Each kept child becomes a holder keyed by its commentId, carrying the result
                    // itself and a flag that is true only when replyCount is 0. A child with
                    // replyCount 0 gives true, and one with 3 gives false.
                    merged.add(new CommentHolder(
                            child.commentId,
                            child,
                            child.replyCount == 0L));
                }
                // Existing replies keep their order, and new ones follow in the order they
                // arrived.
                List all = CollectionsKt.T(parent.replies, merged);
                // The copy gets dir plus the row setting's offset (dir 20 with offset 10 gives 30)
                // and reachedEnd from the second argument. The result goes to requestItemAlbum
                // rather than being returned.
                requestItemAlbum.invoke(CommentHolder.copy(parent, null, all, dir + fromMessages.offset, reachedEnd, false, 7));
                return Unit.INSTANCE;
            }
            // Same merge as kind 12, except the offset comes from a PostCommentRowSetting.
            case 13: {
                CommentHolder parent = (CommentHolder) target;
                Function1 requestItemAlbum = (Function1) value;
                // Only this cast differs from kind 12, so an instance built with a
                // PostCommentReplyRowSetting fails here.
                PostCommentRowSetting fromMessages = (PostCommentRowSetting) handler;
                List children = (List) a;
                boolean reachedEnd = (Boolean) b;
                int dir = changedBits;
                ArrayList existingIds = new ArrayList(kotlin.collections.y_2.o(parent.replies, 10));
                for (Object reply : parent.replies) {
                    existingIds.add(((CommentHolder) reply).id);
                }
                Set parentIds = CollectionsKt.j0(existingIds);
                ArrayList mapped = new ArrayList();
                for (Object item : children) {
                    PostCommentResult child = (PostCommentResult) item;
                    // The same filter as kind 12: only ids of existing replies are excluded.
                    if (!parentIds.contains(child.commentId)) {
                        mapped.add(child);
                    }
                }
                ArrayList merged = new ArrayList(kotlin.collections.y_2.o(mapped, 10));
                for (Object item : mapped) {
                    PostCommentResult child = (PostCommentResult) item;
                    merged.add(new CommentHolder(
                            child.commentId,
                            child,
                            child.replyCount == 0L));
                }
                List all = CollectionsKt.T(parent.replies, merged);
                requestItemAlbum.invoke(CommentHolder.copy(parent, null, all, dir + fromMessages.offset, reachedEnd, false, 7));
                return Unit.INSTANCE;
            }
            case 18:
                // The kinds from 18 to 24 all pass target, value and handler in that order, then
                // the Composer and flags from changedBits | 1.
                WelroBexComposables.AddHandContent
                        ((app.main.MainViewModel) target, (Function0) value,
                        (WelroBexViewModel4) handler,
                        (Composer) a,
                        app.actions.ComposeUpdater.computeFlags(changedBits | 1));
                return Unit.INSTANCE;
            case 19:
                // Kinds 19 and 21 take the same Street2 and Modifier2 slots and differ only in the
                // view model type in target, WelroBexViewModel4 here and WelroBexViewModel2 in
                // kind 21.
                WelroBexComposables.drawStreet
                        ((WelroBexViewModel4) target, (Street2) value,
                        (app.graphics.Modifier2) handler,
                        (Composer) a,
                        app.actions.ComposeUpdater.computeFlags(changedBits | 1));
                return Unit.INSTANCE;
            case 20:
                // Kinds 20 and 23 pair the same way, each with a WelroBexAction and a List, taking
                // WelroBexViewModel4 here and WelroBexViewModel2 in kind 23.
                WelroBexComposables.PlayerStakeRow
                        ((WelroBexViewModel4) target, (WelroBexAction) value,
                        (List) handler,
                        (Composer) a,
                        app.actions.ComposeUpdater.computeFlags(changedBits | 1));
                return Unit.INSTANCE;
            case 21:
                HandDetailsKt.streetSection
                        ((WelroBexViewModel2) target, (Street2) value,
                        (app.graphics.Modifier2) handler,
                        (Composer) a,
                        app.actions.ComposeUpdater.computeFlags(changedBits | 1));
                return Unit.INSTANCE;
            case 23:
                HandDetailsKt.actionCard
                        ((WelroBexViewModel2) target, (WelroBexAction) value,
                        (List) handler,
                        (Composer) a,
                        app.actions.ComposeUpdater.computeFlags(changedBits | 1));
                return Unit.INSTANCE;
            case 24:
                // Here the list is in target rather than handler, unlike kinds 20 and 23.
                WelroBexComposables.RecentStakesSection
                        ((List) target, (WelroBexStake) value, (Function1) handler,
                        (Composer) a,
                        app.actions.ComposeUpdater.computeFlags(changedBits | 1));
                return Unit.INSTANCE;
            // Unlike the other kinds, 1 is ORed in after computeFlags rather than into changedBits
            // before the call.
            case 26:
                ((ComposableLambda) handler).render(target, value,
                        (Composer) a,
                        app.actions.ComposeUpdater.computeFlags(changedBits) | 1);
                return Unit.INSTANCE;
            case 28:
                // Kind 28 follows the common shape, with a LazyListState in value and a Function0
                // in handler.
                ActionPanel.analysisPanel
                        ((app.poker.ui2.PokerAIAnalysisViewModel) target,
                                (collect.view.LazyListState) value,
                                (Function0) handler,
                                (Composer) a,
                                app.actions.ComposeUpdater.computeFlags(changedBits | 1));
                return Unit.INSTANCE;
            case 14: {
                // target, filled from the kind-14 constructor's cursor parameter, is read back
                // under the name modifier, and value, filled from its modifier parameter, is read
                // back under the name cursor.
                LazyItemsProvider modifier = (LazyItemsProvider) target;
                Object cursor = value;
                int weight = changedBits;
                Object settings = handler;
                // Kind 14 passes changedBits as weight and uses fixed flags of 1.
                LazyItemRenderer.renderItem(modifier, cursor, weight, settings,
                        (Composer) a,
                        app.actions.ComposeUpdater.computeFlags(1));
                return Unit.INSTANCE;
            }
            // Kind 15 calls drawItem on target itself, so target is the receiver and only value
            // and handler are passed as arguments.
            case 15:
                ((LazyItemScope) target).drawItem
                        (value,
                        (ComposableLambda) handler,
                        (Composer) a,
                        app.actions.ComposeUpdater.computeFlags(changedBits | 1));
                return Unit.INSTANCE;
            case 16: {
                List analysis = (List) target;
                PostTab sliplong = (PostTab) value;
                Function1 onAnalysisSelected = (Function1) handler;
                // Takes the list from target, the PostTab from value and the callback from
                // handler, in that order.
                ProfileComposablesKt.ProfileTabs(
                        analysis, sliplong, onAnalysisSelected,
                        (Composer) a,
                        app.actions.ComposeUpdater.computeFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 17: {
                DispatchHolder holder = (DispatchHolder) target;
                // value must be an Object array; any other type fails this cast.
                Object[] renderer = (Object[]) value;
                Function1 modifier = (Function1) handler;
                Composer composer = (Composer) a;
                holder.dispatch(renderer, modifier, composer,
                        app.actions.ComposeUpdater.computeFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 5:
                // Same slot types as kind 0 in value and handler, but target here is a Modifier2.
                LayoutModifiers.apply(
                        (app.graphics.Modifier2) target, (app.graphics.ContentSpec) value,
                        (ComposableLambda) handler,
                        (Composer) a,
                        app.actions.ComposeUpdater.computeFlags(changedBits | 1));
                return Unit.INSTANCE;
            case 6:
                // changedBits is passed as the gesture argument, and the flags are the fixed value
                // 7.
                GestureLayout.layoutGesture((app.graphics.Modifier2) target,
                        changedBits, (Function1) value,
                        (PointerScope) handler,
                        (Composer) a,
                        app.actions.ComposeUpdater.computeFlags(7));
                return Unit.INSTANCE;
            case 3:
                // Kind 3 expects a MarkdownSource, MarkdownComponents and a Modifier2 in the three
                // slots.
                MarkdownContent.render(
                        (app.content.MarkdownSource) target, (markdown.MarkdownComponents) value,
                        (app.graphics.Modifier2) handler,
                        (Composer) a,
                        app.actions.ComposeUpdater.computeFlags(changedBits | 1));
                return Unit.INSTANCE;
            case 4:
                // changedBits is an ordinary argument here. The flags are the fixed value 385.
                LabeledTextFieldComposable.LabeledTextField(
                        (String) target, (Function1) value,
                        (app.graphics.Modifier2) handler,
                        changedBits,
                        (Composer) a,
                        app.actions.ComposeUpdater.computeFlags(385));
                return Unit.INSTANCE;
        }
    }
}
