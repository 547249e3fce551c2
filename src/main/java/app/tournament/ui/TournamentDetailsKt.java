package app.tournament.ui;

import androidx.compose.ui.Modifier;
import android.content.Context;

import app.locals.AndroidCompositionLocals_androidKt;

import app.auth.ViewModelCoroutineTask;
import app.coroutine.ScreenRestartLambda;
import app.dispatch.StateUpdateLambda;
import app.format.FormatUtil;
import app.main.MainViewModel;
import app.media.FlowUtil;
import app.tasks.SheetContentLambda;
import app.theme.AppColors;
import app.ui.DateFormatter;
import app.ui.TopBarKt;
import app.viewmodel.LambdaDispatcher;

import com.zalnemex.pokerx.R;
import com.zalnemex.pokerx.data.model.TournamentEventResult;
import com.zalnemex.pokerx.data.model.TournamentResult;


import app.poker.ui.b4;
import app.poker.ui.i5;
import app.poker.ui.i7_2;
import app.poker.ui.o6_2;
import app.poker.ui.r8_2;


import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import androidx.compose.runtime.State;

import app.media.he_2;
import app.media.lg_2;
import app.media.zd_2;

import app.ui.i6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Compose screens for a tournament's details: hero banner, info section, header, attachment rows,
 * event date chips and the loading and error states. Each function follows the same pattern: start
 * a restart group, skip the body when its inputs are unchanged, then register a lambda so the
 * runtime can recompose it alone.
 */
public abstract class TournamentDetailsKt {
    /**
     * Height of the logo tile in the hero, in dp; the hero also derives its bottom padding and the
     * logo's offset from it (half of 60 is 30).
     */
    public static final float RowHeight = 60;
    /**
     * Horizontal padding in dp used by the info card and the hero's title block.
     */
    public static final float SectionSpacing = 12;

