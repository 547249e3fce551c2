/*
 * Builds the bookmarks screen as a column: a navigation top bar followed by a lazy list whose
 * items come from a UserListViewModel2, which is looked up from the current ViewModelStoreOwner
 * unless the caller's flags say to reuse the passed one. The view model's bookmarks, loading,
 * refreshing and error flows and the session's current user are collected into states. Those
 * states, a padded content width and the user id are handed to a remembered BookmarksListContent
 * builder. Two effects are launched, one built from the view model and one from the view model
 * plus the session, and two SessionAction objects serve as click handlers. Remembered values are
 * read positionally in a fixed order on every composition, so reordering these blocks would pair
 * cached objects with the wrong slot.
 */
package app.chat;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import app.layout.SizeKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.zalnemex.pokerx.R;
import com.zalnemex.pokerx.data.model.UserResult;

import actions.SessionAction;
import actions.SessionContent;

import common.Strings;
import common.TopBars;

import compose.FlowStates;
import compose.LazyLists;
import compose.ViewModels;

import composition.Lambdas;
import androidx.compose.runtime.CompositionLocalMap;

import effects.ScreenEffect;

import errors.Errors;

import factory.ViewModelFactory;

import foundation.Backgrounds;

import app.shapes.Shapes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.layout.Arrangements;
import app.layout.ColumnLayouts;
import app.layout.Layouts;

import app.node.NodeFactory;
import node.NodeUpdates;
import app.node.UiNode;

import owner.StoreOwners;

import platform.LayoutLocals;

import restart.RestartLambda;

import runtime.ComposeHelpers;
import runtime.ObservableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import app.main.MainViewModel;

import app.theme.AppColors;

import app.graphics.Alignments;

import androidx.compose.ui.unit.Density;

import viewmodel.ViewModelLoader;

public abstract class BookmarksScreenKt {
    /** Horizontal padding subtracted on each side from the window width. */
    public static final float HORIZONTAL_PADDING;

    static {
        HORIZONTAL_PADDING = 12;
    }

