/*
 * Fills a lazy list with the tournament details screen. Fixed top, info and events-header items
 * come first. Then come either the event rows with a state header and footer, or an empty-events
 * item that carries a schedule attachment. The ten constructor values are captured once, while the
 * six states are read on each invocation, so the items built reflect the state values at that
 * moment.
 */
package app.tournament.ui;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import app.callbacks.ScreenRenderer;
import androidx.compose.runtime.internal.ComposableLambda;
import app.dispatch.DispatchLambda;
import app.dispatch.UiLambda;
import app.items.ItemFactory;
import app.lazylist.LazyListScope;
import app.main.MainViewModel;
import app.poker.ui.ToggleLambda;
import app.tasks.ComposeLambda;

import com.zalnemex.pokerx.data.model.TournamentAttachmentResult;
import com.zalnemex.pokerx.data.model.TournamentResult;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class TournamentScreenContent implements Function1 {
  public final boolean showHeader;
  public final TournamentResult tournament;
  public final MainViewModel navigator;
  public final TournamentDetailsViewModel viewModel;
  public final MutableState eventsFlow;
  public final State loadingFlow;
  public final State expandedFlow;
  public final State filterFlow;
  public final State refreshFlow;
  /**
   * Kept as MutableState because it is handed to ToggleLambda below; this method itself only reads
   * it as the bullets flag.
   */
  public final MutableState hasEventsFlow;
  public TournamentScreenContent(boolean showHeader, TournamentResult tournamentResult, MainViewModel mainViewModel, TournamentDetailsViewModel tournamentDetailsViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
    this.showHeader = showHeader;
    this.tournament = tournamentResult;
    this.navigator = mainViewModel;
    this.viewModel = tournamentDetailsViewModel;
    this.eventsFlow = mutableState;
    this.loadingFlow = mutableState2;
    this.expandedFlow = mutableState3;
    this.filterFlow = mutableState4;
    this.refreshFlow = mutableState5;
    this.hasEventsFlow = mutableState6;
  }

  @Override
  public final Object invoke(Object receiver) {
    LazyListScope scope = (LazyListScope)receiver;

    // getClass() throws NullPointerException on a null scope before any item is added.
    scope.getClass();
    LazyListScope.item(
            scope,
            "top",
            ComposableLambdaKt.composableLambdaInstance(829184826, true, new ComposeLambda(3, this.navigator, this.tournament)),
            2);

            // The (viewModel, tournament) argument order selects the details body of
            // TournamentHeaderComposable, not its header body.
            TournamentHeaderComposable headerComposable = new TournamentHeaderComposable(this.viewModel, this.tournament);
        LazyListScope.item(scope, "info", ComposableLambdaKt.composableLambdaInstance(408669987, true, headerComposable), 2);
            // Each state is cast on read: the first must hold a List and the other five Booleans.
            // A mismatched type fails the cast, and a null Boolean throws on unboxing.
            List events = (List)this.eventsFlow.getValue();
            boolean loading = (Boolean)this.loadingFlow.getValue();
            boolean expanded = (Boolean)this.expandedFlow.getValue();
            boolean filterEmptyEvents = (Boolean)this.filterFlow.getValue();
            boolean refreshing = (Boolean)this.refreshFlow.getValue();
            boolean hasBullets = (Boolean)this.hasEventsFlow.getValue();
            ToggleLambda toggleLambda = new ToggleLambda(this.hasEventsFlow, 2);
            // dispatchLambda is passed to every event row and shareActions to the footer, and both
            // wrap the same view model.
            DispatchLambda dispatchLambda = new DispatchLambda(this.viewModel, 17);
            TournamentShareActions shareActions = new TournamentShareActions(this.viewModel, 7);
            EventsHeaderLambda eventsHeader = new EventsHeaderLambda(0, expanded);
        // The events header is added before the branch, so it appears even when there are no
        // events.
        LazyListScope.item(scope,
                "events_header",
                ComposableLambdaKt.composableLambdaInstance(498345308, true, eventsHeader),
                2);

        // Three outcomes follow. Events present adds the state header, rows and footer. No events
        // while loading adds nothing further. No events and not loading adds the empty item.
        // Example: an empty list with loading true ends right after events_header.
        if (!events.isEmpty() || loading) {
            if (!events.isEmpty()) {
                    EventsStateHeaderLambda stateHeader = new EventsStateHeaderLambda(1, toggleLambda, this.showHeader, hasBullets);
                LazyListScope.item(scope,
                        "events_state_header",
                        ComposableLambdaKt.composableLambdaInstance(914934730, true, stateHeader),
                        2);

                        // Keys in one lazy list must be unique, so the per-event keys from
                        // ListKeyLambda must not equal the fixed strings used for the other items.
                        ScreenRenderer screenRenderer = new ScreenRenderer(18);
                        int itemCount = events.size();
                        ItemFactory itemFactory = new ItemFactory(3, screenRenderer, events);
                        ListKeyLambda keyFactory = new ListKeyLambda(1, events);
                        EventItemLambda eventItem = new EventItemLambda(events, events, hasBullets, dispatchLambda);
                    scope.items(itemCount,
                            itemFactory,
                            keyFactory,
                            ComposableLambdaKt.composableLambdaInstance(2039820996, true, eventItem));

                    EventsFooterLambda eventsFooter = new EventsFooterLambda(refreshing, events, shareActions, filterEmptyEvents, 0);
                LazyListScope.item(scope, "events_footer", ComposableLambdaKt.composableLambdaInstance(-1574383373, true, eventsFooter), 2);
            }
        } else {
                // Stays null when attachments is null or no title contains schedule, and UiLambda
                // then receives null.
                TournamentAttachmentResult attachment = null;
                Iterable attachments = tournament.attachments;
                if (attachments != null) {
                    // Prefer a schedule attachment that has a link, else take any schedule attachment.
                    Iterator iterator = attachments.iterator();
                    Object item = null;
                    while (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        // Titles are lowercased with Locale.ROOT, so Schedule or SCHEDULE match
                        // the lowercase search; a null title would throw here. Example: with [Day
                        // 1 Schedule without url, Full schedule with url], this pass picks Full
                        // schedule.
                        String s = ((TournamentAttachmentResult)candidate).title.toLowerCase(Locale.ROOT);
                        if (StringsKt.contains(s, "schedule", false)) {
                            String url = ((TournamentAttachmentResult)candidate).url;
                            if (!(url == null || url.length() == 0)) {
                                item = candidate;
                                break;
                            }
                        }
                    }

                    attachment = (TournamentAttachmentResult) item;
                    // Reached only when no schedule title had a non-empty url. Using the example
                    // above without any urls, this pass returns Day 1 Schedule, the first match in
                    // list order.
                    if (attachment == null) {
                        Iterator fallbackIterator = attachments.iterator();

                        while (fallbackIterator.hasNext()) {
                            TournamentAttachmentResult it = (TournamentAttachmentResult)fallbackIterator.next();
                            String s = it.title.toLowerCase(Locale.ROOT);
                            if (StringsKt.contains(s, "schedule", false)) {
                                attachment = it;
                                break;
                            }
                        }
                    }
                }
                UiLambda uiLambda = new UiLambda(attachment, 5);
            // The empty item is keyed events_empty and carries the chosen attachment, or null if
            // none was found.
            LazyListScope.item(scope, "events_empty", ComposableLambdaKt.composableLambdaInstance(1728265825, true, uiLambda), 2);
        }

        return Unit.INSTANCE;
    }
}