    /**
     * Chip that shows an event's start date, or an em dash when the date cannot be parsed.
     */
    public static final void EventItem(TournamentEventResult event, Composer composer, int changed) {
        composer.startRestartGroup(-1223961644);
        int dirty = changed | (composer.changedInstance(event) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            FormatUtil dateStyle = FormatUtil.INSTANCE;
            Date date = FormatUtil.parseDate(event.startDate);
            String dateText;
            if (date != null) {
                Locale locale = DateFormatter.locale();
                // Skeleton pattern localized for the current locale, for example "Mon, Jan 6,
                // 2025" in English.
                DateFormat format = new SimpleDateFormat(DateFormatter.pattern("EEE, MMM d, yyyy", locale), locale);
                format.setCalendar(new GregorianCalendar());
                // Formats in UTC so the calendar date does not shift with the device time zone.
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                dateText = format.format(date);
            } else {
                dateText = "\u2014";
            }
            androidx.compose.foundation.shape.RoundedCornerShape shape = q1.f_2.b(20);
            androidx.compose.ui.Modifier.Companion companion = a3.q_2.b;
            androidx.compose.ui.Modifier chipModifier = i1.d_2.C(c1.s_2.g(e3.f_2.b(companion, shape), AppColors.Accent, h3.y_2.b_2), 12, 7);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = i1.e2.a(i1.j_2.h(8), a3.d_2.k0, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = a3.a_2.c(chipModifier, composer);
            z3.f_2 nodeFactory = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(rowPolicy, z3.g_2.f, composer);
            m2.k_2.D(localMap, z3.g_2.e, composer);
            m2.k_2.u(composer, hashCode, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(materialized, z3.g_2.d, composer);
            androidx.compose.ui.graphics.vector.ImageVector calendarIcon = he_2.a();
            long textColor = AppColors.TextPrimary;
            b4.b(calendarIcon, null, androidx.compose.foundation.layout.b.o(companion, 13), textColor, composer, 3504, 0);
            r8_2.b(dateText, null, textColor, lg_2.e(14), null, o4.j_2.w, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0,
                    262058);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new LambdaDispatcher(changed, 11, event));
        }
    }

    /**
     * Main screen body: top bar, event list, and optional info and options sheets. It can be
     * replaced by the event details view.
     */
    public static final void TournamentDetailsContent(MainViewModel mainViewModel, TournamentDetailsViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-119983643);
        int dirty;
        // When the caller already supplied change bits for a parameter, they are trusted and the
        // parameter is not compared again.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(mainViewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 32 : 16;
        }
        ScopeUpdateScope scope;
        ContentRestartLambda restart;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            State tournamentState = FlowUtil.collectFlowAsState(viewModel.tournament, composer);
            MutableState eventsState = FlowUtil.collectFlowAsState(viewModel.events, composer);
            MutableState sectionsState = FlowUtil.collectFlowAsState(viewModel.sections, composer);
            MutableState selectedSectionState = FlowUtil.collectFlowAsState(viewModel.selectedSection, composer);
            MutableState expandedItemsState = FlowUtil.collectFlowAsState(viewModel.expandedItems, composer);
            MutableState filtersState = FlowUtil.collectFlowAsState(viewModel.filters, composer);
            State showEventDetailsState = FlowUtil.collectFlowAsState(viewModel.showEventDetails, composer);
            State showInfoSheetState = FlowUtil.collectFlowAsState(viewModel.showInfoSheet, composer);
            State showOptionsSheetState = FlowUtil.collectFlowAsState(viewModel.showOptionsSheet, composer);
            State selectedEventState = FlowUtil.collectFlowAsState(viewModel.selectedEvent, composer);
            MutableState sheetOptionsState = FlowUtil.collectFlowAsState(viewModel.sheetOptions, composer);
            TournamentResult tournament = (TournamentResult) tournamentState.getValue();
            // Returns before emitting anything until the tournament loads. A restart lambda is
            // still registered so the flow's next emission recomposes this function.
            if (tournament == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ContentRestartLambda(mainViewModel, viewModel, changed, 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            boolean showEventDetails = (Boolean) showEventDetailsState.getValue();
            Object empty = m2.p_2.a;
            // With an event selected, the full event details replace the list, and the function
            // returns early so none of the list UI is composed.
            if (showEventDetails) {
                composer.startReplaceGroup(-1018801192);
                TournamentEventResult selectedEvent = (TournamentEventResult) selectedEventState.getValue();
                if (selectedEvent != null) {
                    composer.startReplaceGroup(-1018746601);
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object closeEvent = composer.rememberedValue();
                    if (viewModelChanged || closeEvent == empty) {
                        closeEvent = new ScreenLambda(viewModel, 1);
                        composer.updateRememberedValue(closeEvent);
                    }
                    EventDetailsKt.EventDetails(dirty & 0xe, selectedEvent, tournament, null, mainViewModel, (Function0) closeEvent, composer);
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        restart = new ContentRestartLambda(mainViewModel, viewModel, changed, 2);
                        scope.updateScope(restart);
                        return;
                    }
                    return;
                }
                // Shown but with no selection, it falls through to the list, closing the group it
                // opened.
                composer.startReplaceGroup(-1027772995);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1027772995);
            }
            composer.endReplaceGroup();
            Object[] inputs = new Object[0];
            Object initializer = composer.rememberedValue();
            if (initializer == empty) {
                initializer = new i2.g1_2(13);
                composer.updateRememberedValue(initializer);
            }
            // Saveable state with no keys, restored across process death; created by the
            // initializer only the first time.
            MutableState savedState = (MutableState) x2.j_2.c(inputs, (Function0) initializer, composer, 48);
            boolean eventsChanged = composer.changed((List) eventsState.getValue());
            Object hasTranslationsValue = composer.rememberedValue();
            // Recomputed only when the events list instance changes.
            if (eventsChanged || hasTranslationsValue == empty) {
                List events = (List) eventsState.getValue();
                // True when any event has a translated name that differs from its name
                boolean anyTranslated;
                found: {
                    notFound: {
                        // A null list goes to the iterator and would throw there. An empty list
                        // falls straight to false.
                        if (events == null || !events.isEmpty()) {
                            Iterator iterator = events.iterator();
                            TournamentEventResult event;
                            String translatedName;
                            do {
                                if (!iterator.hasNext()) {
                                    break notFound;
                                }
                                event = (TournamentEventResult) iterator.next();
                                translatedName = event.translatedName;
                            } while (translatedName == null || translatedName.length() == 0 || translatedName.equals(event.name));
                            anyTranslated = true;
                            break found;
                        }
                    }
                    anyTranslated = false;
                }
                hasTranslationsValue = anyTranslated;
                composer.updateRememberedValue(hasTranslationsValue);
            }
            boolean hasTranslations = (Boolean) hasTranslationsValue;
            String title = tournament.translatedTitle;
            if (title == null) {
                title = tournament.title;
            }
            Modifier fillMaxSize = androidx.compose.foundation.layout.b.c;
            long background = AppColors.Background;
            androidx.compose.ui.Modifier screenModifier = c1.s_2.g(fillMaxSize, background, h3.y_2.b_2);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = i1.x_2.a(i1.j_2.c, a3.d_2.m0, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = a3.a_2.c(screenModifier, composer);
            z3.f_2 nodeFactory = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(columnPolicy, z3.g_2.f, composer);
            m2.k_2.D(localMap, z3.g_2.e, composer);
            m2.k_2.u(composer, hashCode, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(materialized, z3.g_2.d, composer);
            TopBarKt.TopBar(title, 0L, 0L, null, u2.h_2.d(-510413703, new NavigationIconContent(mainViewModel, 0), composer),
                    u2.h_2.d(774648826, new LambdaDispatcher(viewModel, 12), composer), composer, 221184, 14);
            androidx.compose.ui.Modifier listModifier = i1.d_2.v(fillMaxSize);
            // The list content lambda captures every state holder, so it is rebuilt when any of
            // them or the translation flag changes.
            boolean contentChanged = composer.changedInstance(mainViewModel) | composer.changedInstance(tournament) | composer.changedInstance(viewModel) | composer.changed(eventsState)
                    | composer.changed(sectionsState) | composer.changed(selectedSectionState) | composer.changed(expandedItemsState) | composer.changed(filtersState)
                    | composer.changed(hasTranslations) | composer.changed(savedState);
            Object listContent = composer.rememberedValue();
            if (contentChanged || listContent == empty) {
                listContent = new DetailsListContent(hasTranslations, tournament, mainViewModel, viewModel, eventsState, sectionsState,
                        selectedSectionState, expandedItemsState, filtersState, savedState);
                composer.updateRememberedValue(listContent);
            }
            me.v0_2.b(listModifier, null, null, null, null, null, false, null, (Function1) listContent, composer, 0, 510);
            composer.endNode();
            if ((Boolean) showInfoSheetState.getValue()) {
                composer.startReplaceGroup(-1016446246);
                // Each sheet's state is made in its own group, so closing one sheet does not reset
                // the other.
                i7_2 sheetState = i5.f(6, 2, composer, false);
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object dismissSheet = composer.rememberedValue();
                if (viewModelChanged || dismissSheet == empty) {
                    dismissSheet = new ScreenLambda(viewModel, 2);
                    composer.updateRememberedValue(dismissSheet);
                }
                i5.a((Function0) dismissSheet, null, sheetState, 0.0F, false, null, background, 0L, 0.0F, 0L, null, null, null,
                        u2.h_2.d(513225141, new InfoSheetContent(tournament, viewModel), composer), composer, 1572864, 3072, 8122);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1027772995);
                composer.endReplaceGroup();
            }
            if ((Boolean) showOptionsSheetState.getValue()) {
                composer.startReplaceGroup(-1015952912);
                i7_2 sheetState = i5.f(6, 2, composer, true);
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object dismissSheet = composer.rememberedValue();
                if (viewModelChanged || dismissSheet == empty) {
                    dismissSheet = new ScreenLambda(viewModel, 3);
                    composer.updateRememberedValue(dismissSheet);
                }
                i5.a((Function0) dismissSheet, null, sheetState, 0.0F, false, null, AppColors.Surface, 0L, 0.0F, 0L, null, null, null,
                        u2.h_2.d(-1296678444, new SheetContentLambda(2, viewModel, sheetOptionsState), composer), composer, 1572864, 3072, 8122);
            } else {
                composer.startReplaceGroup(-1027772995);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new ContentRestartLambda(mainViewModel, viewModel, changed, 1);
        scope.updateScope(restart);
    }

    /**
     * Entry point. It resolves the view model when none is given, starts the load and the side
     * effects, then shows the loading, error or content view.
     */
    public static final void TournamentDetailsScreen(MainViewModel mainViewModel, TournamentDetailsRoute route, TournamentDetailsViewModel viewModel,
            Composer composer, int changed) {
        composer.startRestartGroup(-1682516092);
        // 0x80 marks the view model as "uses default", so the default branch runs unless the
        // caller supplied one.
        int dirty = changed | (composer.changedInstance(mainViewModel) ? 4 : 2) | (composer.changed(route) ? 32 : 16) | 0x80;
        boolean routeKeyChanged = true;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer.startDefaults();
            // On a recomposition that skips defaults, the previously resolved view model is kept.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                // Default view model, created through the Hilt factory
                composer.startReplaceableGroup(1890788296);
                androidx.lifecycle.ViewModelStoreOwner owner = x6.a_2.a(composer);
                // Without a store owner no view model can be created, and composition stops after
                // reporting.
                if (owner == null) {
                    p6.a_2.o("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                androidx.lifecycle.ViewModelProvider.Factory factory = zd_2.a(owner, composer);
                composer.startReplaceableGroup(1729797275);
                androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : w6.a_2.b;
                androidx.lifecycle.ViewModel created = mk.e_2.c(TournamentDetailsViewModel.class, owner, null, factory, extras, composer);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                viewModel = (TournamentDetailsViewModel) created;
            }
            // Clears the default-parameter bits once the default has been resolved.
            int dirtyAfterDefaults = dirty & ~0x380;
            composer.endDefaults();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            boolean loadChanged = composer.changedInstance(viewModel) | ((dirtyAfterDefaults & 0x70) != 32 ? false : routeKeyChanged);
            Object loadEffect = composer.rememberedValue();
            Object empty = m2.p_2.a;
            if (loadChanged || loadEffect == empty) {
                loadEffect = new StateUpdateLambda(viewModel, route, null, 3);
                composer.updateRememberedValue(loadEffect);
            }
            // Keyed on route, so navigating to another tournament reruns the load.
            m2.k_2.g(route, (Function2) loadEffect, composer);
            Unit unit = Unit.INSTANCE;
            boolean navigationChanged = composer.changedInstance(viewModel) | composer.changedInstance(mainViewModel);
            Object navigationEffect = composer.rememberedValue();
            if (navigationChanged || navigationEffect == empty) {
                navigationEffect = new ViewModelCoroutineTask(viewModel, mainViewModel, null, 7);
                composer.updateRememberedValue(navigationEffect);
            }
            // Keyed on Unit, these effects start once per entry into composition.
            m2.k_2.g(unit, (Function2) navigationEffect, composer);
            boolean contextChanged = composer.changedInstance(viewModel) | composer.changedInstance(context);
            Object contextEffect = composer.rememberedValue();
            if (contextChanged || contextEffect == empty) {
                contextEffect = new ViewModelCoroutineTask(viewModel, context, null, 8);
                composer.updateRememberedValue(contextEffect);
            }
            m2.k_2.g(unit, (Function2) contextEffect, composer);
            State loadedState = FlowUtil.collectFlowAsState(viewModel.loaded, composer);
            State errorState = FlowUtil.collectFlowAsState(viewModel.errorMessage, composer);
            // Loading has priority over errors, so an error appears only after loaded becomes
            // true.
            if (!(Boolean) loadedState.getValue()) {
                composer.startReplaceGroup(-1990228933);
                LoadingContent(0, composer);
                composer.endReplaceGroup();
            } else if ((String) errorState.getValue() != null) {
                composer.startReplaceGroup(-1990227213);
                String errorMessage = (String) errorState.getValue();
                ErrorContent(mainViewModel, errorMessage, composer, dirtyAfterDefaults & 0xe);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1990225172);
                TournamentDetailsContent(mainViewModel, viewModel, composer, dirtyAfterDefaults & 0xe);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        TournamentDetailsViewModel currentViewModel = viewModel;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRestartLambda(mainViewModel, route, currentViewModel, changed, 3));
        }
    }

