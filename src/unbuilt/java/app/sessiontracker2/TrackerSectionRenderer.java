/*
 * Builds the rows of a lazy list for one of three pickers (currency, location or tournament),
 * chosen by kind when the list content is built. For each section, invoke reads the current State
 * values, then adds a header item and a batch of rows whose factory, accessor and renderer all
 * capture the same list. Each row renderer also receives the model and the onSelect and onAdd
 * callbacks. The showActions and isReadOnly flags decide which sections appear. The other flags
 * and whether each list is empty decide the rest.
 */
package app.sessiontracker2;

import com.zalnemex.pokerx.data.model.SessionTrackerCurrencyModel;
import com.zalnemex.pokerx.data.model.SessionTrackerLocationModel;
import com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel;

import androidx.lifecycle.u0_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.items.ItemFactory;
import app.lazylist.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambda;
import d0.StringUtils;
import app.tournament.ui.FilterItemsContent;
import app.tournament.ui.ListItemAccessor;
import app.tournament.ui.SessionTrackerLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Fills a lazy list for currency (kind 0), location (kind 1) or tournament (any other kind);
 * fields are reused with different meanings per kind, so the casts in invoke depend on which
 * constructor was used.
 */
public final class TrackerSectionRenderer implements Function1 {
    /**
     * Kind 0 takes the currency branch and 1 the location branch; every other value, for example 2
     * or -1, takes the tournament branch.
     */
    public final int kind;
    public final boolean showActions;
    public final boolean isReadOnly;
    /**
     * For kind 0 this holds a State whose value is a List. For the other kinds it holds the
     * location or tournament model.
     */
    public final Object model;
    public final Function1 onSelect;
    public final Function0 onAdd;
    /**
     * For kind 0 this is read as a List of recent currencies. For the other kinds it is read as a
     * Boolean that, when true, hides the recent section.
     */
    public final State recentFlow;
    /**
     * For kind 0 this holds the List of selected currencies. For the other kinds it holds a
     * String, and the recent section shows only while that String has length 0.
     */
    public final State selectedFlow;
    /**
     * For kind 0 this is only passed through to each LazyItemRenderer. For the other kinds it
     * holds the List of recent items.
     */
    public final State popularFlow;
    public final State allFlow;
    /**
     * Holds the currency model for kind 0, a LocationOwner for kind 1 and a ChatViewModel for the
     * other kinds, matching the casts in invoke.
     */
    public final Object context;

    /**
     * Currency form: kind is always 0, the currency model goes into context and modelFlow into
     * model.
     */
    public TrackerSectionRenderer(boolean showActions, boolean isReadOnly, MutableState selectedFlow, SessionTrackerCurrencyModel currencyModel, Function1 onSelect, Function0 onAdd, MutableState popularFlow, final MutableState modelFlow, MutableState recentFlow, MutableState allFlow) {
        this.kind = 0;
        this.showActions = showActions;
        this.isReadOnly = isReadOnly;
        this.selectedFlow = selectedFlow;
        this.context = currencyModel;
        this.onSelect = onSelect;
        this.onAdd = onAdd;
        this.popularFlow = popularFlow;
        this.model = modelFlow;
        this.recentFlow = recentFlow;
        this.allFlow = allFlow;
    }

    /**
     * Used for the location and tournament forms. The kind passed here must match the arguments: 1
     * needs a location model and a LocationOwner context, and other non-zero values need a
     * tournament model and a ChatViewModel context; otherwise the casts in invoke throw
     * ClassCastException.
     */
    public TrackerSectionRenderer(boolean showActions, boolean isReadOnly, Object model, Function1 onSelect, Function0 onAdd, MutableState recentFlow, MutableState selectedFlow, MutableState popularFlow, MutableState allFlow, u0_2 context, int kind) {
        this.kind = kind;
        this.showActions = showActions;
        this.isReadOnly = isReadOnly;
        this.model = model;
        this.onSelect = onSelect;
        this.onAdd = onAdd;
        this.recentFlow = recentFlow;
        this.selectedFlow = selectedFlow;
        this.popularFlow = popularFlow;
        this.allFlow = allFlow;
        this.context = context;
    }