    /**
     * Emits the screen for the given session. When the composer skips, the earlier tree is kept
     * and the restart scope re-runs this method with the same session and the view model resolved
     * here.
     */
    public static final void BookmarksScreen(MainViewModel session, UserListViewModel2 viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1305651662);
        // Bit value 4 marks the session as changed and 2 as unchanged, and 0x10 is always added.
        // Example: an unchanged session with changed = 0 gives dirty = 0x12, so dirty & 0x13 is 18
        // and the first argument below is false, letting the composer skip. A changed session
        // gives 0x14, which masks to 16 and forces execution.
        int dirty = changed | (composer.changedInstance(session) ? 4 : 2) | 0x10;
        UserListViewModel2 resolvedViewModel;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            // When bit 0 of changed is set and the defaults are still valid, the passed viewModel
            // is reused and the lookup groups are skipped.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedViewModel = viewModel;
            } else {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner storeOwner = StoreOwners.current(composer);
                // Without a store owner no view model can be resolved, so the failure is reported
                // and the method returns before any state is collected.
                if (storeOwner == null) {
                    Errors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ViewModels.factory(storeOwner, composer);
                composer.startReplaceableGroup(1729797275);
                // Owners that supply default creation extras pass them on to the loader; any other
                // owner gets the empty extras.
                CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                ViewModel created = ViewModelLoader.get(UserListViewModel2.class, storeOwner, null, factory, extras, composer);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                resolvedViewModel = (UserListViewModel2) created;
            }
            composer.endDefaults();
            // Each flow becomes a state read during composition. The list builder later receives
            // the state objects rather than their values, so it reads current values when it runs.
            ObservableState bookmarksState = FlowStates.collect(resolvedViewModel.bookmarks, composer);
            ObservableState loadingState = FlowStates.collect(resolvedViewModel.isLoading, composer);
            ObservableState refreshingState = FlowStates.collect(resolvedViewModel.isRefreshing, composer);
            ObservableState errorState = FlowStates.collect(resolvedViewModel.errorState, composer);
            State userState = FlowStates.collect(session.currentUser, composer);
            composer.startReplaceGroup(-600779249);
            // The upper 32 bits of the packed value read from LayoutLocals.constraints are
            // converted with the current density into the window width used below.
            float windowWidth = LayoutLocals.toDp(composer.consume(LayoutLocals.density),
                    (int) (LayoutLocals.packed(composer.consume(LayoutLocals.constraints)) >> 32));
            composer.endReplaceGroup();
            // Padding is removed from both sides; for example, a window of 360 gives 360 - 12 * 2
            // = 336.
            float contentWidth = windowWidth - HORIZONTAL_PADDING * 2;
            // A missing user and a user whose id is null both end up as the empty string, so the
            // list content never receives a null id.
            UserResult user = (UserResult) userState.getValue();
            String userId;
            if (user != null) {
                userId = user.getId();
            } else {
                userId = null;
            }
            if (userId == null) {
                userId = "";
            }
            // Both effects get the same constant key. What differs between them is only the effect
            // object, rebuilt when the view model changes instance, and for the second effect also
            // when the session does.
            Unit effectKey = Unit.INSTANCE;
            boolean viewModelChanged = composer.changedInstance(resolvedViewModel);
            Object loadEffect = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (viewModelChanged || loadEffect == empty) {
                loadEffect = new BookmarksEffect(resolvedViewModel, null, 0);
                composer.updateRememberedValue(loadEffect);
            }
            ComposeHelpers.launchedEffect(effectKey, (Function2) loadEffect, composer);
            boolean sessionEffectChanged = composer.changedInstance(resolvedViewModel) | composer.changedInstance(session);
            Object sessionEffect = composer.rememberedValue();
            if (sessionEffectChanged || sessionEffect == empty) {
                sessionEffect = new ScreenEffect(resolvedViewModel, session, null, 22);
                composer.updateRememberedValue(sessionEffect);
            }
            ComposeHelpers.launchedEffect(effectKey, (Function2) sessionEffect, composer);
            // Both click handlers depend only on the session and differ only in the integer passed
            // to SessionAction. Each is rebuilt when the session instance changes.
            boolean bookmarkClickChanged = composer.changedInstance(session);
            Object bookmarkClick = composer.rememberedValue();
            if (bookmarkClickChanged || bookmarkClick == empty) {
                bookmarkClick = new SessionAction(session, 6);
                composer.updateRememberedValue(bookmarkClick);
            }
            Function1 onBookmarkClick = (Function1) bookmarkClick;
            boolean profileClickChanged = composer.changedInstance(session);
            Object profileClick = composer.rememberedValue();
            if (profileClickChanged || profileClick == empty) {
                profileClick = new SessionAction(session, 7);
                composer.updateRememberedValue(profileClick);
            }
            Function1 onProfileClick = (Function1) profileClick;
            Modifier fillMaxSize = SizeKt.FillWholeMaxSize;
            Modifier columnModifier = Backgrounds.background(fillMaxSize, AppColors.BACKGROUND, Shapes.RECTANGLE);
            MeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            // The composite key hash, the current locals and the background modifier for the full
            // size are captured before the node starts, then written into it by the setters below.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            UiNode.COMPANION.getClass();
            NodeFactory nodeFactory = NodeUpdates.CONSTRUCTOR;
            composer.startReusableNode();
            // A column node is created only while new content is being inserted. On recomposition
            // the existing node is reused, and the same setters apply any changed values.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.setValue(columnPolicy, NodeUpdates.SET_MEASURE_POLICY, composer);
            ComposeHelpers.setValue(locals, NodeUpdates.SET_LOCALS, composer);
            ComposeHelpers.setKeyHash(composer, keyHash, NodeUpdates.SET_KEY_HASH);
            ComposeHelpers.initNode(composer, NodeUpdates.INIT);
            ComposeHelpers.setValue(materialized, NodeUpdates.SET_MODIFIER, composer);
            // The top bar is the column's first child. The content it receives is a SessionContent
            // remembered under its own key and built from the session.
            TopBars.navTopBar(Strings.get(R.string.MyBookmarks_NavTitle, composer), 0L, 0L, null,
                    Lambdas.remember(-1907916602, new SessionContent(session, 5), composer), null, composer, 24576, 46);
            Modifier listModifier = Layouts.insetsPadding(fillMaxSize);
            // The list builder is rebuilt when any of its ten inputs changes. The
            // non-short-circuit OR calls every changed check, so each input's slot is consumed on
            // every pass.
            boolean contentChanged = composer.changed(bookmarksState) | composer.changed(refreshingState) | composer.changed(contentWidth)
                    | composer.changed(userId) | composer.changedInstance(session) | composer.changed(onBookmarkClick)
                    | composer.changed(onProfileClick) | composer.changed(errorState) | composer.changedInstance(resolvedViewModel)
                    | composer.changed(loadingState);
            Object listContent = composer.rememberedValue();
            if (contentChanged || listContent == empty) {
                listContent = new BookmarksListContent(bookmarksState, refreshingState, contentWidth, userId, session, onBookmarkClick,
                        onProfileClick, resolvedViewModel, errorState, loadingState);
                composer.updateRememberedValue(listContent);
            }
            // The lazy column fills the available size with insets padding and takes all of its
            // items from listContent.
            LazyLists.column(listModifier, null, null, null, null, null, false, null, (Function1) listContent, composer, 0, 510);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        // A non-null scope means this group can recompose on its own. The lambda keeps changed,
        // session and the resolved view model, so a restart calls back with the same arguments.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RestartLambda(changed, 3, session, resolvedViewModel));
        }
    }
}