    /**
     * Full-screen error with an icon, the message, and an outlined button that navigates back
     * through the main view model.
     */
    public static final void ErrorContent(MainViewModel mainViewModel, String message, Composer composer, int changed) {
        composer.startRestartGroup(2129350876);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(mainViewModel) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The message's change bits are computed only when the caller did not supply them.
        int dirtyWithMessage = (changed & 0x30) == 0 ? dirty | (composer.changed(message) ? 32 : 16) : dirty;
        if (composer.shouldExecute((dirtyWithMessage & 0x13) != 18, dirtyWithMessage & 1)) {
            androidx.compose.ui.Modifier screenModifier = i1.d_2.D(i1.d_2.G(c1.s_2.g(androidx.compose.foundation.layout.b.c, AppColors.Background, h3.y_2.b_2)), 24,
                    0.0F, 2);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = i1.x_2.a(i1.j_2.e, a3.d_2.n0, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = a3.a_2.c(screenModifier, composer);
            z3.f_2 nodeFactory = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            z3.e_2 setMeasurePolicy = z3.g_2.f;
            m2.k_2.D(columnPolicy, setMeasurePolicy, composer);
            z3.e_2 setLocalMap = z3.g_2.e;
            m2.k_2.D(localMap, setLocalMap, composer);
            Integer hash = hashCode;
            z3.e_2 setHash = z3.g_2.g;
            m2.k_2.u(composer, hash, setHash);
            z3.d_2 applyHash = z3.g_2.h;
            m2.k_2.z(composer, applyHash);
            z3.e_2 setModifier = z3.g_2.d;
            m2.k_2.D(materialized, setModifier, composer);
            androidx.compose.ui.graphics.vector.ImageVector errorIcon = ne.z.b();
            long secondaryColor = AppColors.TextSecondary;
            androidx.compose.ui.Modifier.Companion companion = a3.q_2.b;
            b4.b(errorIcon, null, androidx.compose.foundation.layout.b.o(companion, 40), secondaryColor, composer, 3504, 0);
            long messageSize = lg_2.e(16);
            float padding = 20;
            r8_2.b(message, i1.d_2.D(companion, 0.0F, padding, 1), secondaryColor, messageSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, dirtyWithMessage >> 3 & 0xe | 0x61b0, 0, 262120);
            androidx.compose.ui.Modifier clipped = e3.f_2.b(companion, q1.f_2.b(padding));
            long contentColor = h3.s_2.d;
            // A 1 dp border using the same 20 dp rounded shape as the clip, so the outline follows
            // the clipped corners.
            androidx.compose.ui.Modifier bordered = c1.s_2.i(clipped, 1, contentColor, q1.f_2.b(padding));
            boolean mainViewModelChanged = composer.changedInstance(mainViewModel);
            Object goBack = composer.rememberedValue();
            if (mainViewModelChanged || goBack == m2.p_2.a) {
                goBack = new BackClickLambda(mainViewModel, 3);
                composer.updateRememberedValue(goBack);
            }
            androidx.compose.ui.Modifier buttonModifier = i1.d_2.C(c1.s_2.m(bordered, false, null, (Function0) goBack, 15), 30, 10);
            androidx.compose.ui.layout.MeasurePolicy buttonPolicy = i1.e2.a(i1.j_2.a, a3.d_2.j0, composer, 0);
            int buttonHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap buttonLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier buttonMaterialized = a3.a_2.c(buttonModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(buttonPolicy, setMeasurePolicy, composer);
            m2.k_2.D(buttonLocals, setLocalMap, composer);
            d0.w1_2.t(buttonHash, composer, setHash, composer, applyHash);
            m2.k_2.D(buttonMaterialized, setModifier, composer);
            r8_2.b(i6_2.a(R.string.TournamentDetails_ButtonGoBack, composer), null, contentColor, lg_2.e(15), null, o4.j_2.v, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ErrorRestartLambda(mainViewModel, message, changed, 0));
        }
    }

    /**
     * Full-screen background with a centered accent progress indicator. With no parameters,
     * changed alone decides skipping.
     */
    public static final void LoadingContent(int changed, Composer composer) {
        composer.startRestartGroup(202904546);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            androidx.compose.ui.Modifier screenModifier = c1.s_2.g(androidx.compose.foundation.layout.b.c, AppColors.Background, h3.y_2.b_2);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = i1.q_2.d(a3.d_2.w, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = a3.a_2.c(screenModifier, composer);
            z3.f_2 nodeFactory = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(boxPolicy, z3.g_2.f, composer);
            m2.k_2.D(localMap, z3.g_2.e, composer);
            m2.k_2.u(composer, hashCode, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(materialized, z3.g_2.d, composer);
            o6_2.a(null, AppColors.Accent, 0.0F, 0L, 0, 0.0F, composer, 48, 61);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new c1.g2(changed, 17));
        }
    }

    /**
     * Label row for a section: a 22×17 dp icon followed by a bold 17 sp label.
     */
    public static final void details(androidx.compose.ui.graphics.vector.ImageVector imageVector, String label, Composer composer, int changed) {
        composer.startRestartGroup(-2057144796);
        int dirty = changed | (composer.changed(imageVector) ? 4 : 2) | (composer.changed(label) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = i1.e2.a(i1.j_2.h(5), a3.d_2.k0, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion companion = a3.q_2.b;
            androidx.compose.ui.Modifier materialized = a3.a_2.c(companion, composer);
            z3.f_2 nodeFactory = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(rowPolicy, z3.g_2.f, composer);
            m2.k_2.D(localMap, z3.g_2.e, composer);
            m2.k_2.u(composer, hashCode, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(materialized, z3.g_2.d, composer);
            long textColor = AppColors.TextPrimary;
            b4.b(imageVector, null, androidx.compose.foundation.layout.b.o(androidx.compose.foundation.layout.b.s(companion, 22), 17),
                    textColor, composer, dirty & 0xe | 0xdb0, 0);
            r8_2.b(label, null, textColor, lg_2.e(17), null, o4.j_2.w, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    dirty >> 3 & 0xe | 0x186180, 0, 262058);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new WrappedContentLambda(imageVector, label, changed, 0));
        }
    }

    /** The name WrappedContentLambda 0, the label row's restart, calls it by. */
    public static void InfoRow(androidx.compose.ui.graphics.vector.ImageVector imageVector, String label, Composer composer, int changed) {
        details(imageVector, label, composer, changed);
    }

    /** The name the content's restart (ForwardingComposableLambda) calls TournamentDetailsContent by. */
    public static void TournamentEventSection(MainViewModel mainViewModel, TournamentDetailsViewModel viewModel, Composer composer, int changed) {
        TournamentDetailsContent(mainViewModel, viewModel, composer, changed);
    }
}
