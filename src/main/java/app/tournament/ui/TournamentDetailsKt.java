/*
 * Builds a tournament-details screen from Jetpack Compose composables written directly against the
 * Composer API. TournamentDetailsScreen resolves a TournamentDetailsViewModel, starts three
 * remembered effect lambdas (one keyed on the route, one on mainViewModel, one on the Context),
 * and then chooses loading, error or content output from the loaded and errorMessage flows.
 * TournamentDetailsContent collects eleven view-model flows and either shows EventDetails for the
 * selected event or a top bar, a list built by DetailsListContent and up to two bottom sheets. The
 * other composables draw single pieces of a tournament record: hero banner, detail sections,
 * header, attachment rows, event date chip and labelled icon rows. Each composable follows the
 * same restart protocol: fold the caller's changed bits with its own comparisons, skip when
 * nothing differs, and register a restart lambda carrying the same arguments.
 */
package app.tournament.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LanguageKt;
import androidx.compose.ui.Modifier;
import android.content.Context;

import app.locals.AndroidCompositionLocals_androidKt;

import app.auth.ViewModelCoroutineTask;
import app.media.oe;
import app.tasks.DispatchingLambda;
import app.auth.ForwardingLambda;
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
import app.text.StringsKt;

import androidx.compose.runtime.State;

import app.media.he_2;
import app.media.lg_2;
import app.media.zd_2;

import app.ui.i6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import app.coroutine.LambdaDispatch;
import app.media.NetworkImageKt;
import app.viewmodel.ContextActionLambda;
import com.zalnemex.pokerx.data.model.TourResult;
import com.zalnemex.pokerx.data.model.TournamentAttachmentResult;
import io.sentry.j6_2;
import app.media.ac_2;
import app.media.ce_2;
import app.media.de_2;
import app.media.dg_2;
import app.media.eg_2;
import app.media.gg_2;
import app.media.jf_2;
import app.media.pe_2;
import app.media.pf_2;

/**
 * Holds only static composables and two dimension constants. The class is abstract, so it cannot
 * be instantiated directly; callers reach everything through static calls.
 */
public abstract class TournamentDetailsKt {
    /**
     * Height used for the hero logo in TournamentHero, which also halves it: with 60 the banner
     * box reserves 30 at its bottom and the logo is shifted down by 30.
     */
    public static final float RowHeight = 60;
    /**
     * Horizontal inset shared by the details card in TournamentDetails and the info column in
     * TournamentHero. Changing it moves both together.
     */
    public static final float SectionSpacing = 12;

