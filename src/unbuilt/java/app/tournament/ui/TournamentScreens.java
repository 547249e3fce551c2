/*
 * Builds the tournaments screen as a restartable composable. It resolves a TournamentsViewModel
 * from the current store owner, wraps the fields of both view models for reading as State, and
 * starts two effects keyed on Unit. It then derives card widths from the max width in the layout
 * constraints, drops hidden tournaments from both lists, and emits a background box that holds
 * TopBar and a pull to refresh wrapper whose content is EventsListComposable. Callbacks are
 * remembered and rebuilt only when the view model they capture changes. The restart scope captures
 * the same arguments for later recomposition.
 */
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
    /**
     * Subtracted on both sides when the content width is computed; changing it also shifts the
     * discover card width, which is derived from the content width.
     */
    private static final float innerPadding = 12;
    /**
     * The main tournaments screen. When no view model is passed in, one is fetched from the
     * current ViewModelStoreOwner.
     */
    public static final void TournamentsScreen(final MainViewModel mainViewModel, final Function0 function0, TournamentsViewModel viewModel, Composer composer, int i) {
        // Holds the flags after the viewModel default bits are cleared; the TopBar flags are taken
        // from it.
        int i2;
        // getClass throws NullPointerException on a null function0 before any group is started.
        function0.getClass();
        composer.startRestartGroup(-751327440);
        // The 128 sets the viewModel slot as defaulted; it is cleared with the mask -897 once the
        // model is known.
        int i3 = i | (composer.changedInstance(mainViewModel) ? 4 : 2) | (composer.changedInstance(function0) ? 32 : 16) | 128;
        // The mask 0x93 (147) keeps bit 0 plus bits 1, 4 and 7, and the composer may skip only
        // when the result is 146: bit 0 clear and bits 1, 4 and 7 set. Because 128 was ORed in,
        // bit 7 is always set, so the outcome rests on bits 0, 1 and 4.
        if (composer.shouldExecute((i3 & 0x93) != 146, i3 & 1)) {
            composer.startDefaults();
            // The original i is tested, not i3. When its bit 0 is clear or the defaults are
            // invalid, viewModel is replaced by the one from the store owner, whatever value was
            // passed in; otherwise the passed viewModel is kept.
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
                // Owners of type androidx.lifecycle.j_2 supply their own extras through d(); any
                // other owner gets w6.a_2.b.
                if (viewModelStoreOwner instanceof androidx.lifecycle.j_2) {
                    extras = ((androidx.lifecycle.j_2) viewModelStoreOwner).d();
                }
                viewModel = (TournamentsViewModel) mk.e_2.c(TournamentsViewModel.class, viewModelStoreOwner, null, scope, extras, composer);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                // -897 is ~896, which clears bits 7, 8 and 9 (128 + 256 + 512); for i3 = 146 this
                // gives 18.
                i2 = i3 & -897;
            } else {
                composer.skipToGroupEnd();
                // Both branches clear the same bits, so the later flag shifts see the same layout
                // either way.
                i2 = i3 & -897;
            }
            composer.endDefaults();
            // Each view-model field is passed through ff_2.a once per composition, and the values
            // read below come from these results, not from the fields directly.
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
            // This effect always uses the first remembered object, because it is replaced only
            // when the slot is empty.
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
            // The featured card spans the full content width; in the 336 example it is 336 wide.
            CardLayout featuredWidth = new CardLayout(contentWidth, lg_2.e(16), 35, lg_2.e(14), constraints2);
            // Two discover cards side by side with an 8 gap; for a 336 content width each card is
            // (336 - 8) / 2 = 164.
            float discoverContentWidth = (contentWidth - 8) / 2;
            int i5 = 510;
            // Discover cards are given only a width; the other arguments are zero, and 510 is
            // passed unchanged.
            CardLayout discoverWidth = new CardLayout(discoverContentWidth, 0L, 0.0f, 0L, i5);
            FullWidthCardLayout featuredTournaments = new FullWidthCardLayout(contentWidth);
            // Created fresh each time this body runs, since it is not stored with rememberedValue.
            CardLayoutState nearbyTournaments = new CardLayoutState();
            // Entries with hiddenAt set are left out of both lists.
            Iterable value = (List) games.getValue();
            // Both filtered lists are rebuilt on every run of the body from the current State
            // values.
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
            // While inserting, a new box node is created from boxFactory; on recomposition the
            // existing node is reused instead.
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            // The values computed above are applied to the node before any child is emitted.
            m2.k_2.D(boxPolicy, z3.g_2.f, composer);
            m2.k_2.D(boxContext, z3.g_2.e, composer);
            m2.k_2.u(composer, boxCompositeKey, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(boxComposedModifier, z3.g_2.d, composer);
            int selectedMode = ((Number) searchMode.getValue()).intValue();
            int activeTab = ((Number) gameAction.getValue()).intValue();
            // The two header actions are remembered separately, and each is rebuilt only when the
            // mainViewModel instance changes. HeaderAction kind 0 goes to TopBar's fourth argument
            // and kind 1 to its fifth.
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
            // Unlike the header actions, this callback is keyed on the TournamentsViewModel
            // instance.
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
            // Closes the node opened by startReusableNode; it runs only on the executing branch,
            // which matches that start.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // When the composer returns a scope, the restart lambda captures mainViewModel, function0,
        // the viewModel resolved above and the original i, not i3.
        ScopeUpdateScope near3 = composer.endRestartGroup();
        if (near3 != null) {
            near3.updateScope(new ComposableRestart(mainViewModel, function0, viewModel, i, 2));
        }
    }
}