    /**
     * Takes the LazyListScope as obj and adds items to it in call order, so the order of the calls
     * below is the order of the sections on screen. State values are read when invoke runs, not
     * when the object is built, and the method always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                SessionTrackerCurrencyModel currencyModel = (SessionTrackerCurrencyModel) context;
                LazyListScope currencyScope = (LazyListScope) obj;
                // Calling getClass makes a null scope fail at once with a NullPointerException.
                currencyScope.getClass();
                boolean showCurrencyActions = showActions;
                Function1 onSelectCurrency = onSelect;
                Function0 onAddCurrency = onAdd;
                State popularState = popularFlow;
                State allState = allFlow;
                State recentState = recentFlow;
                // With actions shown, only the selected currencies are listed and the other
                // sections are skipped.
                if (showCurrencyActions) {
                    // Example: with two selected currencies, the list gets exactly two rows and no
                    // headers.
                    List selectedItems = (List) selectedFlow.getValue();
                    currencyScope.items(selectedItems.size(), new ItemFactory(29, new TrackerFieldMapper(9), selectedItems), new ListItemAccessor(20, selectedItems), ComposableLambdaKt.composableLambdaInstance(802480018, true, new LazyItemRenderer(selectedItems, currencyModel, onSelectCurrency, onAddCurrency, popularState, 2)));
                } else {
                    boolean currencyReadOnly = isReadOnly;
                    // The model section appears only when editable and non-empty; its header is
                    // added before its rows so it sits above them.
                    if (!currencyReadOnly && !((List) ((State) model).getValue()).isEmpty()) {
                        // The State value is read again after the emptiness check. The count and
                        // the row factory then both use this second list, so the two stay
                        // consistent.
                        LazyListScope.item(currencyScope, null, SessionTrackerScreens.LocalSessionTrackerScope, 3);
                        List modelItems = (List) ((State) model).getValue();
                        currencyScope.items(modelItems.size(), new IndexedListMapper(new TrackerFieldMapper(10), modelItems, 0), new ListItemAccessor(21, modelItems), ComposableLambdaKt.composableLambdaInstance(802480018, true, new LazyItemRenderer(modelItems, currencyModel, onSelectCurrency, onAddCurrency, popularState, 3)));
                    }
                    // The recent section, with its header, is omitted entirely when there are no
                    // recent items.
                    if (!((List) recentState.getValue()).isEmpty()) {
                        LazyListScope.item(currencyScope, null, SessionTrackerScreens.LocalSessionTrackerTheme, 3);
                        // In read-only mode a ConfirmDialogContent item (variant 0) is placed
                        // between the recent header and the recent rows.
                        if (currencyReadOnly) {
                            LazyListScope.item(currencyScope, null, ComposableLambdaKt.composableLambdaInstance(834735482, true, new ConfirmDialogContent(0, currencyModel, onAddCurrency, onSelectCurrency)), 3);
                        }
                        List recentItems = (List) recentState.getValue();
                        // Example with isReadOnly false, a model list [a, b], an empty recent list
                        // and an all list [x]: the items are model header, a, b, full-list header,
                        // x.
                        currencyScope.items(recentItems.size(), new ItemFactory(27, new TrackerFieldMapper(11), recentItems), new ListItemAccessor(18, recentItems), ComposableLambdaKt.composableLambdaInstance(802480018, true, new LazyItemRenderer(recentItems, currencyModel, onSelectCurrency, onAddCurrency, popularState, 0)));
                    }
                    // The header for the full list is always added, even when that list is empty.
                    LazyListScope.item(currencyScope, null, SessionTrackerScreens.LocalSessionTrackerRouter, 3);
                    if (currencyReadOnly) {
                        // The confirm item here uses variant 1, which sets it apart from the one
                        // in the recent section.
                        LazyListScope.item(currencyScope, null, ComposableLambdaKt.composableLambdaInstance(-731368672, true, new ConfirmDialogContent(1, currencyModel, onAddCurrency, onSelectCurrency)), 3);
                    }
                    List allItems = (List) allState.getValue();
                    // Each section passes its own last argument to LazyItemRenderer: 2 for
                    // selected, 3 for model, 0 for recent and 1 for all.
                    currencyScope.items(allItems.size(), new ItemFactory(28, new TrackerFieldMapper(12), allItems), new ListItemAccessor(19, allItems), ComposableLambdaKt.composableLambdaInstance(802480018, true, new LazyItemRenderer(allItems, currencyModel, onSelectCurrency, onAddCurrency, popularState, 1)));
                }
                return Unit.INSTANCE;
            case 1:
                // The casts are done before showActions is read, so a kind that does not match its
                // objects fails even when every section would be skipped.
                SessionTrackerLocationModel locationModel = (SessionTrackerLocationModel) model;
                // For locations recentFlow holds a Boolean and allFlow the full list, unlike the
                // currency case.
                State locationActiveState = (State) recentFlow;
                State allLocationsState = (State) allFlow;
                LocationOwner locationOwner = (LocationOwner) context;
                LazyListScope locationScope = (LazyListScope) obj;
                locationScope.getClass();
                boolean showLocationActions = showActions;
                Function1 onSelectLocation = onSelect;
                Function0 onAddLocation = onAdd;
                if (showLocationActions) {
                    // With actions shown, this single item comes first. Because the condition
                    // below needs showActions to be false, the recent section is then always
                    // skipped.
                    LazyListScope.item(locationScope, null, ComposableLambdaKt.composableLambdaInstance(-670501026, true, new SessionTrackerLambda(locationModel, onSelectLocation, onAddLocation, 16)), 3);
                }
                boolean locationReadOnly = isReadOnly;
                // Recent locations show only without actions, when editable, when the Boolean
                // state is false and the selected text is empty.
                if (!showLocationActions && !locationReadOnly && !((Boolean) locationActiveState.getValue()).booleanValue() && StringUtils.length((String) selectedFlow.getValue()) == 0) {
                    State recentLocationsState = popularFlow;
                    if (!((List) recentLocationsState.getValue()).isEmpty()) {
                        // The header is added only once the recent list is known to be non-empty,
                        // so an empty list leaves no stray header.
                        LazyListScope.item(locationScope, null, SessionTrackerScreens.LocalPlaceholderColor, 3);
                        List recentLocations = (List) recentLocationsState.getValue();
                        locationScope.items(recentLocations.size(), new IndexedListMapper(new TrackerFieldMapper(13), recentLocations, 1), new ListItemAccessor(22, recentLocations), ComposableLambdaKt.composableLambdaInstance(802480018, true, new FilterItemsContent(recentLocations, locationModel, onSelectLocation, onAddLocation, 1)));
                        // The divider follows the recent rows, so it only appears when that
                        // section does.
                        LazyListScope.item(locationScope, null, SessionTrackerScreens.recentLocationsDivider, 3);
                    }
                }
                // The full list is read after the optional sections, so its rows always come last.
                List allLocations = (List) allLocationsState.getValue();
                // The full list is always emitted regardless of the flags above.
                locationScope.items(allLocations.size(), new IndexedListMapper(new TrackerFieldMapper(14), allLocations, 2), new ListItemAccessor(23, allLocations), ComposableLambdaKt.composableLambdaInstance(802480018, true, new SessionItemContent(allLocations, locationReadOnly, locationOwner, locationModel, onSelectLocation, onAddLocation, 0)));
                return Unit.INSTANCE;
            default:
                // This branch handles every kind other than 0 and 1, and it expects the tournament
                // model and a ChatViewModel in context.
                SessionTrackerTournamentModel tournamentModel = (SessionTrackerTournamentModel) model;
                State tournamentActiveState = (State) recentFlow;
                State allTournamentsState = (State) allFlow;
                ChatViewModel chatViewModel = (ChatViewModel) context;
                LazyListScope tournamentScope = (LazyListScope) obj;
                tournamentScope.getClass();
                boolean showTournamentActions = showActions;
                Function1 onSelectTournament = onSelect;
                Function0 onAddTournament = onAdd;
                if (showTournamentActions) {
                    // As in the location branch, this item comes before everything else and rules
                    // out the recent section.
                    LazyListScope.item(tournamentScope, null, ComposableLambdaKt.composableLambdaInstance(-1294283746, true, new SessionTrackerLambda(tournamentModel, onSelectTournament, onAddTournament, 18)), 3);
                }
                boolean tournamentReadOnly = isReadOnly;
                // Same gating as for locations: recent tournaments only without actions, when
                // editable, inactive and with empty selected text.
                if (!showTournamentActions && !tournamentReadOnly && !((Boolean) tournamentActiveState.getValue()).booleanValue() && StringUtils.length((String) selectedFlow.getValue()) == 0) {
                    State recentTournamentsState = popularFlow;
                    if (!((List) recentTournamentsState.getValue()).isEmpty()) {
                        // Recent tournament rows sit between this header item and the trailing
                        // item added after them, and both items appear only when the recent list
                        // is non-empty.
                        LazyListScope.item(tournamentScope, null, SessionTrackerScreens.detailContent, 3);
                        List recentTournaments = (List) recentTournamentsState.getValue();
                        tournamentScope.items(recentTournaments.size(), new IndexedListMapper(new TrackerFieldMapper(27), recentTournaments, 5), new ListItemAccessor(26, recentTournaments), ComposableLambdaKt.composableLambdaInstance(802480018, true, new FilterItemsContent(recentTournaments, tournamentModel, onSelectTournament, onAddTournament, 3)));
                        LazyListScope.item(tournamentScope, null, SessionTrackerScreens.buttonLabelStyle, 3);
                    }
                }
                List allTournaments = (List) allTournamentsState.getValue();
                // All tournaments are always listed, keyed by plain id so they do not clash with
                // the "recent-" keys above.
                tournamentScope.items(allTournaments.size(), new IndexedListMapper(new TrackerFieldMapper(26), allTournaments, 6), new ListItemAccessor(27, allTournaments), ComposableLambdaKt.composableLambdaInstance(802480018, true, new SessionItemContent(allTournaments, tournamentReadOnly, chatViewModel, tournamentModel, onSelectTournament, onAddTournament, 2)));
                return Unit.INSTANCE;
        }
    }
}