    /**
     * Shows an event's start date next to a calendar icon in a rounded accent chip. If the start
     * date cannot be parsed, an em dash is shown instead.
     */
    public static final void EventItem(TournamentEventResult event, Composer composer, int changed) {
        // The integer is this composable's group key. Every key in this file is a fixed constant.
        // Changing one makes Compose treat the group as new and drop whatever it remembered at
        // that position.
        composer.startRestartGroup(-1223961644);
        // The event's slot in the changed bits occupies bits 1–3. Here the composer is always
        // asked: 4 means the instance differs from last time, 2 means it is the same. The result
        // is ORed onto whatever the caller passed.
        int dirty = changed | (composer.changedInstance(event) ? 4 : 2);
        // Execution is skipped only when the slot reads exactly "same" (bit 1) and the force bit 0
        // is clear. For example, dirty 2 gives 2 & 3 = 2, so the body can be skipped. Dirty 4
        // gives 0, so the body runs.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            FormatUtil dateStyle = FormatUtil.INSTANCE;
            // A null result marks an unparsable or absent start date and selects the em-dash
            // branch below.
            Date date = FormatUtil.parseDate(event.startDate);
            String dateText;
            if (date != null) {
                Locale locale = DateFormatter.locale();
                // The pattern goes through DateFormatter.pattern with the same locale the
                // formatter is built for, so the field order and names follow that locale.
                DateFormat format = new SimpleDateFormat(DateFormatter.pattern("EEE, MMM d, yyyy", locale), locale);
                // SimpleDateFormat otherwise takes the locale's default calendar, which is not
                // Gregorian for some locales. Forcing GregorianCalendar keeps the year and month
                // numbering uniform.
                format.setCalendar(new GregorianCalendar());
                // Formatting in UTC keeps the printed day equal to the day stored in the data. In
                // a negative device offset, a midnight-UTC start would otherwise print as the
                // previous day.
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                dateText = format.format(date);
            } else {
                dateText = "\u2014";
            }
            androidx.compose.foundation.shape.RoundedCornerShape shape = q1.f_2.b(20);
            androidx.compose.ui.Modifier.Companion companion = a3.q_2.b;
            androidx.compose.ui.Modifier chipModifier = i1.d_2.C(c1.s_2.g(e3.f_2.b(companion, shape), AppColors.Accent, h3.y_2.b_2), 12, 7);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = i1.e2.a(i1.j_2.h(8), a3.d_2.k0, composer, 54);
            // The composite key hash and the current composition-local map are read before the
            // node is started. They therefore describe this call site rather than a child.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = a3.a_2.c(chipModifier, composer);
            z3.f_2 nodeFactory = z3.g_2.b;
            // This reusable-node sequence appears around every container in this file. createNode
            // runs only while the composer is inserting, which is the first composition at this
            // position. Later passes call useNode to reuse the existing node. Every
            // startReusableNode must be matched by one endNode.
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
            // The icon and the date text below share textColor, so the chip's content always uses
            // a single colour.
            b4.b(calendarIcon, null, androidx.compose.foundation.layout.b.o(companion, 13), textColor, composer, 3504, 0);
            r8_2.b(dateText, null, textColor, lg_2.e(14), null, o4.j_2.w, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0,
                    262058);
            // Closes the chip row opened above. Without it, the following group end would be
            // applied to the wrong node.
            composer.endNode();
        } else {
            // Nothing reported a difference, so the output from the previous composition is kept
            // as it is.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when this scope has nothing that can invalidate it.
        // Otherwise, the lambda registered here re-enters with the original changed bits and the
        // event, so the chip can recompose on its own.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new LambdaDispatcher(changed, 11, event));
        }
    }

    /**
     * Draws the loaded screen. If the tournament is still null it draws nothing. It shows only
     * EventDetails while an event is selected for detail display. Otherwise it shows a column with
     * a top bar and a list, followed by the optional info and options sheets.
     */
    public static final void TournamentDetailsContent(MainViewModel mainViewModel, TournamentDetailsViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-119983643);
        int dirty;
        // The composer is only asked when the caller left mainViewModel's slot (bits 1–2, mask 6)
        // undecided. Bits supplied by the caller are trusted as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(mainViewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // viewModel uses the second slot, bits 4–6: 32 means it differs, 16 means it is the same.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 32 : 16;
        }
        ScopeUpdateScope scope;
        ContentRestartLambda restart;
        // Mask 0x13 keeps the force bit plus the low bit of each slot. With changed 0 and both
        // arguments the same, dirty is 2 | 16 = 18, and 18 & 0x13 = 18, so the body may be
        // skipped. Any "differs" value clears bit 1 or bit 4 and forces a run.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // These eleven collections must stay in the same order on every pass, because each one
            // occupies positional slots in the composition. Any later read of one of these states
            // subscribes this scope, so a new emission recomposes it.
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
            // With no tournament yet, the group is closed immediately and nothing is emitted. The
            // flows were already collected above, so the arrival of a tournament invalidates this
            // scope and the body runs again.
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
            // Every remembered lambda below is recreated when its inputs report a change, or when
            // rememberedValue() returns this value.
            Object empty = m2.p_2.a;
            // When the selected event is present, this branch replaces the whole screen with
            // EventDetails and returns. The top bar, list and sheets are then not composed at all.
            if (showEventDetails) {
                composer.startReplaceGroup(-1018801192);
                TournamentEventResult selectedEvent = (TournamentEventResult) selectedEventState.getValue();
                if (selectedEvent != null) {
                    composer.startReplaceGroup(-1018746601);
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object closeEvent = composer.rememberedValue();
                    // closeEvent is cached per viewModel instance, so EventDetails receives the
                    // same Function0 across recompositions and does not restart because of a new
                    // lambda identity.
                    if (viewModelChanged || closeEvent == empty) {
                        closeEvent = new ScreenLambda(viewModel, 1);
                        composer.updateRememberedValue(closeEvent);
                    }
                    // Only mainViewModel's slot bits (0xe) are handed on. The other slots of the
                    // callee stay zero, which tells it to compare those arguments itself.
                    EventDetailsKt.EventDetails(dirty & 0xe, selectedEvent, tournament, null, mainViewModel, (Function0) closeEvent, composer);
                    // Two ends are needed here: the first closes the inner group keyed
                    // -1018746601, the second closes the outer group keyed -1018801192. Both must
                    // close before the restart group ends early.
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
                // The flag is set but no event is selected, so an empty group is recorded and the
                // code falls through to the normal screen. The shared endReplaceGroup after the if
                // closes the outer group opened for the flag.
                composer.startReplaceGroup(-1027772995);
                composer.endReplaceGroup();
            } else {
                // In the no-details case the empty group opened here is the one closed by the
                // shared endReplaceGroup that follows, so both paths leave the group stack
                // balanced.
                composer.startReplaceGroup(-1027772995);
            }
            composer.endReplaceGroup();
            // Empty inputs mean the saveable value is never reset by keys. The initializer lambda
            // is created once and then kept for the life of this position.
            Object[] inputs = new Object[0];
            Object initializer = composer.rememberedValue();
            if (initializer == empty) {
                initializer = new i2.g1_2(13);
                composer.updateRememberedValue(initializer);
            }
            // rememberSaveable keeps savedState across configuration changes. It is passed into
            // the list content rather than read here.
            MutableState savedState = (MutableState) RememberSaveableKt.rememberSaveable(inputs, (Function0) initializer, composer, 48);
            // composer.changed compares the list by equality. A new but equal list therefore keeps
            // the cached flag, while any content change recomputes it.
            boolean eventsChanged = composer.changed((List) eventsState.getValue());
            Object hasTranslationsValue = composer.rememberedValue();
            if (eventsChanged || hasTranslationsValue == empty) {
                List events = (List) eventsState.getValue();
                // True when any event has a translated name that differs from its name
                boolean anyTranslated;
                // The labelled blocks act as an early-exit search. "break notFound" falls to
                // false, while "break found" skips that assignment with the flag already true. An
                // empty list goes straight to false.
                found: {
                    notFound: {
                        if (events == null || !events.isEmpty()) {
                            Iterator iterator = events.iterator();
                            TournamentEventResult event;
                            String translatedName;
                            // An event is skipped when its translatedName is null, empty or equal
                            // to its name. For example, events named Main (translated Main) and
                            // High Roller (translated Haute) yield true at the second event.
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
            // A non-null translatedTitle wins even if it is empty. Only null falls back to the
            // plain title.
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
            // Both slot lambdas are built with fixed keys: one around NavigationIconContent for
            // mainViewModel, one around LambdaDispatcher for viewModel. Their group identity
            // therefore stays stable across passes.
            TopBarKt.TopBar(title, 0L, 0L, null, u2.h_2.d(-510413703, new NavigationIconContent(mainViewModel, 0), composer),
                    u2.h_2.d(774648826, new LambdaDispatcher(viewModel, 12), composer), composer, 221184, 14);
            androidx.compose.ui.Modifier listModifier = i1.d_2.v(fillMaxSize);
            // Non-short-circuit | is deliberate. Every changed() call consumes a composition slot,
            // and skipping some calls with || would shift the slots read by later calls on the
            // next pass.
            boolean contentChanged = composer.changedInstance(mainViewModel) | composer.changedInstance(tournament) | composer.changedInstance(viewModel) | composer.changed(eventsState)
                    | composer.changed(sectionsState) | composer.changed(selectedSectionState) | composer.changed(expandedItemsState) | composer.changed(filtersState)
                    | composer.changed(hasTranslations) | composer.changed(savedState);
            Object listContent = composer.rememberedValue();
            // The list content receives the State holders rather than their values. It can
            // therefore read fresh values itself, and it is rebuilt only when a holder, the
            // tournament, a view model, hasTranslations or savedState changes.
            if (contentChanged || listContent == empty) {
                listContent = new DetailsListContent(hasTranslations, tournament, mainViewModel, viewModel, eventsState, sectionsState,
                        selectedSectionState, expandedItemsState, filtersState, savedState);
                composer.updateRememberedValue(listContent);
            }
            // The cached listContent is the only source of the list's items. listModifier is
            // derived from the same full-size modifier as the screen column.
            me.v0_2.b(listModifier, null, null, null, null, null, false, null, (Function1) listContent, composer, 0, 510);
            // Ends the screen column. Both sheets below are emitted after it, outside the column's
            // layout.
            composer.endNode();
            // The info sheet reads showInfoSheetState here, so toggling it recomposes this scope.
            // Its dismiss lambda (ScreenLambda variant 2) is cached per viewModel, and the sheet
            // is given the same background colour as the screen.
            if ((Boolean) showInfoSheetState.getValue()) {
                composer.startReplaceGroup(-1016446246);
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
                // The empty group keeps the slot structure comparable when the sheet is hidden.
                composer.startReplaceGroup(-1027772995);
                composer.endReplaceGroup();
            }
            // The options sheet uses its own dismiss lambda (variant 3) and the Surface colour.
            // Its content gets sheetOptionsState, so the options are read inside the sheet
            // content.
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
                // Whichever branch ran, exactly one group is left open here, and the shared
                // endReplaceGroup after the if closes it.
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
        // Variant 1 is the restart lambda for a full run, as opposed to 0 for the early
        // null-tournament exit and 2 for the event-details exit. All three carry the same
        // arguments.
        restart = new ContentRestartLambda(mainViewModel, viewModel, changed, 1);
        scope.updateScope(restart);
    }

    /**
     * Entry composable for the route. It resolves the view model when needed, starts the loading
     * and side effects, and then picks exactly one of loading, error or content.
     */
    public static final void TournamentDetailsScreen(MainViewModel mainViewModel, TournamentDetailsRoute route, TournamentDetailsViewModel viewModel,
            Composer composer, int changed) {
        composer.startRestartGroup(-1682516092);
        // viewModel's slot (bits 7–9) is set to 0x80, meaning "same", without any comparison. The
        // 0x80 bit sits outside the 0x70 route mask, so the route test below is unaffected.
        int dirty = changed | (composer.changedInstance(mainViewModel) ? 4 : 2) | (composer.changed(route) ? 32 : 16) | 0x80;
        // This flag is always true, so the route check below reduces to whether route's slot
        // equals 32.
        boolean routeKeyChanged = true;
        // Mask 0x93 adds viewModel's low slot bit to the two earlier ones. 146 (0x92) is "same" in
        // all three slots, so only that value allows skipping.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer.startDefaults();
            // When the caller set the force bit and the defaults are still valid, the viewModel
            // passed in is kept. On every other pass it is replaced by the instance from the
            // ViewModelStoreOwner.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                // Default view model, created through the Hilt factory
                composer.startReplaceableGroup(1890788296);
                androidx.lifecycle.ViewModelStoreOwner owner = x6.a_2.a(composer);
                if (owner == null) {
                    p6.a_2.o("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                androidx.lifecycle.ViewModelProvider.Factory factory = zd_2.a(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // Creation extras come from the owner when it offers default ones; otherwise the
                // value in w6.a_2.b is used.
                androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : w6.a_2.b;
                // The request is scoped to the owner and the TournamentDetailsViewModel class,
                // with the factory and extras computed above. Its result is cast and assigned to
                // viewModel.
                androidx.lifecycle.ViewModel created = mk.e_2.c(TournamentDetailsViewModel.class, owner, null, factory, extras, composer);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                viewModel = (TournamentDetailsViewModel) created;
            }
            // Clearing bits 0x380 drops viewModel's slot, because the default path may have
            // swapped the instance. The comparison recorded at entry no longer applies to it.
            int dirtyAfterDefaults = dirty & ~0x380;
            composer.endDefaults();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // The load lambda is rebuilt when the view model instance changes or the route slot is
            // 32. For example, changed 0 with a new route gives composer.changed(route) true, so
            // 32 is set and a fresh StateUpdateLambda is cached.
            boolean loadChanged = composer.changedInstance(viewModel) | ((dirtyAfterDefaults & 0x70) != 32 ? false : routeKeyChanged);
            Object loadEffect = composer.rememberedValue();
            Object empty = m2.p_2.a;
            if (loadChanged || loadEffect == empty) {
                loadEffect = new StateUpdateLambda(viewModel, route, null, 3);
                composer.updateRememberedValue(loadEffect);
            }
            // route is passed together with the load lambda, so the route value and the lambda
            // always come from the same pass.
            m2.k_2.g(route, (Function2) loadEffect, composer);
            Unit unit = Unit.INSTANCE;
            boolean navigationChanged = composer.changedInstance(viewModel) | composer.changedInstance(mainViewModel);
            Object navigationEffect = composer.rememberedValue();
            if (navigationChanged || navigationEffect == empty) {
                // Variant 7 couples viewModel with mainViewModel. It is keyed on Unit and rebuilt
                // only when either instance changes.
                navigationEffect = new ViewModelCoroutineTask(viewModel, mainViewModel, null, 7);
                composer.updateRememberedValue(navigationEffect);
            }
            m2.k_2.g(unit, (Function2) navigationEffect, composer);
            boolean contextChanged = composer.changedInstance(viewModel) | composer.changedInstance(context);
            Object contextEffect = composer.rememberedValue();
            if (contextChanged || contextEffect == empty) {
                // Variant 8 couples viewModel with the Android Context read from the composition
                // local above. A new Context instance gives a new lambda.
                contextEffect = new ViewModelCoroutineTask(viewModel, context, null, 8);
                composer.updateRememberedValue(contextEffect);
            }
            m2.k_2.g(unit, (Function2) contextEffect, composer);
            State loadedState = FlowUtil.collectFlowAsState(viewModel.loaded, composer);
            State errorState = FlowUtil.collectFlowAsState(viewModel.errorMessage, composer);
            // loaded is tested before errorMessage, so an error arriving while loaded is false
            // still shows the loading view. For example, loaded false with error "x" leads to
            // LoadingContent.
            if (!(Boolean) loadedState.getValue()) {
                // The three branches use distinct group keys. Switching between them discards the
                // previous branch's remembered state instead of reusing it in the wrong place.
                composer.startReplaceGroup(-1990228933);
                LoadingContent(0, composer);
                composer.endReplaceGroup();
            } else if ((String) errorState.getValue() != null) {
                composer.startReplaceGroup(-1990227213);
                String errorMessage = (String) errorState.getValue();
                // Only mainViewModel's slot bits are forwarded. The message slot stays zero, so
                // ErrorContent compares the message itself.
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
        // Captures viewModel after default resolution, so a restart re-enters with the resolved
        // instance and not the argument first received.
        TournamentDetailsViewModel currentViewModel = viewModel;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRestartLambda(mainViewModel, route, currentViewModel, changed, 3));
        }
    }

    /** The name the error screen's restart (ScreenDispatchLambda 0) gives ErrorContent. */
    public static final void ErrorState(MainViewModel mainViewModel, String message, Composer composer, int changed) {
        // The caller's changed bits pass through untouched. The slot layout, mainViewModel in 0xe
        // and message in 0x70, must therefore match ErrorContent's own.
        ErrorContent(mainViewModel, message, composer, changed);
    }

    /**
     * Full-screen error layout: an icon, the message text and a bordered go-back control whose
     * click runs BackClickLambda variant 3 for mainViewModel.
     */
    public static final void ErrorContent(MainViewModel mainViewModel, String message, Composer composer, int changed) {
        composer.startRestartGroup(2129350876);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(mainViewModel) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The message is compared with composer.changed, which uses equality, while mainViewModel
        // is compared by instance. An equal string therefore does not force a redraw.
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
            // Shifting by 3 moves the message's slot (bits 4–6) down into the callee's first slot.
            // For example, a changed message sets 32, and (32 >> 3) & 0xe = 4, which the callee
            // reads as "differs".
            r8_2.b(message, i1.d_2.D(companion, 0.0F, padding, 1), secondaryColor, messageSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, dirtyWithMessage >> 3 & 0xe | 0x61b0, 0, 262120);
            androidx.compose.ui.Modifier clipped = e3.f_2.b(companion, q1.f_2.b(padding));
            long contentColor = h3.s_2.d;
            androidx.compose.ui.Modifier bordered = c1.s_2.i(clipped, 1, contentColor, q1.f_2.b(padding));
            // goBack is cached per mainViewModel instance, so the control keeps the same Function0
            // while the view model stays the same.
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
            // A second node nested inside the column. The two endNode calls below close this inner
            // node first and the column second.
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
            // The label text comes from the string resource TournamentDetails_ButtonGoBack and
            // uses contentColor, the same value given to the border.
            r8_2.b(i6_2.a(R.string.TournamentDetails_ButtonGoBack, composer), null, contentColor, lg_2.e(15), null, o4.j_2.v, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Variant 0 of ErrorRestartLambda re-enters with mainViewModel, the message and the
            // original changed bits.
            scope.updateScope(new ErrorRestartLambda(mainViewModel, message, changed, 0));
        }
    }

    /**
     * Has no parameters besides the changed bits, which come first here, unlike the other
     * composables. The body runs when the caller passes non-zero bits or when the composer cannot
     * skip, and draws one centred call in AppColors.Accent on the background colour.
     */
    public static final void LoadingContent(int changed, Composer composer) {
        composer.startRestartGroup(202904546);
        // With no arguments to compare, the caller's bits alone decide. TournamentDetailsScreen
        // passes 0, so redraws depend only on the composer's own skipping decision.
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
     * Draws one icon-and-label row used as the heading of every section in TournamentDetails. The
     * icon and the label share TextPrimary.
     */
    public static final void details(androidx.compose.ui.graphics.vector.ImageVector imageVector, String label, Composer composer, int changed) {
        composer.startRestartGroup(-2057144796);
        // Both arguments are compared with composer.changed, so equal vectors or equal strings
        // count as unchanged even when they are different instances.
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
            // The icon's slot (dirty & 0xe) passes straight through as the callee's first slot,
            // ORed with the constant bits 0xdb0 for the remaining arguments.
            b4.b(imageVector, null, androidx.compose.foundation.layout.b.o(androidx.compose.foundation.layout.b.s(companion, 22), 17),
                    textColor, composer, dirty & 0xe | 0xdb0, 0);
            // The label's slot is shifted down into the callee's first slot. For example, an
            // unchanged label has slot 16, and (16 >> 3) & 0xe = 2, meaning "same".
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

    /**
     * Column with a top title box, holding the introduction title and a close target at the
     * opposite alignment, above a weighted, scrollable description. The close target calls
     * onClose.
     */
    public static final void TournamentHeader(TournamentResult details, Function0 onClose, Composer composer, int changed) {
        composer.startRestartGroup(-2099417914);
        // details and onClose both compare by instance. A lambda recreated by the caller on every
        // pass therefore always reads as changed.
        int dirty = changed | (composer.changedInstance(details) ? 4 : 2) | (composer.changedInstance(onClose) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier fillMaxSize = androidx.compose.foundation.layout.b.c;
            float padding = 20;
            androidx.compose.ui.Modifier columnModifier = i1.d_2.F(fillMaxSize, 0.0F, 0.0F, 0.0F, padding, 7);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = i1.j_2.h(16);
            androidx.compose.ui.Alignment.Horizontal start = a3.d_2.m0;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = i1.x_2.a(arrangement, start, composer, 6);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = a3.a_2.c(columnModifier, composer);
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
            androidx.compose.ui.Modifier.Companion companion = a3.q_2.b;
            androidx.compose.ui.Modifier titleBoxModifier = i1.d_2.F(i1.d_2.D(androidx.compose.foundation.layout.b.e(companion, 1.0F), padding, 0.0F, 2), 0.0F, 0.0F,
                    0.0F, 12, 7);
            androidx.compose.ui.layout.MeasurePolicy titleBoxPolicy = i1.q_2.d(a3.d_2.d, false);
            int titleBoxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap titleBoxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier titleBoxMaterialized = a3.a_2.c(titleBoxModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(titleBoxPolicy, setMeasurePolicy, composer);
            m2.k_2.D(titleBoxLocals, setLocalMap, composer);
            d0.w1_2.t(titleBoxHash, composer, setHash, composer, applyHash);
            m2.k_2.D(titleBoxMaterialized, setModifier, composer);
            String title = i6_2.a(R.string.TournamentDetails_TitleIntroduction, composer);
            long contentColor = h3.s_2.d;
            long titleSize = lg_2.e(18);
            androidx.compose.ui.text.font.FontWeight bold = o4.j_2.w;
            androidx.compose.ui.Alignment titleAlignment = a3.d_2.w;
            i1.v_2 boxScope = i1.v_2.a;
            r8_2.b(title, boxScope.a(companion, titleAlignment), contentColor, titleSize, null, bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    1597824, 0, 262056);
            androidx.compose.ui.Alignment closeAlignment = a3.d_2.v;
            androidx.compose.ui.Modifier closeSize = androidx.compose.foundation.layout.b.o(boxScope.a(companion, closeAlignment), 35);
            // Reads onClose's slot directly instead of asking the composer again. Only the value
            // 32 rebuilds the ForwardingLambda wrapper; 16 reuses the cached one.
            int onCloseChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object closeAction = composer.rememberedValue();
            if (onCloseChanged != 0 || closeAction == m2.p_2.a) {
                closeAction = new ForwardingLambda(9, onClose);
                composer.updateRememberedValue(closeAction);
            }
            androidx.compose.ui.Modifier closeModifier = c1.s_2.m(closeSize, false, null, (Function0) closeAction, 15);
            androidx.compose.ui.layout.MeasurePolicy closePolicy = i1.q_2.d(closeAlignment, false);
            int closeHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap closeLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier closeMaterialized = a3.a_2.c(closeModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(closePolicy, setMeasurePolicy, composer);
            m2.k_2.D(closeLocals, setLocalMap, composer);
            d0.w1_2.t(closeHash, composer, setHash, composer, applyHash);
            m2.k_2.D(closeMaterialized, setModifier, composer);
            b4.b(oe.a(), null, androidx.compose.foundation.layout.b.o(companion, padding), contentColor, composer, 3504, 0);
            composer.endNode();
            composer.endNode();
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.b.e(companion, 1.0F);
            // The guard compares the constant weight 1.0 with zero. The condition is false, so the
            // branch never runs. The same pattern recurs wherever weight 1.0 is used below.
            if (!(1.0F > 0.0)) {
                j1.a_2.a("invalid weight; must be greater than zero");
            }
            // The weighted container takes the space left in the column after the title box, and
            // it is scrollable, so a long description scrolls instead of pushing the layout.
            androidx.compose.ui.Modifier scrollModifier = c1.s_2.t(fillWidth.then(new i1.o1_2(1.0F, true)), c1.s_2.s(composer), true);
            androidx.compose.ui.layout.MeasurePolicy scrollPolicy = i1.x_2.a(i1.j_2.c, start, composer, 0);
            int scrollHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap scrollLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier scrollMaterialized = a3.a_2.c(scrollModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(scrollPolicy, setMeasurePolicy, composer);
            m2.k_2.D(scrollLocals, setLocalMap, composer);
            d0.w1_2.t(scrollHash, composer, setHash, composer, applyHash);
            m2.k_2.D(scrollMaterialized, setModifier, composer);
            String translatedDescription = details.translatedDescription;
            // The translated description wins whenever it is non-null. Null falls back to the
            // untranslated text.
            String text = translatedDescription == null ? details.description : translatedDescription;
            long textSize = lg_2.e(16);
            long lineHeight = lg_2.e(21);
            r8_2.b(text, i1.d_2.D(androidx.compose.foundation.layout.b.e(companion, 1.0F), padding, 0.0F, 2), contentColor, textSize, null, null, 0L,
                    null, null, lineHeight, 0, false, 0, 0, null, composer, 25008, 48, 260072);
            // Closes the scroll column and then the outer column, in reverse order of opening.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Variant 8 of DispatchingLambda carries details and onClose for a standalone restart.
            scope.updateScope(new DispatchingLambda(changed, 8, details, onClose));
        }
    }

    /**
     * Card of detail sections stacked with a gap of 20. The sections are: platform (online only),
     * guarantee, tour, attachments and the tappable description, and each one appears only when
     * its data is present.
     */
    public static final void TournamentDetails(TournamentDetailsViewModel viewModel, TournamentResult details, Composer composer, int changed) {
        // The description is read once up front. It drives both the emptiness test of the last
        // section and the fallback text there.
        String description = details.description;
        androidx.compose.ui.Alignment.Vertical centerVertically = a3.d_2.k0;
        composer.startRestartGroup(-174556840);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(details) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Collecting viewModel.tour here subscribes this composable, so a tour arriving later
            // recomposes the card.
            State tourState = FlowUtil.collectFlowAsState(viewModel.tour, composer);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            androidx.compose.ui.Modifier.Companion companion = a3.q_2.b;
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.b.e(companion, 1.0F);
            float spacing = 10;
            androidx.compose.ui.Modifier clipped = e3.f_2.b(i1.d_2.C(fillWidth, spacing, spacing), q1.f_2.b(spacing));
            long surface = AppColors.Surface;
            androidx.compose.ui.graphics.Shape rectangle = h3.y_2.b_2;
            // The card is clipped, filled with Surface and inset horizontally by SectionSpacing,
            // so its edges line up with the hero's info column.
            androidx.compose.ui.Modifier padded = i1.d_2.D(c1.s_2.g(clipped, surface, rectangle), SectionSpacing, 0.0F, 2);
            float sectionGap = 20;
            androidx.compose.ui.Modifier columnModifier = i1.d_2.F(padded, 0.0F, 15, 0.0F, sectionGap, 5);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = i1.j_2.h(sectionGap);
            androidx.compose.ui.Alignment.Horizontal start = a3.d_2.m0;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = i1.x_2.a(arrangement, start, composer, 6);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = a3.a_2.c(columnModifier, composer);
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
            // In the online case, the platform heading and text are direct children of the card
            // column, with no inner column of their own. They are therefore spaced by the card's
            // gap of 20.
            if (details.online) {
                composer.startReplaceGroup(967634974);
                // Icon vector is built once and cached
                androidx.compose.ui.graphics.vector.ImageVector icon = pe_2.a;
                if (icon == null) {
                    n3.d_2 builder = new n3.d_2("Filled.Computer", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    kotlin.collections.EmptyList defaultPath = n3.f0_2.a;
                    h3.p0_2 fill = new h3.p0_2(h3.s_2.b);
                    j6_2 path = d0.w1_2.e(20.0F, 18.0F);
                    path.i(1.1F, 0.0F, 1.99F, -0.9F, 1.99F, -2.0F);
                    path.m(22.0F, 6.0F);
                    path.i(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.k(4.0F);
                    path.i(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.s(10.0F);
                    path.i(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.k(0.0F);
                    path.s(2.0F);
                    path.l(24.0F);
                    path.s(-2.0F);
                    path.l(-4.0F);
                    path.g();
                    path.o(4.0F, 6.0F);
                    path.l(16.0F);
                    path.s(10.0F);
                    path.k(4.0F);
                    path.r(6.0F);
                    path.g();
                    n3.d_2.a(builder, path.a, 0, fill);
                    icon = builder.b();
                    pe_2.a = icon;
                }
                // The platform text is translatedVenue when non-null, otherwise the plain venue.
                // The same fallback rule applies to the hero's venue text.
                details(icon, i6_2.a(R.string.TournamentDetails_LabelPlatform, composer), composer, 0);
                String translatedVenue = details.translatedVenue;
                String platform = translatedVenue == null ? details.venue : translatedVenue;
                long textSize = lg_2.c(15.5);
                r8_2.b(platform, null, AppColors.TextPrimary, textSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0,
                        262122);
            } else {
                // This key also serves the empty else of the description section; each use lives
                // in its own parent group, so they do not clash.
                composer.startReplaceGroup(947918912);
            }
            composer.endReplaceGroup();
            String guarantee = details.guarantee;
            // Blank and null guarantees are treated alike: both become null and hide the section.
            if (guarantee == null || guarantee.length() <= 0) {
                guarantee = null;
            }
            if (guarantee == null) {
                // The two branch keys differ only in the last digit, which keeps the hidden and
                // shown forms distinct groups at the same position.
                composer.startReplaceGroup(968074863);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(968074864);
                // Each optional section opens its own column with spacing 10 between its heading
                // and its content.
                androidx.compose.ui.layout.MeasurePolicy sectionPolicy = i1.x_2.a(i1.j_2.h(spacing), start, composer, 6);
                int sectionHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap sectionLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier sectionModifier = a3.a_2.c(companion, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                m2.k_2.D(sectionPolicy, setMeasurePolicy, composer);
                m2.k_2.D(sectionLocals, setLocalMap, composer);
                d0.w1_2.t(sectionHash, composer, setHash, composer, applyHash);
                m2.k_2.D(sectionModifier, setModifier, composer);
                androidx.compose.ui.graphics.vector.ImageVector icon = de_2.a;
                if (icon == null) {
                    n3.d_2 builder = new n3.d_2("Filled.AttachMoney", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    kotlin.collections.EmptyList defaultPath = n3.f0_2.a;
                    h3.p0_2 fill = new h3.p0_2(h3.s_2.b);
                    j6_2 path = d0.w1_2.e(11.8F, 10.9F);
                    path.i(-2.27F, -0.59F, -3.0F, -1.2F, -3.0F, -2.15F);
                    path.i(0.0F, -1.09F, 1.01F, -1.85F, 2.7F, -1.85F);
                    path.i(1.78F, 0.0F, 2.44F, 0.85F, 2.5F, 2.1F);
                    path.l(2.21F);
                    path.i(-0.07F, -1.72F, -1.12F, -3.3F, -3.21F, -3.81F);
                    path.r(3.0F);
                    path.l(-3.0F);
                    path.s(2.16F);
                    path.i(-1.94F, 0.42F, -3.5F, 1.68F, -3.5F, 3.61F);
                    path.i(0.0F, 2.31F, 1.91F, 3.46F, 4.7F, 4.13F);
                    path.i(2.5F, 0.6F, 3.0F, 1.48F, 3.0F, 2.41F);
                    path.i(0.0F, 0.69F, -0.49F, 1.79F, -2.7F, 1.79F);
                    path.i(-2.06F, 0.0F, -2.87F, -0.92F, -2.98F, -2.1F);
                    path.l(-2.2F);
                    path.i(0.12F, 2.19F, 1.76F, 3.42F, 3.68F, 3.83F);
                    path.r(21.0F);
                    path.l(3.0F);
                    path.s(-2.15F);
                    path.i(1.95F, -0.37F, 3.5F, -1.5F, 3.5F, -3.55F);
                    path.i(0.0F, -2.84F, -2.43F, -3.81F, -4.7F, -4.4F);
                    path.g();
                    n3.d_2.a(builder, path.a, 0, fill);
                    icon = builder.b();
                    de_2.a = icon;
                }
                details(icon, i6_2.a(R.string.TournamentDetails_LabelGuarantee, composer), composer, 0);
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = i1.e2.a(i1.j_2.h(8), centerVertically, composer, 54);
                int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowModifier = a3.a_2.c(companion, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                m2.k_2.D(rowPolicy, setMeasurePolicy, composer);
                m2.k_2.D(rowLocals, setLocalMap, composer);
                d0.w1_2.t(rowHash, composer, setHash, composer, applyHash);
                m2.k_2.D(rowModifier, setModifier, composer);
                androidx.compose.ui.Modifier chipModifier = i1.d_2.C(c1.s_2.g(e3.f_2.b(companion, q1.f_2.b(6)), AppColors.Accent, rectangle), 9, 3);
                androidx.compose.ui.layout.MeasurePolicy boxPolicy = i1.q_2.d(a3.d_2.d, false);
                int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier boxModifier = a3.a_2.c(chipModifier, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                m2.k_2.D(boxPolicy, setMeasurePolicy, composer);
                m2.k_2.D(boxLocals, setLocalMap, composer);
                d0.w1_2.t(boxHash, composer, setHash, composer, applyHash);
                m2.k_2.D(boxModifier, setModifier, composer);
                // The currency sits in the accent chip and the guarantee follows it in the same
                // row. For example, currency USD with guarantee 1,000,000 reads as a USD chip,
                // then 1,000,000.
                String currency = details.currency;
                long textSize = lg_2.c(15.5);
                androidx.compose.ui.text.font.FontWeight medium = o4.j_2.v;
                long textColor = AppColors.TextPrimary;
                r8_2.b(currency, null, textColor, textSize, null, medium, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                composer.endNode();
                r8_2.b(guarantee, null, textColor, lg_2.c(15.5), null, medium, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0,
                        262058);
                h9.k0_2.B(composer, true, true, false);
            }
            // A null tour, either not yet loaded or absent, records an empty group and shows no
            // tour section.
            TourResult tour = (TourResult) tourState.getValue();
            if (tour == null) {
                composer.startReplaceGroup(969381668);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(969381669);
                androidx.compose.ui.layout.MeasurePolicy sectionPolicy = i1.x_2.a(i1.j_2.h(spacing), start, composer, 6);
                int sectionHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap sectionLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier sectionModifier = a3.a_2.c(companion, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                m2.k_2.D(sectionPolicy, setMeasurePolicy, composer);
                m2.k_2.D(sectionLocals, setLocalMap, composer);
                d0.w1_2.t(sectionHash, composer, setHash, composer, applyHash);
                m2.k_2.D(sectionModifier, setModifier, composer);
                androidx.compose.ui.graphics.vector.ImageVector icon = jf_2.a;
                if (icon == null) {
                    n3.d_2 builder = new n3.d_2("Filled.Flag", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    kotlin.collections.EmptyList defaultPath = n3.f0_2.a;
                    h3.p0_2 fill = new h3.p0_2(h3.s_2.b);
                    j6_2 path = new j6_2(2);
                    path.o(14.4F, 6.0F);
                    path.m(14.0F, 4.0F);
                    path.k(5.0F);
                    path.s(17.0F);
                    path.l(2.0F);
                    path.s(-7.0F);
                    path.l(5.6F);
                    path.n(0.4F, 2.0F);
                    path.l(7.0F);
                    path.r(6.0F);
                    path.g();
                    n3.d_2.a(builder, path.a, 0, fill);
                    icon = builder.b();
                    jf_2.a = icon;
                }
                details(icon, i6_2.a(R.string.TournamentDetails_LabelTour, composer), composer, 0);
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = i1.e2.a(i1.j_2.h(8), centerVertically, composer, 54);
                int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowModifier = a3.a_2.c(companion, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                m2.k_2.D(rowPolicy, setMeasurePolicy, composer);
                m2.k_2.D(rowLocals, setLocalMap, composer);
                d0.w1_2.t(rowHash, composer, setHash, composer, applyHash);
                m2.k_2.D(rowModifier, setModifier, composer);
                // The tour logo URL is loaded into a clipped image at the start of the row.
                NetworkImageKt.NetworkImage(tour.logoUrl, e3.f_2.b(androidx.compose.foundation.layout.b.p(companion, 50, 30), q1.f_2.b(6)), null,
                        composer, 48, 2040);
                androidx.compose.ui.layout.MeasurePolicy namePolicy = i1.x_2.a(i1.j_2.h(2), start, composer, 6);
                int nameHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap nameLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier nameModifier = a3.a_2.c(companion, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                m2.k_2.D(namePolicy, setMeasurePolicy, composer);
                m2.k_2.D(nameLocals, setLocalMap, composer);
                d0.w1_2.t(nameHash, composer, setHash, composer, applyHash);
                m2.k_2.D(nameModifier, setModifier, composer);
                String translatedName = tour.translatedName;
                // The tour name prefers translatedName whenever it is non-null.
                String tourName = translatedName == null ? tour.name : translatedName;
                long textSize = lg_2.c(15.5);
                androidx.compose.ui.text.font.FontWeight medium = o4.j_2.v;
                r8_2.b(tourName, null, AppColors.TextPrimary, textSize, null, medium, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0,
                        262058);
                // The subtitle line is added only when the subtitle is non-empty. Otherwise an
                // empty group holds its place.
                if (tour.subtitle.length() > 0) {
                    composer.startReplaceGroup(-1102472131);
                    String subtitle = tour.subtitle;
                    long subtitleSize = lg_2.e(13);
                    r8_2.b(subtitle, null, AppColors.TextSecondary, subtitleSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960,
                            0, 262122);
                } else {
                    composer.startReplaceGroup(-1125050547);
                }
                composer.endReplaceGroup();
                // Three closes, in order: the name column, the logo row and the section column.
                // The replace group of the tour branch closes after them.
                composer.endNode();
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            }
            List attachments = details.attachments;
            // A null list and an empty list both hide the attachments section.
            if (attachments == null || attachments.isEmpty()) {
                attachments = null;
            }
            Object empty = m2.p_2.a;
            if (attachments == null) {
                composer.startReplaceGroup(970870753);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(970870754);
                androidx.compose.ui.layout.MeasurePolicy sectionPolicy = i1.x_2.a(i1.j_2.h(spacing), start, composer, 6);
                int sectionHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap sectionLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier sectionModifier = a3.a_2.c(companion, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                m2.k_2.D(sectionPolicy, setMeasurePolicy, composer);
                m2.k_2.D(sectionLocals, setLocalMap, composer);
                d0.w1_2.t(sectionHash, composer, setHash, composer, applyHash);
                m2.k_2.D(sectionModifier, setModifier, composer);
                // The attachments heading uses the ce_2.j() vector, the same one AttachmentItem
                // falls back to for unknown types.
                details(ce_2.j(), i6_2.a(R.string.TournamentDetails_LabelAttachments, composer), composer, 0);
                composer.startReplaceGroup(-1918397841);
                // No key() wraps the items, so remembered slots are matched by position. After a
                // reorder, changed(attachment) sees a different object at each position and builds
                // a new lambda.
                for (TournamentAttachmentResult attachment : (List<TournamentAttachmentResult>) attachments) {
                    boolean attachmentChanged = composer.changed(attachment) | composer.changedInstance(context) | composer.changedInstance(viewModel);
                    Object openAttachment = composer.rememberedValue();
                    if (attachmentChanged || openAttachment == empty) {
                        // Each row's open action captures the attachment, the Context and the view
                        // model. It is rebuilt if any of the three differs from the value
                        // remembered at that position.
                        openAttachment = new LambdaDispatch(attachment, context, viewModel, 5);
                        composer.updateRememberedValue(openAttachment);
                    }
                    AttachmentItem(attachment, (Function0) openAttachment, composer, 0);
                }
                h9.k0_2.B(composer, false, true, false);
            }
            // Emptiness is tested on the untranslated description. If that is empty, the section
            // stays hidden even when a translated description exists.
            if (description.length() > 0) {
                composer.startReplaceGroup(971501914);
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object toggleDescription = composer.rememberedValue();
                if (viewModelChanged || toggleDescription == empty) {
                    // Tapping anywhere on the row runs ScreenLambda variant 0, cached per
                    // viewModel instance.
                    toggleDescription = new ScreenLambda(viewModel, 0);
                    composer.updateRememberedValue(toggleDescription);
                }
                // IntrinsicSize.Min is applied to the tappable row, so its height derives from its
                // children's intrinsic measurements. The bar's fractional size then resolves
                // against that height.
                androidx.compose.ui.Modifier rowModifier = i1.d_2.D(i1.d_2.q(c1.s_2.m(companion, false, null, (Function0) toggleDescription, 15), androidx.compose.foundation.layout.IntrinsicSize.Min), 0.0F,
                        spacing, 1);
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = i1.e2.a(i1.j_2.a, a3.d_2.j0, composer, 0);
                int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowMaterialized = a3.a_2.c(rowModifier, composer);
                z3.f_2 rowFactory = z3.g_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                m2.k_2.D(rowPolicy, z3.g_2.f, composer);
                m2.k_2.D(rowLocals, z3.g_2.e, composer);
                m2.k_2.u(composer, rowHash, z3.g_2.g);
                m2.k_2.z(composer, z3.g_2.h);
                m2.k_2.D(rowMaterialized, z3.g_2.d, composer);
                // Vertical accent bar beside the description
                i1.q_2.a(c1.s_2.g(e3.f_2.b(androidx.compose.foundation.layout.b.s(androidx.compose.foundation.layout.b.c(companion,
                        1.0F), 3), q1.f_2.b(1)), AppColors.Card, rectangle), composer, 0);
                String translatedDescription = details.translatedDescription;
                // Display text prefers translatedDescription whenever it is non-null, even though
                // the emptiness test above used the plain description.
                String text = translatedDescription == null ? description : translatedDescription;
                long textSize = lg_2.c(15.5);
                long textColor = AppColors.TextPrimary;
                long lineHeight = lg_2.c(19.5);
                r8_2.b(text, i1.d_2.F(companion, 12, 0.0F, 0.0F, 0.0F, 14), textColor, textSize, null, null, 0L, null, null, lineHeight, 2, false, 4,
                        0, null, composer, 25008, 25008, 239592);
                composer.endNode();
            } else {
                composer.startReplaceGroup(947918912);
            }
            composer.endReplaceGroup();
            // Closes the card column opened at the top of the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Variant 9 of DispatchingLambda carries viewModel and details for a standalone
            // restart.
            scope.updateScope(new DispatchingLambda(changed, 9, viewModel, details));
        }
    }

    /**
     * Clickable card row: a type icon, a weighted column with the title and an optional
     * description, and a trailing chevron. A tap runs onClick through a cached ForwardingLambda
     * (variant 10).
     */
    public static final void AttachmentItem(TournamentAttachmentResult attachment, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1607997452);
        // The attachment is compared by equality and onClick by instance. An equal attachment
        // model therefore does not force a redraw.
        int dirty = changed | (composer.changed(attachment) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion companion = a3.q_2.b;
            androidx.compose.ui.Modifier cardModifier = c1.s_2.g(e3.f_2.b(androidx.compose.foundation.layout.b.e(companion, 1.0F), q1.f_2.b(8)), AppColors.Card,
                    h3.y_2.b_2);
            // As in TournamentHeader, only an onClick slot of exactly 32 rebuilds the wrapper
            // lambda.
            int onClickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object clickAction = composer.rememberedValue();
            if (onClickChanged != 0 || clickAction == m2.p_2.a) {
                clickAction = new ForwardingLambda(10, onClick);
                composer.updateRememberedValue(clickAction);
            }
            androidx.compose.ui.Modifier clickableModifier = c1.s_2.m(cardModifier, false, null, (Function0) clickAction, 15);
            float horizontalPadding = 10;
            androidx.compose.ui.Modifier rowModifier = i1.d_2.C(clickableModifier, horizontalPadding, 12);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = i1.e2.a(i1.j_2.h(horizontalPadding), a3.d_2.k0, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = a3.a_2.c(rowModifier, composer);
            z3.f_2 nodeFactory = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            z3.e_2 setMeasurePolicy = z3.g_2.f;
            m2.k_2.D(rowPolicy, setMeasurePolicy, composer);
            z3.e_2 setLocalMap = z3.g_2.e;
            m2.k_2.D(localMap, setLocalMap, composer);
            Integer hash = hashCode;
            z3.e_2 setHash = z3.g_2.g;
            m2.k_2.u(composer, hash, setHash);
            z3.d_2 applyHash = z3.g_2.h;
            m2.k_2.z(composer, applyHash);
            z3.e_2 setModifier = z3.g_2.d;
            m2.k_2.D(materialized, setModifier, composer);
            String type = attachment.type;
            String title = attachment.name;
            // Locale.ROOT lowercasing keeps the type and name tests independent of the device
            // language. The Turkish dotted and dotless i rules, for example, would otherwise
            // change the matches.
            Locale locale = Locale.ROOT;
            String lowerType = type.toLowerCase(locale);
            androidx.compose.ui.graphics.vector.ImageVector icon;
            // Tests run in the order pdf, image, video, link, and the first match picks the icon.
            // Image and video share the vector from pf_2.a(). Anything else gets ce_2.j().
            if (StringsKt.y(lowerType, "pdf", false)) {
                icon = ne.g_2.a;
                if (icon == null) {
                    n3.d_2 builder = new n3.d_2("Filled.PictureAsPdf", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    kotlin.collections.EmptyList defaultPath = n3.f0_2.a;
                    h3.p0_2 fill = new h3.p0_2(h3.s_2.b);
                    j6_2 path = d0.w1_2.z(20.0F, 2.0F, 8.0F, 2.0F);
                    path.i(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.s(12.0F);
                    path.i(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.l(12.0F);
                    path.i(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.m(22.0F, 4.0F);
                    path.i(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.g();
                    path.o(11.5F, 9.5F);
                    path.i(0.0F, 0.83F, -0.67F, 1.5F, -1.5F, 1.5F);
                    path.m(9.0F, 11.0F);
                    path.s(2.0F);
                    path.m(7.5F, 13.0F);
                    path.m(7.5F, 7.0F);
                    path.m(10.0F, 7.0F);
                    path.i(0.83F, 0.0F, 1.5F, 0.67F, 1.5F, 1.5F);
                    path.s(1.0F);
                    path.g();
                    path.o(16.5F, 11.5F);
                    path.i(0.0F, 0.83F, -0.67F, 1.5F, -1.5F, 1.5F);
                    path.l(-2.5F);
                    path.m(12.5F, 7.0F);
                    path.m(15.0F, 7.0F);
                    path.i(0.83F, 0.0F, 1.5F, 0.67F, 1.5F, 1.5F);
                    path.s(3.0F);
                    path.g();
                    path.o(20.5F, 8.5F);
                    path.m(19.0F, 8.5F);
                    path.s(1.0F);
                    path.l(1.5F);
                    path.m(20.5F, 11.0F);
                    path.m(19.0F, 11.0F);
                    path.s(2.0F);
                    path.l(-1.5F);
                    d0.w1_2.A(path, 17.5F, 7.0F, 3.0F, 1.5F);
                    d0.w1_2.B(path, 9.0F, 9.5F, 1.0F, -1.0F);
                    d0.w1_2.u(path, 9.0F, 8.5F, 1.0F);
                    path.o(4.0F, 6.0F);
                    path.m(2.0F, 6.0F);
                    path.s(14.0F);
                    path.i(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.l(14.0F);
                    path.s(-2.0F);
                    path.m(4.0F, 20.0F);
                    path.m(4.0F, 6.0F);
                    path.g();
                    path.o(14.0F, 11.5F);
                    path.l(1.0F);
                    path.s(-3.0F);
                    path.l(-1.0F);
                    path.s(3.0F);
                    path.g();
                    n3.d_2.a(builder, path.a, 0, fill);
                    icon = builder.b();
                    // The PDF vector is built on first use and stored in ne.g_2.a. Later rows
                    // reuse it without rebuilding the path.
                    ne.g_2.a = icon;
                }
            } else if (StringsKt.y(lowerType, "image", false)) {
                icon = pf_2.a();
            } else if (StringsKt.y(lowerType, "video", false)) {
                icon = pf_2.a();
            } else if (StringsKt.y(lowerType, "link", false)) {
                icon = dg_2.a();
            } else {
                icon = ce_2.j();
            }
            long iconTint = AppColors.Highlight;
            androidx.compose.ui.Modifier iconModifier = androidx.compose.foundation.layout.b.o(companion, 16);
            String description = null;
            b4.b(icon, null, iconModifier, iconTint, composer, 3504, 0);
            if (!(1.0F > 0.0)) {
                j1.a_2.a("invalid weight; must be greater than zero");
            }
            i1.o1_2 weight = new i1.o1_2(1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = i1.x_2.a(i1.j_2.h(2), a3.d_2.m0, composer, 6);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            // The weight is the column's whole modifier, so the text column takes the row width
            // left after the icon and the chevron.
            androidx.compose.ui.Modifier columnMaterialized = a3.a_2.c(weight, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(columnPolicy, setMeasurePolicy, composer);
            m2.k_2.D(columnLocals, setLocalMap, composer);
            d0.w1_2.t(columnHash, composer, setHash, composer, applyHash);
            m2.k_2.D(columnMaterialized, setModifier, composer);
            String lowerName = title.toLowerCase(locale);
            // Checks run in order, so a name matching several words takes the first one: a name
            // containing both schedule and result gets the schedule label. Each label call carries
            // its own group key.
            if (StringsKt.y(lowerName, "schedule", false)) {
                title = h9.k0_2.m(composer, -754099328, R.string.TournamentDetails_AttachmentSchedule, composer, false);
            } else if (StringsKt.y(lowerName, "structure", false)) {
                title = h9.k0_2.m(composer, -754096191, R.string.TournamentDetails_AttachmentStructure, composer, false);
            } else if (StringsKt.y(lowerName, "guide", false)) {
                title = h9.k0_2.m(composer, -754093155, R.string.TournamentDetails_AttachmentGuide, composer, false);
            } else if (StringsKt.y(lowerName, "poster", false)) {
                title = h9.k0_2.m(composer, -754090210, R.string.TournamentDetails_AttachmentPoster, composer, false);
            } else if (StringsKt.y(lowerName, "result", false)) {
                title = h9.k0_2.m(composer, -754087234, R.string.TournamentDetails_AttachmentResult, composer, false);
            } else {
                // The empty group keeps this branch's group structure in step with the resource
                // branches above.
                composer.startReplaceGroup(-754084538);
                composer.endReplaceGroup();
                // Unknown categories are shown as given, capitalized
                if (title.length() > 0) {
                    String first = String.valueOf(title.charAt(0));
                    String upperFirst = first.toUpperCase(locale);
                    title = upperFirst + title.substring(1);
                }
            }
            long titleSize = lg_2.e(15);
            androidx.compose.ui.text.font.FontWeight medium = o4.j_2.v;
            r8_2.b(title, null, AppColors.TextPrimary, titleSize, null, medium, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 1597824, 24576,
                    245674);
            String rawDescription = attachment.description;
            // A null or empty description is skipped, and only the title line is shown.
            if (rawDescription != null && rawDescription.length() > 0) {
                description = rawDescription;
            }
            if (description == null) {
                // Both branches open a group here, and the shared endReplaceGroup after the if
                // closes whichever one ran.
                composer.startReplaceGroup(928263300);
            } else {
                composer.startReplaceGroup(928263301);
                long descriptionSize = lg_2.e(13);
                r8_2.b(description, null, AppColors.TextSecondary, descriptionSize, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, composer, 24960,
                        24576, 245738);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // The chevron follows the weighted column, so it stays at the row's end whatever the
            // text length.
            androidx.compose.ui.graphics.vector.ImageVector chevron = ac_2.d();
            long chevronTint = AppColors.TextSecondary;
            b4.b(chevron, null, androidx.compose.foundation.layout.b.o(companion, 14), chevronTint, composer, 3504, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Variant 10 of DispatchingLambda carries the attachment and onClick for a standalone
            // restart.
            scope.updateScope(new DispatchingLambda(changed, 10, attachment, onClick));
        }
    }

    /**
     * Hero block: a banner with a bottom gradient and an overlapping logo, then a centred info
     * column with the title, a venue row and, when both dates parse, a date-range row.
     */
    public static final void TournamentHero(MainViewModel mainViewModel, TournamentResult details, Composer composer, int changed) {
        composer.startRestartGroup(358173679);
        int dirty = changed | (composer.changedInstance(mainViewModel) ? 4 : 2) | (composer.changedInstance(details) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            androidx.compose.ui.Modifier.Companion companion = a3.q_2.b;
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.b.e(companion, 1.0F);
            long surface = AppColors.Surface;
            androidx.compose.ui.graphics.Shape rectangle = h3.y_2.b_2;
            androidx.compose.ui.Modifier background = c1.s_2.g(fillWidth, surface, rectangle);
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = a3.d_2.n0;
            float iconSize = 15;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = i1.x_2.a(i1.j_2.h(iconSize), centerHorizontally, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = a3.a_2.c(background, composer);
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
            androidx.compose.ui.Modifier headerFill = androidx.compose.foundation.layout.b.e(companion, 1.0F);
            // With RowHeight 60, halfHeight is 30. The header box gets 30 of bottom padding, and
            // the logo is offset down by the same 30 and sized 60.
            float rowHeight = RowHeight;
            // The logo overlaps the banner by half its height
            float halfHeight = rowHeight / 2;
            androidx.compose.ui.Modifier headerModifier = i1.d_2.F(headerFill, 0.0F, 0.0F, 0.0F, halfHeight, 7);
            androidx.compose.ui.Alignment topStart = a3.d_2.d;
            androidx.compose.ui.layout.MeasurePolicy headerPolicy = i1.q_2.d(topStart, false);
            int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier headerMaterialized = a3.a_2.c(headerModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(headerPolicy, setMeasurePolicy, composer);
            m2.k_2.D(headerLocals, setLocalMap, composer);
            d0.w1_2.t(headerHash, composer, setHash, composer, applyHash);
            m2.k_2.D(headerMaterialized, setModifier, composer);
            androidx.compose.ui.Modifier bannerFill = androidx.compose.foundation.layout.b.e(companion, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy bannerPolicy = i1.q_2.d(topStart, false);
            int bannerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap bannerLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier bannerMaterialized = a3.a_2.c(bannerFill, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(bannerPolicy, setMeasurePolicy, composer);
            m2.k_2.D(bannerLocals, setLocalMap, composer);
            d0.w1_2.t(bannerHash, composer, setHash, composer, applyHash);
            m2.k_2.D(bannerMaterialized, setModifier, composer);
            String bannerUrl = details.bannerUrl;
            String startTime = details.startTime;
            // A null bannerUrl falls back to imageUrl, so the logo image may also fill the banner.
            if (bannerUrl == null) {
                bannerUrl = details.imageUrl;
            }
            androidx.compose.ui.Modifier imageFill = androidx.compose.foundation.layout.b.e(companion, 1.0F);
            boolean bannerClickChanged = composer.changedInstance(mainViewModel) | composer.changedInstance(details);
            Object openBanner = composer.rememberedValue();
            Object empty = m2.p_2.a;
            if (bannerClickChanged || openBanner == empty) {
                // Banner and logo each cache their own NavigateToResultAction, variants 0 and 1.
                // Both are rebuilt when mainViewModel or details changes instance.
                openBanner = new NavigateToResultAction(mainViewModel, details, 0);
                composer.updateRememberedValue(openBanner);
            }
            NetworkImageKt.NetworkImage(bannerUrl, c1.s_2.m(imageFill, false, null, (Function0) openBanner, 15), null, composer, 48, 2040);
            androidx.compose.ui.Alignment gradientAlignment = a3.d_2.Z;
            i1.v_2 boxScope = i1.v_2.a;
            androidx.compose.ui.Modifier gradientModifier = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(boxScope.a(companion,
                    gradientAlignment), 1.0F), 80);
            // The gradient list has two entries: the transparent value first, then
            // translucentBlack, built from black and 0.55. It is aligned with the same alignment
            // the logo uses.
            androidx.compose.ui.graphics.Color[] gradientColors = new androidx.compose.ui.graphics.Color[2];
            long transparent = h3.s_2.g;
            gradientColors[0] = h3.s_2.invoke(transparent);
            long black = h3.s_2.b;
            long translucentBlack = h3.s_2.b(0.55F, black);
            gradientColors[1] = h3.s_2.invoke(translucentBlack);
            i1.q_2.a(c1.s_2.f(gradientModifier, ph.a_2.A(kotlin.collections.ArraysKt.asList(gradientColors)), null, 6), composer, 0);
            composer.endNode();
            String imageUrl = details.imageUrl;
            // The logo is placed at gradientAlignment, shifted down by halfHeight and sized
            // rowHeight, with corners clipped by the radius 8 used throughout this block.
            androidx.compose.ui.Modifier logoModifier = androidx.compose.foundation.layout.b.g(i1.d_2.y(boxScope.a(companion, gradientAlignment), 0.0F, halfHeight, 1),
                    rowHeight);
            float cornerRadius = 8;
            androidx.compose.ui.Modifier clippedLogo = e3.f_2.b(logoModifier, q1.f_2.b(cornerRadius));
            boolean logoClickChanged = composer.changedInstance(mainViewModel) | composer.changedInstance(details);
            Object openLogo = composer.rememberedValue();
            if (logoClickChanged || openLogo == empty) {
                openLogo = new NavigateToResultAction(mainViewModel, details, 1);
                composer.updateRememberedValue(openLogo);
            }
            // The logo comes from imageUrl, the same URL the banner falls back to, and it is
            // passed x3.h_2.b, which the banner call does not receive.
            NetworkImageKt.NetworkImage(imageUrl, c1.s_2.m(clippedLogo, false, null, (Function0) openLogo, 15), x3.h_2.b, composer, 1572912, 1976);
            composer.endNode();
            androidx.compose.ui.Modifier infoModifier = i1.d_2.F(i1.d_2.D(androidx.compose.foundation.layout.b.e(companion, 1.0F), SectionSpacing, 0.0F, 2), 0.0F, 0.0F,
                    0.0F, iconSize, 7);
            androidx.compose.ui.layout.MeasurePolicy infoPolicy = i1.x_2.a(i1.j_2.h(cornerRadius), centerHorizontally, composer, 54);
            int infoHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap infoLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier infoMaterialized = a3.a_2.c(infoModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(infoPolicy, setMeasurePolicy, composer);
            m2.k_2.D(infoLocals, setLocalMap, composer);
            d0.w1_2.t(infoHash, composer, setHash, composer, applyHash);
            m2.k_2.D(infoMaterialized, setModifier, composer);
            String translatedTitle = details.translatedTitle;
            String title = translatedTitle == null ? details.title : translatedTitle;
            long titleSize = lg_2.e(20);
            androidx.compose.ui.text.font.FontWeight bold = o4.j_2.w;
            long textColor = AppColors.TextPrimary;
            r8_2.b(title, null, textColor, titleSize, null, bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            float rowSpacing = 6;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = i1.j_2.h(rowSpacing);
            androidx.compose.ui.Alignment.Vertical centerVertically = a3.d_2.k0;
            androidx.compose.ui.layout.MeasurePolicy venueRowPolicy = i1.e2.a(rowArrangement, centerVertically, composer, 54);
            int venueRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap venueRowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier venueRowMaterialized = a3.a_2.c(companion, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(venueRowPolicy, setMeasurePolicy, composer);
            m2.k_2.D(venueRowLocals, setLocalMap, composer);
            d0.w1_2.t(venueRowHash, composer, setHash, composer, applyHash);
            m2.k_2.D(venueRowMaterialized, setModifier, composer);
            // Exactly one leading item is shown. Online events get the language icon. Offline
            // events with a non-empty startTime get FormatUtil.formatTime of it. All others get
            // the location icon.
            if (details.online) {
                composer.startReplaceGroup(-775676238);
                androidx.compose.ui.graphics.vector.ImageVector onlineIcon = LanguageKt.getLanguage(Icons.Filled.INSTANCE);
                long iconTint = AppColors.Highlight;
                b4.b(onlineIcon, null, androidx.compose.foundation.layout.b.o(companion, iconSize), iconTint, composer, 3504, 0);
                composer.endReplaceGroup();
            } else if (startTime != null && startTime.length() != 0) {
                composer.startReplaceGroup(-1964674765);
                r8_2.b(FormatUtil.formatTime(startTime), null, 0L, lg_2.e(15), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        24576, 0, 262126);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-775195986);
                androidx.compose.ui.graphics.vector.ImageVector locationIcon = eg_2.b();
                long iconTint = AppColors.Highlight;
                b4.b(locationIcon, null, androidx.compose.foundation.layout.b.o(companion, iconSize), iconTint, composer, 3504, 0);
                composer.endReplaceGroup();
            }
            String venue = details.translatedVenue;
            if (venue == null) {
                venue = details.venue;
            }
            long venueSize = lg_2.e(15);
            long venueColor = AppColors.TextSecondary;
            if (!(1.0F > 0.0)) {
                j1.a_2.a("invalid weight; must be greater than zero");
            }
            // The venue text is weighted 1.0 with false, so it takes the space left in the row and
            // any map control is pushed to the end.
            r8_2.b(venue, new i1.o1_2(1.0F, false), venueColor, venueSize, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, composer,
                    24960, 24576, 245736);
            // The map control appears only when details.mapLocation() is non-null. Its click runs
            // ContextActionLambda variant 15 with the Context and details, rebuilt when either
            // changes instance.
            if (details.mapLocation() != null) {
                composer.startReplaceGroup(-774574560);
                androidx.compose.ui.Modifier mapButton = c1.s_2.g(e3.f_2.b(companion, q1.f_2.b(cornerRadius)), AppColors.Accent, rectangle);
                boolean mapClickChanged = composer.changedInstance(context) | composer.changedInstance(details);
                Object openMap = composer.rememberedValue();
                if (mapClickChanged || openMap == empty) {
                    openMap = new ContextActionLambda(15, context, details);
                    composer.updateRememberedValue(openMap);
                }
                androidx.compose.ui.Modifier mapModifier = i1.d_2.C(c1.s_2.m(mapButton, false, null, (Function0) openMap, 15), 10, rowSpacing);
                androidx.compose.ui.layout.MeasurePolicy mapPolicy = i1.q_2.d(a3.d_2.w, false);
                int mapHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap mapLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier mapMaterialized = a3.a_2.c(mapModifier, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                m2.k_2.D(mapPolicy, setMeasurePolicy, composer);
                m2.k_2.D(mapLocals, setLocalMap, composer);
                d0.w1_2.t(mapHash, composer, setHash, composer, applyHash);
                m2.k_2.D(mapMaterialized, setModifier, composer);
                androidx.compose.ui.graphics.vector.ImageVector mapIcon = gg_2.a;
                if (mapIcon == null) {
                    n3.d_2 builder = new n3.d_2("Filled.Map", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    kotlin.collections.EmptyList defaultPath = n3.f0_2.a;
                    // Unlike the other cached icons in this file, the map path is filled with the
                    // black value computed for the gradient.
                    h3.p0_2 fill = new h3.p0_2(black);
                    j6_2 path = d0.w1_2.f(20.5F, 3.0F, -0.16F, 0.03F);
                    path.m(15.0F, 5.1F);
                    path.m(9.0F, 3.0F);
                    path.m(3.36F, 4.9F);
                    path.i(-0.21F, 0.07F, -0.36F, 0.25F, -0.36F, 0.48F);
                    path.r(20.5F);
                    path.i(0.0F, 0.28F, 0.22F, 0.5F, 0.5F, 0.5F);
                    path.n(0.16F, -0.03F);
                    path.m(9.0F, 18.9F);
                    path.n(6.0F, 2.1F);
                    path.n(5.64F, -1.9F);
                    path.i(0.21F, -0.07F, 0.36F, -0.25F, 0.36F, -0.48F);
                    path.r(3.5F);
                    path.i(0.0F, -0.28F, -0.22F, -0.5F, -0.5F, -0.5F);
                    path.g();
                    path.o(15.0F, 19.0F);
                    path.n(-6.0F, -2.11F);
                    path.r(5.0F);
                    path.n(6.0F, 2.11F);
                    path.r(19.0F);
                    path.g();
                    n3.d_2.a(builder, path.a, 0, fill);
                    mapIcon = builder.b();
                    gg_2.a = mapIcon;
                }
                b4.b(mapIcon, null, androidx.compose.foundation.layout.b.o(companion, iconSize), textColor, composer, 3504, 0);
                composer.endNode();
            } else {
                composer.startReplaceGroup(-791934653);
            }
            // Closes the map or empty group, and then the venue row is closed on the next line.
            composer.endReplaceGroup();
            composer.endNode();
            Date startDate = FormatUtil.parseDate(details.startDate);
            Date endDate = FormatUtil.parseDate(details.endDate);
            // The range row appears only when both dates parse. One missing or malformed date
            // hides it entirely, rather than showing half a range.
            if (startDate != null && endDate != null) {
                composer.startReplaceGroup(1276911498);
                androidx.compose.ui.layout.MeasurePolicy dateRowPolicy = i1.e2.a(i1.j_2.h(rowSpacing), centerVertically, composer, 54);
                int dateRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap dateRowLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier dateRowMaterialized = a3.a_2.c(companion, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                m2.k_2.D(dateRowPolicy, setMeasurePolicy, composer);
                m2.k_2.D(dateRowLocals, setLocalMap, composer);
                d0.w1_2.t(dateRowHash, composer, setHash, composer, applyHash);
                m2.k_2.D(dateRowMaterialized, setModifier, composer);
                androidx.compose.ui.graphics.vector.ImageVector calendarIcon = he_2.a();
                long iconTint = AppColors.Highlight;
                b4.b(calendarIcon, null, androidx.compose.foundation.layout.b.o(companion, iconSize), iconTint, composer, 3504, 0);
                // The text is built from the two short dates with " - " between them and drawn in
                // the icon's Highlight tint, not in TextPrimary.
                r8_2.b(d0.w1_2.k(DateFormatter.formatShortDate(startDate), " - ", DateFormatter.formatShortDate(endDate)), null, iconTint,
                        lg_2.e(15), null, o4.j_2.v, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                composer.endNode();
            } else {
                composer.startReplaceGroup(1258614399);
            }
            composer.endReplaceGroup();
            // Closes the info column and then the hero's outer column.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Variant 11 of DispatchingLambda carries mainViewModel and details for a standalone
            // restart.
            scope.updateScope(new DispatchingLambda(changed, 11, mainViewModel, details));
        }
    }
}
