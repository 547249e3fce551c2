package app.tournament.ui;

import androidx.compose.ui.Modifier;
import app.delegates.l3_2;
import app.delegates.o2_2;


import app.cards.CardLayout;
import app.cards.CardLayoutState;
import app.cards.FullWidthCardLayout;
import app.theme.AppColors;
import app.lambdas.ComposableRestart;
import app.main.MainViewModel;
import app.shared.DayValue;
import app.auth.ViewModelCoroutineTask;

import com.zalnemex.pokerx.R;
import com.zalnemex.pokerx.data.model.TournamentResult;


import app.poker.ui.b4;
import app.poker.ui.r8_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.State;

import app.media.ff_2;
import app.media.ig_2;
import app.media.lg_2;
import app.media.og_2;
import app.media.pb_2;
import app.media.zd_2;

import app.ui.h6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Composable screens for the tournament list and its top bar, with the shared 12 inner and 15
 * section paddings.
 */
public abstract class TournamentScreens {
    public static final float innerPadding = 12;
    public static final float sectionPadding = 15;

    /**
     * The top bar has a back button, a filter button with a badge showing gameCount and an info
     * button with a badge showing gameToggle, with the logo centred over them.
     */
    public static final void TopBar(final Function0 backAction, final int gameCount, final int gameToggle, final Function0 filterAction, final Function0 gameInfoAction, Composer composer, final int i) {
        int i2;
        composer.startRestartGroup(1223034311);
        // Each parameter gets two change bits in i2, at 0x6, 0x30, 0x180, 0xc00 and 0x6000; a bit
        // already set in i means the caller decided it.
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(backAction) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.changed(gameCount) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.changed(gameToggle) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= composer.changedInstance(filterAction) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i2 |= composer.changedInstance(gameInfoAction) ? 16384 : 8192;
        }
        // 0x2493 masks the "changed" bit of every parameter; the value 9362 means all are
        // unchanged, so the body can be skipped.
        if (composer.shouldExecute((i2 & 0x2493) != 9362, i2 & 1)) {
            androidx.compose.ui.Modifier.Companion modifierCompanion = a3.q_2.b;
            androidx.compose.ui.Modifier rootMod = i1.d_2.D(androidx.compose.foundation.layout.b.g(i1.d_2.G(c1.s_2.g(androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0f), AppColors.topBarBackground, h3.y_2.b_2)), 50), 15, 0.0f, 2);
            androidx.compose.ui.layout.MeasurePolicy box = i1.q_2.d(a3.d_2.d, false);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentComposer = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier composedRootMod = a3.a_2.c(rootMod, composer);
            z3.h_2.h0.getClass();
            z3.f_2 factory = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(box, z3.g_2.f, composer);
            m2.k_2.D(currentComposer, z3.g_2.e, composer);
            Integer valueOf = Integer.valueOf(compositeKey);
            m2.k_2.u(composer, valueOf, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(composedRootMod, z3.g_2.d, composer);
            Modifier balanceFiller = androidx.compose.foundation.layout.b.c;
            androidx.compose.ui.Alignment.Vertical verticalAlign = a3.d_2.k0;
            androidx.compose.ui.layout.MeasurePolicy spaceBetweenRow = i1.e2.a(i1.j_2.a, verticalAlign, composer, 48);
            int innerCompositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerContext = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier innerModifier = a3.a_2.c(balanceFiller, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(spaceBetweenRow, z3.g_2.f, composer);
            m2.k_2.D(innerContext, z3.g_2.e, composer);
            d0.w1_2.t(innerCompositeKey, composer, z3.g_2.g, composer, z3.g_2.h);
            m2.k_2.D(innerModifier, z3.g_2.d, composer);
            androidx.compose.ui.graphics.vector.ImageVector backIcon = ig_2.a();
            androidx.compose.ui.Alignment centerAlign = a3.d_2.v;
            // Shifting i2 left by 9 moves backAction's change bits into the fourth parameter slot
            // of BadgeIconButton; the last argument 16 marks count as defaulted, so the back
            // button has no badge.
            BadgeIconButton(backIcon, 24, centerAlign, backAction, 0, composer, (i2 << 9 & 7168) | 432, 16);
            float weight = 1.0f;
            // Layout weight must be strictly positive; the weighted spacer pushes the two
            // remaining buttons to the end of the row.
            if (!(weight > 0.0d)) {
                j1.a_2.a("invalid weight; must be greater than zero");
            }
            i1.q_2.a(new i1.o1_2(weight, true), composer, 0);
            androidx.compose.ui.graphics.vector.ImageVector filterIcon = og_2.b();
            float iconSize = 23;
            androidx.compose.ui.Alignment topAlign = a3.d_2.w;
            // The shifts move each caller bit pair into the onClick and count slots of
            // BadgeIconButton so change tracking carries through.
            BadgeIconButton(filterIcon, iconSize, topAlign, filterAction, gameCount, composer, (i2 & 7168) | 432 | (i2 << 9 & 57344), 0);
            androidx.compose.ui.graphics.vector.ImageVector infoIcon = pb_2.a();
            androidx.compose.ui.Alignment alignment6 = a3.d_2.X;
            BadgeIconButton(infoIcon, iconSize, alignment6, gameInfoAction, gameToggle, composer, (i2 >> 3 & 7168) | 432 | (i2 << 6 & 57344), 0);
            composer.endNode();
            c1.s_2.c(h6_2.a(R.drawable.logo, composer, 0), null, androidx.compose.foundation.layout.b.g(i1.v_2.a.a(modifierCompanion, topAlign), 30), null, null, 0.0f, composer, 56, 120);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Registers a restart so the bar can recompose on its own with the same arguments.
        ScopeUpdateScope near = composer.endRestartGroup();
        if (near != null) {
            near.updateScope(new TopBarRestart(backAction, gameCount, gameToggle, filterAction, gameInfoAction, i, 0));
        }
    }

    /**
     * The main tournaments screen. When no view model is passed in, one is fetched from the
     * current ViewModelStoreOwner.
     */
    public static final void TournamentsScreen(final MainViewModel mainViewModel, final Function0 function0, TournamentsViewModel viewModel, Composer composer, int i) {
        int i2;
        function0.getClass();
        composer.startRestartGroup(-751327440);
        // The 128 sets the viewModel slot as defaulted; it is cleared with the mask -897 once the
        // model is known.
        int i3 = i | (composer.changedInstance(mainViewModel) ? 4 : 2) | (composer.changedInstance(function0) ? 32 : 16) | 128;
        if (composer.shouldExecute((i3 & 0x93) != 146, i3 & 1)) {
            composer.startDefaults();
            if ((i & 1) == 0 || composer.getDefaultsInvalid()) {
                composer.startReplaceableGroup(1890788296);
                androidx.lifecycle.b1_2 viewModelStoreOwner = x6.a_2.a(composer);
                // Without a store owner no view model can be built, so composition of this screen
                // stops here.
                if (viewModelStoreOwner == null) {
                    p6.a_2.o("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                dk.f_2 scope = zd_2.a(viewModelStoreOwner, composer);
                composer.startReplaceableGroup(1729797275);
                androidx.lifecycle.viewmodel.CreationExtras extras = w6.a_2.b;
                if (viewModelStoreOwner instanceof androidx.lifecycle.j_2) {
                    extras = ((androidx.lifecycle.j_2) viewModelStoreOwner).d();
                }
                viewModel = (TournamentsViewModel) mk.e_2.c(TournamentsViewModel.class, viewModelStoreOwner, null, scope, extras, composer);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                i2 = i3 & -897;
            } else {
                composer.skipToGroupEnd();
                i2 = i3 & -897;
            }
            composer.endDefaults();
            State searchMode = ff_2.a(mainViewModel.gameCount, composer);
            State gameAction = ff_2.a(mainViewModel.gameToggle, composer);
            State games = ff_2.a(viewModel.games, composer);
            State allGames = ff_2.a(viewModel.allGames, composer);
            MutableState loadStage = ff_2.a(viewModel.loadStage, composer);
            MutableState tournaments = ff_2.a(viewModel.tournaments, composer);
            State isRegistered = ff_2.a(viewModel.isRegistered, composer);
            MutableState favouriteTournaments = ff_2.a(viewModel.favouriteTournaments, composer);
            MutableState results = ff_2.a(viewModel.results, composer);
            State filterGame = ff_2.a(viewModel.filterGame, composer);
            MutableState nearbyMode = ff_2.a(viewModel.nearbyMode, composer);
            Unit unit = Unit.INSTANCE;
            // Remembered values are created once and then reused from the slot table; the empty
            // marker means nothing is stored yet.
            Object near = composer.rememberedValue();
            if (near == m2.p_2.a) {
                near = new a4.d1_2(2, null, 3);
                composer.updateRememberedValue(near);
            }
            m2.k_2.g(unit, (Function2) near, composer);
            boolean mutableState = composer.changedInstance(viewModel) | composer.changedInstance(mainViewModel);
            Object near2 = composer.rememberedValue();
            // The startup task is rebuilt whenever either view model instance changes, and is
            // keyed on Unit so it starts once per composition entry.
            if (mutableState || near2 == m2.p_2.a) {
                near2 = new ViewModelCoroutineTask(viewModel, mainViewModel, null, 6);
                composer.updateRememberedValue(near2);
            }
            m2.k_2.g(unit, (Function2) near2, composer);
            composer.startReplaceGroup(-471122547);
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume(a4.z1_2.h);
            long constraints = ((o2_2) (l3_2) composer.consume(a4.z1_2.t)).a();
            // Packed constraints keep the max width in the upper 32 bits; it is converted from
            // pixels with the current density.
            int maxWidth = (int) (constraints >> 32);
            float screenWidth = density.K(maxWidth);
            composer.endReplaceGroup();

            // With a 360 wide screen, the content width is 360 - 24 = 336.
            float contentWidth = screenWidth - innerPadding * 2;

            int constraints2 = 416;
            CardLayout featuredWidth = new CardLayout(contentWidth, lg_2.e(16), 35, lg_2.e(14), constraints2);
            // Two discover cards side by side with an 8 gap; for a 336 content width each card is
            // (336 - 8) / 2 = 164.
            float discoverContentWidth = (contentWidth - 8) / 2;
            int i5 = 510;
            CardLayout discoverWidth = new CardLayout(discoverContentWidth, 0L, 0.0f, 0L, i5);
            FullWidthCardLayout featuredTournaments = new FullWidthCardLayout(contentWidth);
            CardLayoutState nearbyTournaments = new CardLayoutState();
            // Entries with hiddenAt set are left out of both lists.
            Iterable value = (List) games.getValue();
            ArrayList cursorList = new ArrayList<>();
            for (Object item : value) {
                if (((TournamentResult) item).hiddenAt == null) {
                    cursorList.add(item);
                }
            }
            Iterable value2 = (List) allGames.getValue();
            ArrayList eventList = new ArrayList<>();
            for (Object item : value2) {
                if (((TournamentResult) item).hiddenAt == null) {
                    eventList.add(item);
                }
            }
            int maxEvents = 4;
            // Only the first four visible entries of the full list are shown.
            List eventSubset = CollectionsKt.a0(eventList, maxEvents);
            // Decides whether the list or its empty state is shown.
            boolean hasListEvents = !cursorList.isEmpty() || !eventSubset.isEmpty();
            k2.s_2 pullRefreshState = k2.l.d(composer);
            // The pull to refresh indicator stays visible while either flag is true.
            boolean isRefreshing = (Boolean) isRegistered.getValue() || ((Boolean) filterGame.getValue()).booleanValue();
            final Modifier expandedModifier = androidx.compose.foundation.layout.b.c;
            androidx.compose.ui.Modifier backgroundModifier = c1.s_2.g(expandedModifier, AppColors.screenBackground, h3.y_2.b_2);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = i1.x_2.a(i1.j_2.c, a3.d_2.m0, composer, 0);
            int boxCompositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxContext = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxComposedModifier = a3.a_2.c(backgroundModifier, composer);
            z3.h_2.h0.getClass();
            z3.f_2 boxFactory = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(boxPolicy, z3.g_2.f, composer);
            m2.k_2.D(boxContext, z3.g_2.e, composer);
            m2.k_2.u(composer, boxCompositeKey, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(boxComposedModifier, z3.g_2.d, composer);
            int selectedMode = ((Number) searchMode.getValue()).intValue();
            int activeTab = ((Number) gameAction.getValue()).intValue();
            boolean composerEmptyMarker = composer.changedInstance(mainViewModel);
            Object resultTabsMarker = composer.rememberedValue();
            if (composerEmptyMarker || resultTabsMarker == m2.p_2.a) {
                Function0 gameActionSelector = new HeaderAction(mainViewModel, 0);
                composer.updateRememberedValue(gameActionSelector);
                resultTabsMarker = gameActionSelector;
            }
            Function0 resultTabs = (Function0) resultTabsMarker;
            boolean calendarRange = composer.changedInstance(mainViewModel);
            Object distanceSort = composer.rememberedValue();
            if (calendarRange || distanceSort == m2.p_2.a) {
                Function0 nearbyFilterAction = new HeaderAction(mainViewModel, 1);
                composer.updateRememberedValue(nearbyFilterAction);
                distanceSort = nearbyFilterAction;
            }
            // i2 shifted right by 3 and masked with 14 moves function0's change bits into TopBar's
            // first slot.
            TopBar(function0, selectedMode, activeTab, resultTabs, (Function0) distanceSort, composer, i2 >> 3 & 14);
            boolean tournamentHighlight = composer.changedInstance(viewModel);
            Object registrationToggle = composer.rememberedValue();
            if (tournamentHighlight || registrationToggle == m2.p_2.a) {
                Function0 registerAction = new ToggleStateAction(viewModel, 1);
                composer.updateRememberedValue(registerAction);
                registrationToggle = registerAction;
            }
            Function0 registerCallback = (Function0) registrationToggle;
            // The pull to refresh wrapper runs registerCallback on a pull and lays out the
            // indicator and the events list inside.
            k2.l.b(isRefreshing, registerCallback, expandedModifier, pullRefreshState, null, u2.h_2.d(-688943105, new DispatchingComposable(pullRefreshState, isRefreshing, 0), composer), u2.h_2.d(1454541056, new EventsListComposable(hasListEvents, cursorList, eventSubset, featuredWidth, discoverWidth, mainViewModel, loadStage, tournaments, favouriteTournaments, results, nearbyMode, featuredTournaments, nearbyTournaments, viewModel), composer), composer, 1769856);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope near3 = composer.endRestartGroup();
        if (near3 != null) {
            near3.updateScope(new ComposableRestart(mainViewModel, function0, viewModel, i, 2));
        }
    }

    /**
     * An icon button of size 35 with an optional counter badge; when bit 0x10 of i2 is set, count
     * is treated as defaulted to zero.
     */
    public static final void BadgeIconButton(final androidx.compose.ui.graphics.vector.ImageVector icon, final float iconSize, androidx.compose.ui.Alignment alignment, final Function0 onClick, final int count, Composer composer, final int i, final int i2) {
        int i3;
        composer.startRestartGroup(-1763033255);
        if ((i & 6) == 0) {
            i3 = (composer.changed(icon) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= composer.changed(iconSize) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i3 |= composer.changed(alignment) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i3 |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((i2 & 0x10) != 0) {
            i3 |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            i3 |= composer.changed(count) ? 16384 : 8192;
        }
        if (composer.shouldExecute((i3 & 0x2493) != 9362, i3 & 1)) {
            int badgeCount = (i2 & 0x10) != 0 ? 0 : count;
            float buttonSize = 35;
            androidx.compose.ui.Modifier.Companion modifierCompanion = a3.q_2.b;
            androidx.compose.ui.Modifier buttonMod = androidx.compose.foundation.layout.b.o(modifierCompanion, buttonSize);
            // The click wrapper is rebuilt only when onClick changed, judged from its change bits
            // in 0x1c00.
            boolean isDownArrow = (i3 & 0x1c00) == 2048;
            Object nameParts = composer.rememberedValue();
            if (isDownArrow || nameParts == m2.p_2.a) {
                DayValue dayValue = new DayValue(8, onClick);
                composer.updateRememberedValue(dayValue);
                nameParts = dayValue;
            }
            androidx.compose.ui.Modifier buttonContainer = c1.s_2.m(buttonMod, false, null, (Function0) nameParts, 15);
            androidx.compose.ui.layout.MeasurePolicy buttonPolicy = i1.q_2.d(alignment, false);
            int buttonCompositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap buttonContext = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier buttonComposedModifier = a3.a_2.c(buttonContainer, composer);
            z3.h_2.h0.getClass();
            z3.f_2 buttonFactory = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(buttonFactory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(buttonPolicy, z3.g_2.f, composer);
            m2.k_2.D(buttonContext, z3.g_2.e, composer);
            Integer valueOf = Integer.valueOf(buttonCompositeKey);
            m2.k_2.u(composer, valueOf, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(buttonComposedModifier, z3.g_2.d, composer);
            androidx.compose.ui.layout.MeasurePolicy iconPolicy = i1.q_2.d(a3.d_2.d, false);
            int iconCompositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap iconContext = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier buttonInnerModifier = a3.a_2.c(modifierCompanion, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(buttonFactory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(iconPolicy, z3.g_2.f, composer);
            m2.k_2.D(iconContext, z3.g_2.e, composer);
            d0.w1_2.t(iconCompositeKey, composer, z3.g_2.g, composer, z3.g_2.h);
            m2.k_2.D(buttonInnerModifier, z3.g_2.d, composer);
            b4.b(icon, null, androidx.compose.foundation.layout.b.o(modifierCompanion, iconSize), AppColors.iconTint, composer, (i3 & 14) | 3120, 0);
            // Counter badge in the top corner, shown only for positive counts.
            if (badgeCount > 0) {
                composer.startReplaceGroup(1153047204);
                androidx.compose.ui.Alignment nameAlignment = a3.d_2.i;
                androidx.compose.ui.Modifier badgeModifier = i1.v_2.a.a(modifierCompanion, nameAlignment);
                // The badge is nudged 8 right and 8 up so it overlaps the icon's corner, with a
                // minimum width of 17.
                androidx.compose.ui.Modifier nameWidgetOptions = androidx.compose.foundation.layout.b.b(i1.d_2.x(badgeModifier, 8, -8), 17, 0.0f, 2);
                androidx.compose.ui.Modifier badgeFiltersFactory = i1.d_2.C(c1.s_2.g(e3.f_2.b(nameWidgetOptions, q1.f_2.b(5)), AppColors.badgeBackground, h3.y_2.b_2), 4, 2);
                androidx.compose.ui.layout.MeasurePolicy badgeCompositeKey = i1.q_2.d(a3.d_2.w, false);
                int badgeCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap badgeCompositionContext = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier badgeModifierCopy = a3.a_2.c(badgeFiltersFactory, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(buttonFactory);
                } else {
                    composer.useNode();
                }
                m2.k_2.D(badgeCompositeKey, z3.g_2.f, composer);
                m2.k_2.D(badgeCompositionContext, z3.g_2.e, composer);
                d0.w1_2.t(badgeCompositeKeyHash, composer, z3.g_2.g, composer, z3.g_2.h);
                m2.k_2.D(badgeModifierCopy, z3.g_2.d, composer);
                r8_2.b(String.valueOf(badgeCount), null,
                        AppColors.iconTint,
                        lg_2.e(11),
                        null,
                        o4.j_2.v,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        1597824,
                        0,
                        262058);
                composer.endNode();
            } else {
                composer.startReplaceGroup(1135156949);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Registers a restart with the same arguments so the button can recompose on its own.
        ScopeUpdateScope near = composer.endRestartGroup();
        if (near != null) {
            near.updateScope(new PagerHelper(icon, iconSize, alignment, onClick, count, i, i2, 0));
        }
    }
}
