/*
 * Builds the search screen with Compose's runtime API. SearchScreen resolves a SearchViewModel and
 * reads its fields and the main view model's current user as State. It then emits a SearchBar,
 * followed by either SearchHistoryContent or SearchResults, plus an optional dialog. SearchResults
 * stacks SearchTabRow, which emits one SearchTabItem per SearchTab entry, above a list whose
 * remembered content object holds posts, users and loading flags. Each composable opens a restart
 * group and builds a mask of changed arguments. It skips its body when shouldExecute allows, and
 * registers a restart lambda that holds its own arguments. HORIZONTAL_PADDING pads the result list
 * and is subtracted twice from the screen width to give the card width.
 */
package app.chat;


import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import com.zalnemex.pokerx.R;
import com.zalnemex.pokerx.data.model.UserResult;

import app.actions.MainViewModelAction;
import app.actions.TextToggleRestartLambda;
import app.common.SearchBarRestartLambda;
import app.handlers.ViewModelCallback;
import app.main.MainViewModel;
import app.posts.PostCardStyle;
import app.theme.AppColors;

import app.poker.ui.b4;
import app.poker.ui.o6_2;
import app.poker.ui.q6_2;
import app.poker.ui.r8_2;
import app.poker.ui.t6_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.media.ff_2;
import app.media.lg_2;
import app.media.nd_2;
import app.media.oe;
import app.media.zd_2;

import app.ui.i6_2;
import app.ui.u8_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

/**
 * Holds only static members; being abstract, it cannot be constructed with new.
 */
public abstract class SearchScreensKt {
    /**
     * Horizontal inset shared by the result list's content padding and by SearchScreen's card
     * width, which is the screen width minus twice this value.
     */
    public static final float HORIZONTAL_PADDING;

    static {
        // Static initializers and field initializers run in textual order, so this block runs
        // before horizontalPadding further down copies the value, and the copy reads 15.
        HORIZONTAL_PADDING = 15;
    }

    /**
     * Emits a column holding an icon and a message. Its only input is the change mask, so
     * shouldExecute gets changed != 0 as its parameters-changed flag, and bit 0 of changed as the
     * force flag.
     */
    public static final void NoResultsFound(int changed, Composer composer) {
        // The fixed key identifies this group's slots across recompositions, so the same call site
        // finds its previous content again.
        composer.startRestartGroup(978958011);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            androidx.compose.ui.Modifier.Companion modifier = a3.q_2.b;
            androidx.compose.ui.Modifier columnModifier = i1.d_2.F(androidx.compose.foundation.layout.b.e(modifier, 1.0F), 0.0F, 40, 0.0F, 0.0F,
                    13);
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = a3.d_2.n0;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = i1.x_2.a(i1.j_2.c, centerHorizontally, composer, 48);
            // The composite key hash is read before the node exists, so it can be handed on
            // together with z3.g_2.g once the node is open.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = a3.a_2.c(columnModifier, composer);
            z3.h_2.h0.getClass();
            z3.f_2 nodeConstructor = z3.g_2.b;
            composer.startReusableNode();
            // On first composition, getInserting is true and a node is built from z3.g_2.b. On
            // later passes, the node already at this position is reused. In both cases the calls
            // that follow must run, so the node gets the current values.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // These calls hand the measure policy, the local map, the key hash and the
            // materialized modifier to m2.k_2, each paired with its own z3.g_2 member. Every node
            // block in this file repeats the same five calls in the same order.
            m2.k_2.D(columnPolicy, z3.g_2.f, composer);
            m2.k_2.D(localMap, z3.g_2.e, composer);
            m2.k_2.u(composer, compositeKeyHash, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(materializedModifier, z3.g_2.d, composer);
            androidx.compose.ui.graphics.vector.ImageVector icon = ne.z.b();
            // One color value is used for both the icon tint and the message text.
            long contentColor = AppColors.secondaryText;
            b4.b(icon, null, androidx.compose.foundation.layout.b.o(modifier, 36), contentColor, composer, 3504, 0);
            // The message is looked up by resource id through i6_2.a, which needs the composer
            // passed along.
            String text = i6_2.a(R.string.Search_DescriptionNoResultsFound, composer);
            long fontSize = lg_2.e(16);
            r8_2.b(text, i1.d_2.D(modifier, 0.0F, 15, 1), contentColor, fontSize, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, composer, 25008, 0, 262120);
            // Closes the node opened by startReusableNode. Every start needs its matching end, or
            // the following groups would be attached to the wrong parent.
            composer.endNode();
        } else {
            // Reached when nothing changed and nothing is forced: the composer keeps this group's
            // previous content untouched.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when this group needs no restart scope. Otherwise the scope
        // is given a lambda that can rerun this composable on its own.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // NoResultsFound and LoadingIndicator share ChangedRestartLambda. They differ only in
            // the second argument, 13 here and 12 there, with the caller's changed value as the
            // first.
            restartScope.updateScope(new ChangedRestartLambda(changed, 13));
        }
    }

    /**
     * Emits one box containing the o6_2.a element, tinted AppColors.accent. Like NoResultsFound,
     * its only input is the change mask, so it follows the same skip rule.
     */
    public static final void LoadingIndicator(int changed, Composer composer) {
        composer.startRestartGroup(-1100898601);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            androidx.compose.ui.Modifier.Companion modifier = a3.q_2.b;
            androidx.compose.ui.Modifier boxModifier = i1.d_2.D(androidx.compose.foundation.layout.b.e(modifier, 1.0F), 0.0F, 20, 1);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = i1.q_2.d(a3.d_2.w, false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = a3.a_2.c(boxModifier, composer);
            z3.h_2.h0.getClass();
            z3.f_2 nodeConstructor = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            m2.k_2.D(boxPolicy, z3.g_2.f, composer);
            m2.k_2.D(localMap, z3.g_2.e, composer);
            m2.k_2.u(composer, compositeKeyHash, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(materializedModifier, z3.g_2.d, composer);
            // The tint passed to o6_2.a, following the modifier built from a size of 24.
            long indicatorColor = AppColors.accent;
            o6_2.a(androidx.compose.foundation.layout.b.o(modifier, 24), indicatorColor, 2, 0L, 0, 0.0F, composer, 438,
                    56);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The selector 12 distinguishes this restart from NoResultsFound's, which passes 13 to
            // the same class.
            restartScope.updateScope(new ChangedRestartLambda(changed, 12));
        }
    }

    /**
     * Emits one list through me.v0_2.b. Its content is an i2.i1_2 object capturing the history,
     * the recommended users, the view model and four callbacks; it is remembered across passes and
     * rebuilt only when one of those inputs differs.
     */
    public static final void SearchHistoryContent(List history, List recommendedUsers, MainViewModel mainViewModel,
            Function1 onHistoryClick, Function1 onHistoryRemove, Function0 onClearAll, Function2 onFollowChange,
            Composer composer, int changed) {
        composer.startRestartGroup(1635901839);
        int dirty;
        // Each parameter owns three bits of changed, starting at bit 1: history uses mask 6,
        // recommendedUsers 0x30, mainViewModel 0x180, and so on. The composer is asked only when
        // the caller left a slot at zero. The answer is then stored as 4 << 3i for different, or 2
        // << 3i for the same.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(history) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(recommendedUsers) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(mainViewModel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // onHistoryClick is the fourth parameter, so it uses bits 10 to 12: 2048 is 4 << 9
            // (different) and 1024 is 2 << 9 (same).
            dirty |= composer.changedInstance(onHistoryClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onHistoryRemove) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onClearAll) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            // onFollowChange is the seventh parameter, so its slot starts at bit 19: 1048576 is 4
            // << 18 and 524288 is 2 << 18.
            dirty |= composer.changedInstance(onFollowChange) ? 1048576 : 524288;
        }
        // noChange stays false, so the ternary in invalid reduces to the test of onFollowChange's
        // different bit.
        boolean noChange = false;
        // 0x92493 selects bit 0 plus bits 1, 4, 7, 10, 13, 16 and 19, the lowest bit of each of
        // the seven slots, and 599186 is that set without bit 0. The body is skipped only when
        // every slot reports the same and no rerun is forced.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            androidx.compose.ui.Modifier listModifier = i1.d_2.v(androidx.compose.foundation.layout.b.c);
            androidx.compose.foundation.layout.PaddingValues contentPadding = i1.d_2.f(0.0F, 0.0F, 0.0F, 20, 7);
            // The content must be rebuilt if any captured input differs. The four callbacks are
            // tested through their different bits in dirty, while history, recommendedUsers and
            // mainViewModel are asked of the composer again. Single | keeps every changedInstance
            // call running, so each consumes its slot in the same order on every pass.
            boolean invalid = (dirty & 0x1c00) == 2048 | (composer.changedInstance(history) | (0x70000 & dirty) == 131072)
                    | (0xe000 & dirty) == 16384 | composer.changedInstance(recommendedUsers)
                    | ((dirty & 0x380000) == 1048576 ? true : noChange) | composer.changedInstance(mainViewModel);
            Object listContent = composer.rememberedValue();
            // The slot holds the previous content object, or the sentinel m2.p_2.a on first
            // composition. In either case, or when invalid, a new i2.i1_2 capturing the seven
            // inputs replaces it.
            if (invalid || listContent == m2.p_2.a) {
                i2.i1_2 content = new i2.i1_2(history, recommendedUsers, onClearAll, onHistoryClick, onHistoryRemove,
                        onFollowChange, mainViewModel, 2);
                composer.updateRememberedValue(content);
                listContent = content;
            }
            // The remembered object is passed as the list's Function1 argument, together with the
            // modifier and the padding built above.
            me.v0_2.b(listModifier, null, contentPadding, null, null, null, false, null, (Function1) listContent, composer,
                    384, 506);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda receives the caller's changed rather than dirty, together with
            // all seven arguments.
            restartScope.updateScope(new t6_2(history, recommendedUsers, mainViewModel, onHistoryClick, onHistoryRemove,
                    onClearAll, onFollowChange, changed));
        }
    }

    /**
     * Emits a clickable row holding the text and a remove icon. The row's click goes through one
     * remembered InvokeCallbackLambda wrapping onClick, and the icon's through another wrapping
     * onRemove.
     */
    public static final void SearchHistoryItem(String text, Function0 onClick, Function0 onRemove, Composer composer,
            int changed) {
        composer.startRestartGroup(1938753250);
        // Every slot is asked of the composer here, whatever the caller passed, and the result is
        // ORed over changed. text uses changed(), which compares with equals; the callbacks use
        // changedInstance(), which compares identity.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16)
                | (composer.changedInstance(onRemove) ? 256 : 128);
        // 0x93 is bit 0 plus bits 1, 4 and 7, the same bits of the three slots. If all three
        // report the same, the masked value is 2 | 16 | 128 = 146 and the body is skipped. If text
        // changed, bit 1 is clear, the value is 144 and the body runs.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // One radius feeds both q1.f_2.b shapes in the chip modifier, so the two shapes match.
            float cornerRadius = 20;
            androidx.compose.foundation.shape.RoundedCornerShape shape = q1.f_2.b(cornerRadius);
            androidx.compose.ui.Modifier.Companion modifier = a3.q_2.b;
            androidx.compose.ui.Modifier chipModifier = c1.s_2.i(c1.s_2.g(e3.f_2.b(modifier, shape), AppColors.chipBackground, h3.y_2.b_2), 1,
                    h3.s_2.b(0.06F, h3.s_2.d), q1.f_2.b(cornerRadius));
            // (dirty & 0x70) == 32 means onClick was reported different (4 << 3), so the
            // remembered handler is replaced. Otherwise the previous instance is kept, and the
            // click modifier sees the same object.
            int onClickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object clickHandler = composer.rememberedValue();
            Object empty = m2.p_2.a;
            if (onClickChanged != 0 || clickHandler == empty) {
                // Remembered slots are matched by call order. This is the first rememberedValue in
                // the body and removeHandler is the second, so reordering them would swap the
                // stored objects.
                clickHandler = new InvokeCallbackLambda(4, onClick);
                composer.updateRememberedValue(clickHandler);
            }
            androidx.compose.ui.Modifier clickableModifier = c1.s_2.m(chipModifier, false, null, (Function0) clickHandler, 15);
            float verticalPadding = 7;
            androidx.compose.ui.Modifier paddedModifier = i1.d_2.E(clickableModifier, 12, verticalPadding, 8, verticalPadding);
            androidx.compose.ui.Alignment.Vertical centerVertically = a3.d_2.k0;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = i1.e2.a(i1.j_2.h(4), centerVertically, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = a3.a_2.c(paddedModifier, composer);
            z3.h_2.h0.getClass();
            z3.f_2 nodeConstructor = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // The same five hand-offs as in the other node blocks, this time for the row's policy,
            // locals, key hash and modifier.
            m2.k_2.D(rowPolicy, z3.g_2.f, composer);
            m2.k_2.D(localMap, z3.g_2.e, composer);
            m2.k_2.u(composer, compositeKeyHash, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(materializedModifier, z3.g_2.d, composer);
            // dirty & 0xe forwards text's slot unchanged, because text is also the first argument
            // of r8_2.b.
            r8_2.b(text, null, AppColors.primaryText, lg_2.e(15), null, o4.j_2.v, 0L, null, null, 0L, 2, false, 1, 0,
                    null, composer, dirty & 0xe | 0x186180, 24960, 241578);
            androidx.compose.ui.graphics.vector.ImageVector removeIcon = oe.a();
            long iconTint = AppColors.secondaryText;
            androidx.compose.ui.Modifier iconModifier = androidx.compose.foundation.layout.b.o(modifier, 16);
            // (dirty & 0x380) == 256 tests the third slot, bits 7 to 9, for the different value 4
            // << 6.
            int onRemoveChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object removeHandler = composer.rememberedValue();
            if (onRemoveChanged != 0 || removeHandler == empty) {
                removeHandler = new InvokeCallbackLambda(0, onRemove);
                composer.updateRememberedValue(removeHandler);
            }
            b4.b(removeIcon, null, c1.s_2.m(iconModifier, false, null, (Function0) removeHandler, 15), iconTint, composer,
                    3120, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart captures the three arguments and the caller's changed value, with
            // selector 0.
            restartScope.updateScope(new HistoryItemRestartLambda(text, onClick, onRemove, changed, 0));
        }
    }

    /**
     * Emits a row containing the u8_2.b element for onBack, a weighted box holding the ne.r8_2.a
     * field, an element from i1.d_2.g and a clickable label. focusRequester is attached to the
     * field's modifier; it is the same instance that SearchScreen remembers and hands to its f.m_2
     * object.
     */
    public static final void SearchBar(String query, Function1 onQueryChange, androidx.compose.ui.focus.FocusRequester focusRequester, Function0 onBack,
            Function0 onSearch, Composer composer, int changed) {
        composer.startRestartGroup(-1479691583);
        // focusRequester is never compared here; its slot bits come only from the caller's
        // changed. SearchScreen passes 384, which is 0b011 << 7 and marks that slot static.
        int dirty = changed | (composer.changed(query) ? 4 : 2) | (composer.changedInstance(onQueryChange) ? 32 : 16)
                | (composer.changedInstance(onBack) ? 2048 : 1024) | (composer.changedInstance(onSearch) ? 16384 : 8192);
        // 0x2493 is bit 0 plus bits 1, 4, 7, 10 and 13, the low bit of each of the five slots, and
        // 9362 drops bit 0. Bit 7 comes only from changed, and SearchScreen's 384 sets it, so with
        // that caller the requester never blocks skipping.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion modifier = a3.q_2.b;
            androidx.compose.ui.Modifier fillWidthModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
            long barBackground = AppColors.topBarBackground;
            androidx.compose.ui.graphics.Shape rectangleShape = h3.y_2.b_2;
            androidx.compose.ui.Modifier rowModifier = i1.d_2.D(androidx.compose.foundation.layout.b.g(
                    i1.d_2.G(c1.s_2.g(fillWidthModifier, barBackground, rectangleShape)), 60), 15, 0.0F, 2);
            androidx.compose.ui.Alignment.Vertical centerVertically = a3.d_2.k0;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = i1.e2.a(i1.j_2.a, centerVertically, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = a3.a_2.c(rowModifier, composer);
            z3.h_2.h0.getClass();
            z3.f_2 nodeConstructor = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // The z3.g_2 members are kept in locals because the nested box below passes the same
            // ones for its own node.
            z3.e_2 setMeasurePolicy = z3.g_2.f;
            m2.k_2.D(rowPolicy, setMeasurePolicy, composer);
            z3.e_2 setLocalMap = z3.g_2.e;
            m2.k_2.D(localMap, setLocalMap, composer);
            Integer keyHash = compositeKeyHash;
            z3.e_2 setCompositeKeyHash = z3.g_2.g;
            m2.k_2.u(composer, keyHash, setCompositeKeyHash);
            z3.d_2 reuseHandler = z3.g_2.h;
            m2.k_2.z(composer, reuseHandler);
            z3.e_2 setModifier = z3.g_2.d;
            m2.k_2.D(materializedModifier, setModifier, composer);
            // dirty >> 9 & 0xe moves onBack's slot from bits 10 to 12 down to bits 1 to 3, the
            // first parameter of u8_2.b.
            u8_2.b(onBack, composer, dirty >> 9 & 0xe);
            // The condition tests the constant 1.0F, so j1.a_2.a is not reached here; the same
            // 1.0F then goes to i1.o1_2 with true.
            if (!(1.0F > 0.0)) {
                j1.a_2.a("invalid weight; must be greater than zero");
            }
            androidx.compose.ui.Modifier fieldModifier = i1.d_2.D(c1.s_2.g(e3.f_2.b(androidx.compose.foundation.layout.b.g(
                    new i1.o1_2(1.0F, true), 40), q1.f_2.b(20)), AppColors.searchFieldBackground, rectangleShape), 14,
                    0.0F, 2);
            // The box is a second node nested inside the row, built with the row's node
            // constructor and its z3.g_2 members.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = i1.q_2.d(a3.d_2.v, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterializedModifier = a3.a_2.c(fieldModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            m2.k_2.D(boxPolicy, setMeasurePolicy, composer);
            m2.k_2.D(boxLocalMap, setLocalMap, composer);
            // d0.w1_2.t receives the box's key hash, together with the same hash member and reuse
            // handler that the row passed in two separate calls.
            d0.w1_2.t(boxKeyHash, composer, setCompositeKeyHash, composer, reuseHandler);
            m2.k_2.D(boxMaterializedModifier, setModifier, composer);
            // dirty & 0xe and dirty & 0x70 forward query's and onQueryChange's slots as they are,
            // because those are the field's first two parameters. dirty >> 6 & 0x380 moves
            // onSearch from bits 13 to 15 into bits 7 to 9 of the second mask, because onSearch is
            // the field's thirteenth argument, the third slot of the next ten.
            ne.r8_2.a(query, onQueryChange, lg_2.e(17), i6_2.a(R.string.Search_PlaceholderSearch, composer),
                    AppColors.placeholderText, AppColors.primaryText, 0, false, null, SearchKt.getSearch(Icons.Filled.INSTANCE), new w4.f_2(18), 3,
                    onSearch, FocusRequesterModifierKt.focusRequester(modifier, focusRequester), composer, dirty & 0xe | 0x36180 | dirty & 0x70,
                    dirty >> 6 & 0x380 | 0x36, 448);
            // Closes the inner box; the row stays open until the endNode after the label.
            composer.endNode();
            // This element follows the field box inside the row and comes before the label.
            i1.d_2.g(androidx.compose.foundation.layout.b.s(modifier, 10), composer);
            String searchLabel = i6_2.a(R.string.Search_NavButtonSearch, composer);
            long labelColor = AppColors.actionText;
            long labelSize = lg_2.e(17);
            // (dirty & 0xe000) == 16384 means onSearch was reported different (4 << 12), so the
            // label's remembered handler is replaced.
            int onSearchChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object searchHandler = composer.rememberedValue();
            if (onSearchChanged != 0 || searchHandler == m2.p_2.a) {
                searchHandler = new InvokeCallbackLambda(1, onSearch);
                composer.updateRememberedValue(searchHandler);
            }
            // The field receives onSearch directly as an argument, and the label reaches it
            // through the remembered InvokeCallbackLambda.
            r8_2.b(searchLabel, c1.s_2.m(modifier, false, null, (Function0) searchHandler, 15), labelColor, labelSize,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262120);
            // Closes the row opened at the top of the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart captures the same focusRequester instance that was passed in, together
            // with the caller's changed value.
            restartScope.updateScope(new SearchBarRestartLambda(query, onQueryChange, focusRequester, onBack, onSearch, changed,
                    4));
        }
    }

    /**
     * Emits a clickable column with the title inside a weighted box and a bar beneath it. selected
     * switches the title between AppColors.primaryText and AppColors.secondaryText, and the bar
     * between AppColors.accent and h3.s_2.g.
     */
    public static final void SearchTabItem(String title, boolean selected, Function0 onClick, Composer composer,
            int changed) {
        composer.startRestartGroup(1399237616);
        // selected goes through changed(boolean), so only a flip between true and false counts as
        // different.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(selected) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        // The same mask 0x93 and value 146 as in SearchHistoryItem, because both take three
        // parameters.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion modifier = a3.q_2.b;
            androidx.compose.ui.Modifier heightModifier = androidx.compose.foundation.layout.b.g(modifier, 50);
            androidx.compose.foundation.layout.IntrinsicSize minSize = androidx.compose.foundation.layout.IntrinsicSize.Min;
            androidx.compose.ui.Modifier widthModifier = i1.d_2.L(heightModifier);
            // (dirty & 0x380) == 256 means onClick, the third parameter, was reported different,
            // so a new handler is stored.
            int onClickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object clickHandler = composer.rememberedValue();
            if (onClickChanged != 0 || clickHandler == m2.p_2.a) {
                clickHandler = new InvokeCallbackLambda(2, onClick);
                composer.updateRememberedValue(clickHandler);
            }
            androidx.compose.ui.Modifier clickableModifier = c1.s_2.m(widthModifier, false, null, (Function0) clickHandler, 15);
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = a3.d_2.n0;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = i1.x_2.a(i1.j_2.d, centerHorizontally, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = a3.a_2.c(clickableModifier, composer);
            z3.h_2.h0.getClass();
            z3.f_2 nodeConstructor = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            z3.e_2 setMeasurePolicy = z3.g_2.f;
            m2.k_2.D(columnPolicy, setMeasurePolicy, composer);
            z3.e_2 setLocalMap = z3.g_2.e;
            m2.k_2.D(localMap, setLocalMap, composer);
            Integer keyHash = compositeKeyHash;
            z3.e_2 setCompositeKeyHash = z3.g_2.g;
            m2.k_2.u(composer, keyHash, setCompositeKeyHash);
            z3.d_2 reuseHandler = z3.g_2.h;
            m2.k_2.z(composer, reuseHandler);
            z3.e_2 setModifier = z3.g_2.d;
            m2.k_2.D(materializedModifier, setModifier, composer);
            if (!(1.0F > 0.0)) {
                j1.a_2.a("invalid weight; must be greater than zero");
            }
            i1.o1_2 weightModifier = new i1.o1_2(1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = i1.q_2.d(a3.d_2.w, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            // The title box's modifier is only the i1.o1_2 object; the 50 passed to b.g applies to
            // the outer column.
            androidx.compose.ui.Modifier boxMaterializedModifier = a3.a_2.c(weightModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            m2.k_2.D(boxPolicy, setMeasurePolicy, composer);
            m2.k_2.D(boxLocalMap, setLocalMap, composer);
            d0.w1_2.t(boxKeyHash, composer, setCompositeKeyHash, composer, reuseHandler);
            m2.k_2.D(boxMaterializedModifier, setModifier, composer);
            // dirty & 0xe forwards title's slot into r8_2.b's first slot, where title is also
            // passed.
            r8_2.b(title, null, selected ? AppColors.primaryText : AppColors.secondaryText, lg_2.e(17), null, o4.j_2.v,
                    0L, null, null, 0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0x186000, 0, 262058);
            composer.endNode();
            // Underline marking the selected tab
            i1.q_2.a(c1.s_2.g(androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(modifier,
                    1.0F), 3), selected ? AppColors.accent : h3.s_2.g, h3.y_2.b_2), composer, 0);
            // This endNode closes the column; the previous one closed the title box.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart captures title, selected and onClick as passed in, with selector 1.
            restartScope.updateScope(new TextToggleRestartLambda(title, selected, onClick, changed, 1));
        }
    }

    /**
     * Emits a column: first a box filled with AppColors.divider, then a row with one SearchTabItem
     * per SearchTab entry. Each item's click handler is a remembered TabClickLambda that captures
     * onTabSelected and its own tab.
     */
    public static final void SearchTabRow(SearchTab selectedTab, Function1 onTabSelected, Composer composer,
            int changed) {
        composer.startRestartGroup(2118070128);
        // The tab is compared by ordinal with changed(int), so switching tabs marks slot 0
        // different.
        int dirty = changed | (composer.changed(selectedTab.ordinal()) ? 4 : 2) | (composer.changedInstance(onTabSelected) ? 32 : 16);
        // 0x13 is bit 0 plus bits 1 and 4; 18 is 2 | 16, the value when both slots report the same
        // and nothing is forced.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion modifier = a3.q_2.b;
            androidx.compose.ui.Modifier fillWidthModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
            long rowBackground = AppColors.surface;
            androidx.compose.ui.graphics.Shape rectangleShape = h3.y_2.b_2;
            androidx.compose.ui.Modifier columnModifier = c1.s_2.g(fillWidthModifier, rowBackground, rectangleShape);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = i1.x_2.a(i1.j_2.c, a3.d_2.m0, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = a3.a_2.c(columnModifier, composer);
            z3.h_2.h0.getClass();
            z3.f_2 nodeConstructor = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            z3.e_2 setMeasurePolicy = z3.g_2.f;
            m2.k_2.D(columnPolicy, setMeasurePolicy, composer);
            z3.e_2 setLocalMap = z3.g_2.e;
            m2.k_2.D(localMap, setLocalMap, composer);
            Integer keyHash = compositeKeyHash;
            z3.e_2 setCompositeKeyHash = z3.g_2.g;
            m2.k_2.u(composer, keyHash, setCompositeKeyHash);
            z3.d_2 reuseHandler = z3.g_2.h;
            m2.k_2.z(composer, reuseHandler);
            z3.e_2 setModifier = z3.g_2.d;
            m2.k_2.D(materializedModifier, setModifier, composer);
            i1.q_2.a(c1.s_2.g(androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(modifier,
                    1.0F), 1), AppColors.divider, rectangleShape), composer, 6);
            androidx.compose.ui.Modifier rowModifier = i1.d_2.D(androidx.compose.foundation.layout.b.e(modifier, 1.0F), 15, 0.0F, 2);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = i1.e2.a(i1.j_2.i(30, a3.d_2.n0), a3.d_2.j0, composer, 6);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterializedModifier = a3.a_2.c(rowModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            m2.k_2.D(rowPolicy, setMeasurePolicy, composer);
            m2.k_2.D(rowLocalMap, setLocalMap, composer);
            d0.w1_2.t(rowKeyHash, composer, setCompositeKeyHash, composer, reuseHandler);
            m2.k_2.D(rowMaterializedModifier, setModifier, composer);
            // The loop's items sit in their own replace group, so the children emitted by the loop
            // are bracketed apart from the row's other groups.
            composer.startReplaceGroup(-494740839);
            kotlin.enums.EnumEntries entries = SearchTab.getEntries();
            java.util.Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                SearchTab tab = (SearchTab) iterator.next();
                int ordinal = tab.ordinal();
                String title;
                // Ordinal 0 gets the Search_TabPosts string and ordinal 1 Search_TabUsers, each
                // through h9.k0_2.m with its own key. Any other ordinal opens and closes an empty
                // group, then calls a_2.d() followed by return.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        composer.startReplaceGroup(-1188703354);
                        composer.endReplaceGroup();
                        me.pushy.sdk.lib.jackson.databind.introspect.a_2.d();
                        return;
                    }
                    title = h9.k0_2.m(composer, -1188699791, R.string.Search_TabUsers, composer, false);
                } else {
                    title = h9.k0_2.m(composer, -1188702063, R.string.Search_TabPosts, composer, false);
                }
                // Enum constants are unique instances, so == gives the same result as equals here.
                boolean selected = selectedTab == tab;
                // The handler is rebuilt when onTabSelected was reported different, or when this
                // loop position now holds another tab. Each iteration uses its own remembered
                // slot, so one tab's handler never captures another tab.
                boolean invalid = (dirty & 0x70) == 32 | composer.changed(tab.ordinal());
                Object clickHandler = composer.rememberedValue();
                if (invalid || clickHandler == m2.p_2.a) {
                    clickHandler = new TabClickLambda(12, onTabSelected, tab);
                    composer.updateRememberedValue(clickHandler);
                }
                // Passing 0 leaves every slot uncertain, and SearchTabItem asks the composer about
                // each argument itself anyway.
                SearchTabItem(title, selected, (Function0) clickHandler, composer, 0);
            }
            h9.k0_2.B(composer, false, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // n1.x_2 also builds SearchScreen's restart, with 10 instead of 11 and the two view
            // models instead of these arguments.
            restartScope.updateScope(new n1.x_2(changed, 11, selectedTab, onTabSelected));
        }
    }

    /** SearchResults under the name its restart lambda of another version (ScreenContentWrapper) calls. */
    public static final void searchContent(SearchTab selectedTab, Function1 onTabSelected, String query, List posts,
            List users, boolean loadingPosts, boolean loadingUsers, boolean loadingMorePosts, boolean loadingMoreUsers,
            boolean searchedPosts, boolean searchedUsers, float contentWidth, String currentUserId,
            MainViewModel mainViewModel, Function0 onLoadMorePosts, Function0 onLoadMoreUsers,
            Function2 onFollowChange, Composer composer, int changed, int changed1) {
        // Passes every argument, both change masks included, straight through, so SearchResults
        // does its own change checks and registers its own restart.
        SearchResults(selectedTab, onTabSelected, query, posts, users, loadingPosts, loadingUsers, loadingMorePosts,
                loadingMoreUsers, searchedPosts, searchedUsers, contentWidth, currentUserId, mainViewModel, onLoadMorePosts,
                onLoadMoreUsers, onFollowChange, composer, changed, changed1);
    }

    /**
     * Emits SearchTabRow with, below it, a list whose content is a remembered SearchResultsContent
     * holding sixteen inputs, including a PostCardStyle built from contentWidth. With seventeen
     * parameters the change bits span two ints: changed covers the first ten and changed1 the last
     * seven.
     */
    public static final void SearchResults(SearchTab selectedTab, Function1 onTabSelected, String query, List posts,
            List users, boolean loadingPosts, boolean loadingUsers, boolean loadingMorePosts, boolean loadingMoreUsers,
            boolean searchedPosts, boolean searchedUsers, float contentWidth, String currentUserId,
            MainViewModel mainViewModel, Function0 onLoadMorePosts, Function0 onLoadMoreUsers,
            Function2 onFollowChange, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(1341548753);
        // Every slot of the first mask is asked of the composer whatever changed holds;
        // selectedTab is again compared by ordinal.
        int dirtyQuery = changed | (composer.changed(selectedTab.ordinal()) ? 4 : 2) | (composer.changedInstance(onTabSelected) ? 32 : 16)
                | (composer.changed(query) ? 256 : 128);
        boolean postsChanged = composer.changedInstance(posts);
        // These locals are just the constants 2048, 8192, 65536 and 524288. In the second mask
        // below, 2048 marks mainViewModel different, while the other three mark onLoadMorePosts,
        // onLoadMoreUsers and onFollowChange the same.
        int mainViewModelChangedBit = 2048;
        int dirtyPosts = dirtyQuery | (postsChanged ? 2048 : 1024);
        boolean usersChanged = composer.changedInstance(users);
        int loadMorePostsUnchangedBit = 8192;
        int dirtyUsers = dirtyPosts | (usersChanged ? 16384 : 8192);
        boolean loadingPostsChanged = composer.changed(loadingPosts);
        int loadMoreUsersUnchangedBit = 65536;
        int dirtyLoadingPosts = dirtyUsers | (loadingPostsChanged ? 131072 : 65536);
        boolean loadingUsersChanged = composer.changed(loadingUsers);
        int followUnchangedBit = 524288;
        // searchedPosts is the tenth parameter, slot 9 at bits 28 to 30: 536870912 is 4 << 27 and
        // 268435456 is 2 << 27.
        int dirty = dirtyLoadingPosts | (loadingUsersChanged ? 1048576 : 524288)
                | (composer.changed(loadingMorePosts) ? 8388608 : 4194304) | (composer.changed(loadingMoreUsers) ? 67108864 : 33554432)
                | (composer.changed(searchedPosts) ? 536870912 : 268435456);
        int dirty1;
        // In the second mask, a slot is asked of the composer only when the caller left it at
        // zero. SearchScreen passes dirtyDefaults << 9 & 0x1c00, which fills only mainViewModel's
        // slot and leaves the rest to be checked here.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(searchedUsers) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(contentWidth) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(currentUserId) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= !composer.changedInstance(mainViewModel) ? 1024 : mainViewModelChangedBit;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(onLoadMorePosts) ? 16384 : loadMorePostsUnchangedBit;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(onLoadMoreUsers) ? 131072 : loadMoreUsersUnchangedBit;
        }
        int dirtyAll1 = (changed1 & 0x180000) == 0 ? dirty1 | (composer.changedInstance(onFollowChange) ? 1048576 : followUnchangedBit)
                : dirty1;
        // Skipping needs both masks to report every slot the same. 0x12492493 is bit 0 plus the
        // low bit of all ten slots of dirty, and 306783378 drops bit 0; 0x92493 and 599186 do the
        // same for dirtyAll1's seven slots.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (0x92493 & dirtyAll1) != 599186, dirty & 1)) {
            // (dirtyAll1 & 0x70) == 32 means contentWidth, slot 1 of the second mask, compared
            // different through changed(float).
            int widthChanged = (dirtyAll1 & 0x70) == 32 ? 1 : 0;
            Object rememberedStyle = composer.rememberedValue();
            Object empty = m2.p_2.a;
            // Card style is rebuilt whenever the available width changes
            if (widthChanged != 0 || rememberedStyle == empty) {
                rememberedStyle = new PostCardStyle(0L, 0L, 0.0F, 0L, 0.0F, 0L, 0.0F, 0L, 0L, contentWidth, 65535);
                composer.updateRememberedValue(rememberedStyle);
            }
            // The remembered style is passed to the content object below, so a width change also
            // reaches the list through it.
            PostCardStyle postCardStyle = (PostCardStyle) rememberedStyle;
            Modifier fillMaxSize = androidx.compose.foundation.layout.b.c;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = i1.x_2.a(i1.j_2.c, a3.d_2.m0, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = a3.a_2.c(fillMaxSize, composer);
            z3.h_2.h0.getClass();
            z3.f_2 nodeConstructor = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            m2.k_2.D(columnPolicy, z3.g_2.f, composer);
            m2.k_2.D(localMap, z3.g_2.e, composer);
            m2.k_2.u(composer, compositeKeyHash, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(materializedModifier, z3.g_2.d, composer);
            // dirty & 0x7e passes bits 1 to 6, the slots of selectedTab and onTabSelected, which
            // are also SearchTabRow's first two parameters.
            SearchTabRow(selectedTab, onTabSelected, composer, dirty & 0x7e);
            androidx.compose.ui.Modifier listModifier = i1.d_2.v(fillMaxSize);
            float verticalPadding = 10;
            float horizontalPadding;
            // HORIZONTAL_PADDING is given as the first and third arguments and 10 as the second
            // and fourth. The assignment inside the argument list runs before the third argument
            // is read, because Java evaluates arguments left to right.
            androidx.compose.foundation.layout.PaddingValues contentPadding = i1.d_2.f(horizontalPadding = HORIZONTAL_PADDING, verticalPadding,
                    horizontalPadding, verticalPadding, 0);
            // The content object must be rebuilt if any of its sixteen inputs differs. Slots
            // already known are tested through their different bits, and posts, users,
            // mainViewModel and postCardStyle are asked of the composer again. For example, (dirty
            // & 0xe000000) == 67108864 is loadingMoreUsers different, and (dirtyAll1 & 0xe) == 4
            // is searchedUsers.
            boolean invalid = (dirty & 0xe000000) == 67108864 | ((dirty & 0xe) == 4 | (dirty & 0x380) == 256
                    | composer.changedInstance(posts) | (dirty & 0x70000) == 131072 | (0x1c00000 & dirty) == 8388608
                    | (0x70000000 & dirty) == 536870912 | composer.changed(postCardStyle) | (dirtyAll1 & 0x380) == 256
                    | composer.changedInstance(mainViewModel) | (0xe000 & dirtyAll1) == 16384 | composer.changedInstance(users)
                    | (dirty & 0x380000) == 1048576) | (dirtyAll1 & 0xe) == 4 | (dirtyAll1 & 0x70000) == 131072
                    | (dirtyAll1 & 0x380000) == 1048576;
            Object listContent = composer.rememberedValue();
            // On first composition the slot holds the sentinel, so the content object is built
            // even when nothing is flagged invalid.
            if (invalid || listContent == empty) {
                listContent = new SearchResultsContent(selectedTab, posts, loadingPosts, loadingMorePosts, searchedPosts,
                        postCardStyle, currentUserId, mainViewModel, onLoadMorePosts, users, loadingUsers,
                        loadingMoreUsers, searchedUsers, onLoadMoreUsers, onFollowChange, query);
                composer.updateRememberedValue(listContent);
            }
            // The list receives only the remembered content object and the padding; SearchTabRow
            // above is a separate child of the column.
            me.v0_2.b(listModifier, null, contentPadding, null, null, null, false, null, (Function1) listContent, composer,
                    384, 506);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SearchResultsRestartLambda(selectedTab, onTabSelected, query, posts, users,
                    loadingPosts, loadingUsers, loadingMorePosts, loadingMoreUsers, searchedPosts, searchedUsers,
                    contentWidth, currentUserId, mainViewModel, onLoadMorePosts, onLoadMoreUsers, onFollowChange,
                    changed, changed1));
        }
    }

    /**
     * Resolves the SearchViewModel and reads its fields as State. It builds three remembered
     * objects for m2.k_2.g and a handler for nd_2.a, then emits the bar, the results or the
     * history, and the dialog when showDialog holds true. The viewModel argument is used only when
     * bit 0 of changed is set and the composer's defaults are still valid; otherwise a view model
     * is looked up from the current ViewModelStoreOwner.
     */
    public static final void SearchScreen(MainViewModel mainViewModel, SearchViewModel viewModel, Composer composer,
            int changed) {
        composer.startRestartGroup(2048632091);
        // 0x10 marks viewModel's slot the same whatever was passed, so only mainViewModel and the
        // force bit decide skipping under mask 0x13.
        int dirty = changed | (composer.changedInstance(mainViewModel) ? 4 : 2) | 0x10;
        SearchViewModel searchViewModel;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            int dirtyDefaults;
            // On this path the composer skips the defaults group and keeps the view model passed
            // in, instead of looking one up again.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                searchViewModel = viewModel;
                // ~0x70 clears viewModel's slot in both branches; dirtyDefaults is later used only
                // to forward mainViewModel's slot.
                dirtyDefaults = dirty & ~0x70;
            } else {
                composer.startReplaceableGroup(1890788296);
                androidx.lifecycle.ViewModelStoreOwner storeOwner = x6.a_2.a(composer);
                // With no store owner there is nothing to scope the view model to. The call
                // below throws (Kotlin's error()), so the return after it is never reached.
                if (storeOwner == null) {
                    p6.a_2.o("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The factory from zd_2.a is passed to mk.e_2.c together with the class, the
                // owner, a null third argument and the creation extras.
                androidx.lifecycle.ViewModelProvider.Factory koinScope = zd_2.a(storeOwner, composer);
                composer.startReplaceableGroup(1729797275);
                // Owners that implement HasDefaultViewModelProviderFactory supply their own
                // default creation extras; any other owner gets w6.a_2.b.
                androidx.lifecycle.viewmodel.CreationExtras creationExtras = storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                        ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : w6.a_2.b;
                androidx.lifecycle.ViewModel createdViewModel = mk.e_2.c(SearchViewModel.class, storeOwner, null, koinScope,
                        creationExtras, composer);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                // The same resolved instance is used for every State, handler and reference below,
                // and for the restart.
                searchViewModel = (SearchViewModel) createdViewModel;
                dirtyDefaults = dirty & ~0x70;
            }
            composer.endDefaults();
            // Each field goes through ff_2.a, and the returned State is read with getValue()
            // further down. Reading a State during composition makes this scope recompose when
            // that value changes.
            State searchTextState = ff_2.a(searchViewModel.searchText, composer);
            State searchHistoryState = ff_2.a(searchViewModel.searchHistory, composer);
            State recommendedUsersState = ff_2.a(searchViewModel.recommendedUsers, composer);
            State selectedTabState = ff_2.a(searchViewModel.selectedTab, composer);
            State searchedQueryState = ff_2.a(searchViewModel.searchedQuery, composer);
            State postsState = ff_2.a(searchViewModel.posts, composer);
            State usersState = ff_2.a(searchViewModel.users, composer);
            State searchedPostsState = ff_2.a(searchViewModel.hasSearchedPosts, composer);
            State searchedUsersState = ff_2.a(searchViewModel.hasSearchedUsers, composer);
            State loadingPostsState = ff_2.a(searchViewModel.isLoadingPosts, composer);
            State loadingUsersState = ff_2.a(searchViewModel.isLoadingUsers, composer);
            State loadingMorePostsState = ff_2.a(searchViewModel.isLoadingMorePosts, composer);
            State loadingMoreUsersState = ff_2.a(searchViewModel.isLoadingMoreUsers, composer);
            // The current user may be null. Its id, or an empty string when there is no user or no
            // id, becomes currentUserId for SearchResults.
            UserResult currentUser = (UserResult) ff_2.a(mainViewModel.currentUser, composer).getValue();
            String userId;
            if (currentUser != null) {
                userId = currentUser.getId();
            } else {
                userId = null;
            }
            String currentUserId = userId == null ? "" : userId;
            // Results replace the history as soon as any search state is active
            boolean showResults;
            // showResults is false only when neither kind has been searched and neither is
            // loading; the load-more flags play no part.
            if (!(Boolean) searchedPostsState.getValue() && !(Boolean) searchedUsersState.getValue()
                    && !(Boolean) loadingPostsState.getValue() && !(Boolean) loadingUsersState.getValue()) {
                showResults = false;
            } else {
                showResults = true;
            }
            State showDialogState = ff_2.a(searchViewModel.showDialog, composer);
            Object rememberedFocus = composer.rememberedValue();
            Object empty = m2.p_2.a;
            // The FocusRequester is remembered with no invalidating input, so one instance lasts
            // for as long as this composable stays in the composition.
            if (rememberedFocus == empty) {
                rememberedFocus = new androidx.compose.ui.focus.FocusRequester();
                composer.updateRememberedValue(rememberedFocus);
            }
            androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) rememberedFocus;
            androidx.compose.ui.platform.SoftwareKeyboardController keyboardController = (androidx.compose.ui.platform.SoftwareKeyboardController) composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            androidx.compose.ui.focus.FocusManager focusManager = (androidx.compose.ui.focus.FocusManager) composer.consume(CompositionLocalsKt.getLocalFocusManager());
            composer.startReplaceGroup(1640469912);
            // The upper 32 bits of the long from SearchScreenParts.containerSize are passed to
            // toDp together with the current Density.
            float screenWidth = SearchScreenParts.toDp((androidx.compose.ui.unit.Density) composer.consume(CompositionLocalsKt.getLocalDensity()),
                    (int) (SearchScreenParts.containerSize((androidx.compose.ui.platform.WindowInfo) composer.consume(CompositionLocalsKt.getLocalWindowInfo())) >> 32));
            composer.endReplaceGroup();
            // Subtracts the padding on both sides. For example, a screenWidth of 400 gives a
            // contentWidth of 400 - 2 * 15 = 370, which PostCardStyle receives.
            float contentWidth = screenWidth - HORIZONTAL_PADDING * 2;
            Unit unit = Unit.INSTANCE;
            Object startEffect = composer.rememberedValue();
            // startEffect has no inputs, so it is built once and passed to m2.k_2.g with Unit as
            // the key on every pass.
            if (startEffect == empty) {
                startEffect = new a4.d1_2(2, null, 13);
                composer.updateRememberedValue(startEffect);
            }
            m2.k_2.g(unit, (Function2) startEffect, composer);
            // loadEffect captures both view models, so it is rebuilt when either instance changes,
            // while the key passed to m2.k_2.g stays Unit.
            boolean loadInvalid = composer.changedInstance(searchViewModel) | composer.changedInstance(mainViewModel);
            Object loadEffect = composer.rememberedValue();
            if (loadInvalid || loadEffect == empty) {
                loadEffect = new SearchEffectLambda(searchViewModel, mainViewModel, null, 4);
                composer.updateRememberedValue(loadEffect);
            }
            m2.k_2.g(unit, (Function2) loadEffect, composer);
            Boolean showResultsKey = showResults;
            boolean showResultsChanged = composer.changed(showResults);
            Object focusEffect = composer.rememberedValue();
            // focusEffect captures focusRequester and showResults. It is rebuilt whenever
            // showResults flips, and showResults is also the key it is passed with.
            if (showResultsChanged || focusEffect == empty) {
                focusEffect = new f.m_2(4, focusRequester, null, showResults);
                composer.updateRememberedValue(focusEffect);
            }
            m2.k_2.g(showResultsKey, (Function2) focusEffect, composer);
            boolean backInvalid = composer.changedInstance(mainViewModel);
            Object backHandler = composer.rememberedValue();
            if (backInvalid || backHandler == empty) {
                // Selector 20 builds the handler passed to nd_2.a; selector 21 below builds the
                // SearchBar's onBack, both for the same mainViewModel.
                backHandler = new MainViewModelAction(mainViewModel, 20);
                composer.updateRememberedValue(backHandler);
            }
            nd_2.a(false, (Function0) backHandler, composer, 0, 1);
            androidx.compose.ui.Modifier screenModifier = c1.s_2.g(androidx.compose.foundation.layout.b.c, AppColors.screenBackground,
                    h3.y_2.b_2);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = i1.x_2.a(i1.j_2.c, a3.d_2.m0, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = a3.a_2.c(screenModifier, composer);
            z3.h_2.h0.getClass();
            z3.f_2 nodeConstructor = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            m2.k_2.D(columnPolicy, z3.g_2.f, composer);
            m2.k_2.D(localMap, z3.g_2.e, composer);
            m2.k_2.u(composer, compositeKeyHash, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(materializedModifier, z3.g_2.d, composer);
            String searchText = (String) searchTextState.getValue();
            boolean setTextInvalid = composer.changedInstance(searchViewModel);
            Object setTextRef = composer.rememberedValue();
            if (setTextInvalid || setTextRef == empty) {
                // A bound reference to SearchViewModel.setSearchText, rebuilt only when the view
                // model instance changes. Typing therefore reuses one instance, and SearchBar's
                // identity check on onQueryChange reports it the same.
                ViewModelFunctionReference reference = new ViewModelFunctionReference(1, searchViewModel,
                        SearchViewModel.class, "setSearchText", "setSearchText(Ljava/lang/String;)V", 0, 9);
                composer.updateRememberedValue(reference);
                setTextRef = reference;
            }
            Function1 onSearchTextChange = (Function1) (cl.d_2) setTextRef;
            boolean onBackInvalid = composer.changedInstance(mainViewModel);
            Object onBackHandler = composer.rememberedValue();
            if (onBackInvalid || onBackHandler == empty) {
                onBackHandler = new MainViewModelAction(mainViewModel, 21);
                composer.updateRememberedValue(onBackHandler);
            }
            Function0 onBack = (Function0) onBackHandler;
            // keyboardController is compared with changed(), which uses equals, while focusManager
            // and the view model are compared by identity.
            boolean onSearchInvalid = composer.changed(keyboardController) | composer.changedInstance(focusManager)
                    | composer.changedInstance(searchViewModel);
            Object onSearchHandler = composer.rememberedValue();
            if (onSearchInvalid || onSearchHandler == empty) {
                onSearchHandler = new e1.d0_2(keyboardController, focusManager, searchViewModel, 21);
                composer.updateRememberedValue(onSearchHandler);
            }
            // 384 marks SearchBar's third slot, focusRequester, as static; every other slot is
            // left at zero for SearchBar to check.
            SearchBar(searchText, onSearchTextChange, focusRequester, onBack, (Function0) onSearchHandler, composer, 384);
            // Results and history each sit in a replace group with its own key, so switching
            // between them replaces the whole branch's groups.
            if (showResults) {
                composer.startReplaceGroup(1426945005);
                SearchTab selectedTab = (SearchTab) selectedTabState.getValue();
                boolean tabInvalid = composer.changedInstance(searchViewModel);
                Object tabHandler = composer.rememberedValue();
                if (tabInvalid || tabHandler == empty) {
                    // onTabSelected is a ViewModelCallback with selector 14, rebuilt only when the
                    // view model instance changes.
                    tabHandler = new ViewModelCallback(searchViewModel, 14);
                    composer.updateRememberedValue(tabHandler);
                }
                Function1 onTabSelected = (Function1) tabHandler;
                // SearchResults receives searchedQuery rather than the text currently in the bar.
                String searchedQuery = (String) searchedQueryState.getValue();
                List posts = (List) postsState.getValue();
                List users = (List) usersState.getValue();
                boolean loadingPosts = (Boolean) loadingPostsState.getValue();
                boolean loadingUsers = (Boolean) loadingUsersState.getValue();
                boolean loadingMorePosts = (Boolean) loadingMorePostsState.getValue();
                boolean loadingMoreUsers = (Boolean) loadingMoreUsersState.getValue();
                boolean searchedPosts = (Boolean) searchedPostsState.getValue();
                boolean searchedUsers = (Boolean) searchedUsersState.getValue();
                boolean morePostsInvalid = composer.changedInstance(searchViewModel);
                Object morePostsHandler = composer.rememberedValue();
                if (morePostsInvalid || morePostsHandler == empty) {
                    // The same class becomes onLoadMorePosts with selector 0, onLoadMoreUsers with
                    // 1, onClearAll with 2 and the dialog's dismiss callback with 3.
                    morePostsHandler = new ViewModelActionLambda(searchViewModel, 0);
                    composer.updateRememberedValue(morePostsHandler);
                }
                Function0 onLoadMorePosts = (Function0) morePostsHandler;
                boolean moreUsersInvalid = composer.changedInstance(searchViewModel);
                Object moreUsersHandler = composer.rememberedValue();
                if (moreUsersInvalid || moreUsersHandler == empty) {
                    moreUsersHandler = new ViewModelActionLambda(searchViewModel, 1);
                    composer.updateRememberedValue(moreUsersHandler);
                }
                Function0 onLoadMoreUsers = (Function0) moreUsersHandler;
                boolean followInvalid = composer.changedInstance(searchViewModel);
                Object followRef = composer.rememberedValue();
                if (followInvalid || followRef == empty) {
                    // Results and history build separate setUserFollowing references, with 25 here
                    // and 24 there. They sit in different replace groups, so each has its own
                    // remembered slot.
                    followRef = new a6.c_2(2, searchViewModel, SearchViewModel.class, "setUserFollowing",
                            "setUserFollowing(Ljava/lang/String;Z)V", 0, 25);
                    composer.updateRememberedValue(followRef);
                }
                // Only mainViewModel's change bits are forwarded: dirtyDefaults << 9 & 0x1c00
                // moves slot 0 into slot 3 of SearchResults' changed1, and every other slot stays
                // zero.
                SearchResults(selectedTab, onTabSelected, searchedQuery, posts, users, loadingPosts, loadingUsers,
                        loadingMorePosts, loadingMoreUsers, searchedPosts, searchedUsers, contentWidth, currentUserId,
                        mainViewModel, onLoadMorePosts, onLoadMoreUsers, (Function2) (cl.d_2) followRef, composer, 0,
                        dirtyDefaults << 9 & 0x1c00);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1427960596);
                List history = (List) searchHistoryState.getValue();
                List recommendedUsers = (List) recommendedUsersState.getValue();
                boolean historyClickInvalid = composer.changed(keyboardController) | composer.changedInstance(focusManager)
                        | composer.changedInstance(searchViewModel);
                Object historyClickHandler = composer.rememberedValue();
                if (historyClickInvalid || historyClickHandler == empty) {
                    // The history click handler captures the same keyboard controller, focus
                    // manager and view model as the bar's onSearch handler.
                    historyClickHandler = new c2.z(keyboardController, focusManager, searchViewModel, 17);
                    composer.updateRememberedValue(historyClickHandler);
                }
                Function1 onHistoryClick = (Function1) historyClickHandler;
                boolean removeInvalid = composer.changedInstance(searchViewModel);
                Object removeRef = composer.rememberedValue();
                if (removeInvalid || removeRef == empty) {
                    ViewModelFunctionReference reference = new ViewModelFunctionReference(1, searchViewModel,
                            SearchViewModel.class, "removeSearchHistory", "removeSearchHistory(Ljava/lang/String;)V", 0,
                            10);
                    composer.updateRememberedValue(reference);
                    removeRef = reference;
                }
                Function1 onHistoryRemove = (Function1) (cl.d_2) removeRef;
                boolean clearInvalid = composer.changedInstance(searchViewModel);
                Object clearHandler = composer.rememberedValue();
                if (clearInvalid || clearHandler == empty) {
                    clearHandler = new ViewModelActionLambda(searchViewModel, 2);
                    composer.updateRememberedValue(clearHandler);
                }
                Function0 onClearAll = (Function0) clearHandler;
                boolean followInvalid = composer.changedInstance(searchViewModel);
                Object followRef = composer.rememberedValue();
                if (followInvalid || followRef == empty) {
                    a6.c_2 reference = new a6.c_2(2, searchViewModel, SearchViewModel.class, "setUserFollowing",
                            "setUserFollowing(Ljava/lang/String;Z)V", 0, 24);
                    composer.updateRememberedValue(reference);
                    followRef = reference;
                }
                // dirtyDefaults << 6 & 0x380 moves mainViewModel's slot from bits 1 to 3 to bits 7
                // to 9, because it is SearchHistoryContent's third parameter.
                SearchHistoryContent(history, recommendedUsers, mainViewModel, onHistoryClick, onHistoryRemove,
                        onClearAll, (Function2) (cl.d_2) followRef, composer, dirtyDefaults << 6 & 0x380);
                composer.endReplaceGroup();
            }
            // Closes the screen column before the dialog call, so the dialog is not emitted inside
            // that node.
            composer.endNode();
            if ((Boolean) showDialogState.getValue()) {
                composer.startReplaceGroup(-682255238);
                long containerColor = AppColors.surface;
                boolean dismissInvalid = composer.changedInstance(searchViewModel);
                Object dismissHandler = composer.rememberedValue();
                if (dismissInvalid || dismissHandler == empty) {
                    dismissHandler = new ViewModelActionLambda(searchViewModel, 3);
                    composer.updateRememberedValue(dismissHandler);
                }
                // The two DialogButtonLambda objects, with selectors 1 and 0, are wrapped by
                // u2.h_2.d under fixed keys. SearchScreenLambdas.dialogText and AppColors.surface
                // are passed along with them.
                q6_2.a((Function0) dismissHandler, u2.h_2.d(-1503167122, new DialogButtonLambda(searchViewModel, 1),
                        composer), null, u2.h_2.d(-1214347732, new DialogButtonLambda(searchViewModel, 0), composer),
                        null, SearchScreenLambdas.dialogText, null, containerColor, 0L, 0L, 0L, 0.0F, null, composer,
                        102239280, 16052);
            } else {
                // The else branch opens an empty group with a different key, so both branches
                // close through the shared endReplaceGroup.
                composer.startReplaceGroup(-690944569);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
            // The restart lambda still needs a view model when the body is skipped, so the one
            // passed in is carried forward.
            searchViewModel = viewModel;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart captures the resolved searchViewModel rather than the viewModel
            // argument, with selector 10.
            restartScope.updateScope(new n1.x_2(changed, 10, mainViewModel, searchViewModel));
        }
    }

    // The names other versions' lambdas call these composables and the inset by: the same parameters.

    /** The inset under the name app.chat.ItemsContent pads its chips by. */
    public static final float horizontalPadding = HORIZONTAL_PADDING;

    /** A chip with its remove icon (app.chat.ItemsContent: a selected interest and its clear). */
    public static final void searchChip(String text, Function0 onClick, Function0 onRemove, Composer composer, int changed) {
        // Forwards all arguments unchanged, changed included, so SearchHistoryItem performs its
        // own change checks.
        SearchHistoryItem(text, onClick, onRemove, composer, changed);
    }

    /** The same chip under the name app.chat.ComposableWrapper restarts. */
    public static final void showHistoryItem(String text, Function0 onClick, Function0 onRemove, Composer composer, int changed) {
        // Forwards all arguments unchanged to the same chip composable that searchChip uses.
        SearchHistoryItem(text, onClick, onRemove, composer, changed);
    }

    /** A tab of the search's tab row under the name app.tournament.ui.DelegatingUpdateLambda calls. */
    public static final void showSearchTab(String title, boolean selected, Function0 onClick, Composer composer, int changed) {
        // Forwards all arguments unchanged; SearchTabItem asks the composer about each of them
        // itself.
        SearchTabItem(title, selected, onClick, composer, changed);
    }

    /** The no-results message under the name app.ui.screens.ContentLambda calls. */
    public static final void showNoResults(int changed, Composer composer) {
        // Forwards the change mask unchanged, so the skip rule of NoResultsFound applies as is.
        NoResultsFound(changed, composer);
    }

    /**
     * The search screen under the name another version's restart calls it (app.lambdas2.LambdaDispatcher case 10):
     * SearchScreen, of the same view models.
     */
    public static final void Screen(MainViewModel mainViewModel, SearchViewModel viewModel, Composer composer, int changed) {
        // Forwards all arguments unchanged; the viewModel argument keeps the meaning it has in
        // SearchScreen.
        SearchScreen(mainViewModel, viewModel, composer, changed);
    }
}
