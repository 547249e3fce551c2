/*
 * Draws one expandable filter section inside Compose, with caseIndex choosing the filter: 0 is
 * game type (stored in relativeRange), 1 is duration range, 3 is game variant and any other value
 * is location type. Each drawn branch reads the current SessionTrackerFilters from filterState and
 * turns the selection into header text, falling back to an "any" string. It pairs every enum entry
 * with its localized label and remembers a FilterSelectLambda built from listener and filterState.
 * All of these go to SessionTrackerScreens.ExpandableSection. The selector index given to
 * FilterSelectLambda differs from caseIndex: 0 gives 2, 1 gives 1, 3 gives 3 and any other value
 * gives 0.
 */
package app.sessiontracker2;

import android.content.Context;

import com.zalnemex.pokerx.data.model.SessionTrackerFilters;

import java.util.ArrayList;

import app.support.ObjectUtils;
import androidx.compose.runtime.Composer;
import app.actions.ComposerCompanion;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.ui.StringResources;
import app.welvaro.DurationRange;
import app.welvaro.GameTypeFilter;
import app.welvaro.GameVariant;
import app.welvaro.LocationType;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SessionFilterLambda implements Function2 {
    /**
     * Picks the filter this instance draws; it is fixed at construction and checked on each
     * invoke.
     */
    public final int caseIndex;
    /**
     * Only read here; the constructor takes a MutableState but keeps it under the read-only State
     * type.
     */
    public final State filterState;
    /**
     * Handed to each FilterSelectLambda and checked with changedInstance, so a different view
     * model instance rebuilds the remembered callback.
     */
    public final SessionTrackerViewModel listener;
    /**
     * Used to resolve the label string of the selection and of every option.
     */
    public final Context context;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int caseIndex = this.caseIndex;
        // Sentinel that rememberedValue returns while nothing has been stored in the slot, which
        // makes the first composition create the callback.
        Object emptyMarker = ComposerCompanion.EMPTY;
        // Starts null so that a missing selection, or a selection whose label is null, falls
        // through to the "any" text.
        String text = null;
        State filterState = this.filterState;
        SessionTrackerViewModel listener = this.listener;
        Context context = this.context;
        boolean falseValue = false;
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) changedObj;
                // Compose change flags: when the low two bits equal 2 (for example changed = 2),
                // no argument changed and the composer may skip; with changed = 0 or 3 the body
                // runs. Bit 0 is passed on as the second argument.
                if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    GameTypeFilter selectedGame = ((SessionTrackerFilters) filterState.getValue()).relativeRange;
                    if (selectedGame != null) {
                        text = selectedGame.label(context);
                    }
                    // When a label was found, an empty replace group is still opened and closed,
                    // so this position holds a group in the labelled case too.
                    if (text == null) {
                        text = ObjectUtils.writeAndEncode(composer, 487280832, com.zalnemex.pokerx.R.string.SessionTrackerFilters_ValueAny, composer, false);
                    } else {
                        composer.startReplaceGroup(487278569);
                        composer.endReplaceGroup();
                    }
                    // Same resource as the fallback header, passed separately as
                    // ExpandableSection's second argument.
                    String anyLabel = StringResources.stringResource(com.zalnemex.pokerx.R.string.SessionTrackerFilters_ValueAny, composer);
                    Iterable values = GameTypeFilter.entries;
                    // Capacity is the entry count when entries is a Collection and 10 otherwise;
                    // the list keeps enum declaration order.
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
                    for (GameTypeFilter option : (Iterable<GameTypeFilter>) values) {
                        String optionLabel = option.label(context);
                        // Each Pair holds the enum value and the text shown for it.
                        list.add(new Pair(option, optionLabel));
                    }
                    // Read again from state rather than reusing selectedGame, and passed as the
                    // selected option.
                    GameTypeFilter current = ((SessionTrackerFilters) filterState.getValue()).relativeRange;
                    // The non-short-circuit | evaluates both changed checks on every pass, so each
                    // keeps its slot even when the first already reports a change.
                    boolean changed = composer.changedInstance(listener) | composer.changed(filterState);
                    Object callback = composer.rememberedValue();
                    if (changed || callback == emptyMarker) {
                        // Selector 2 ties this callback to the game-type section.
                        callback = new FilterSelectLambda(listener, filterState, 2);
                        composer.updateRememberedValue(callback);
                    }
                    // Change flags of 0 give ExpandableSection no information about which
                    // arguments changed.
                    SessionTrackerScreens.ExpandableSection(text, anyLabel, list, current, (Function1) callback, composer, 0);
                } else {
                    // A skipped composition keeps the content drawn last time.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) changedObj;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Duration branch, following the same steps as case 0 over DurationRange
                    // entries.
                    DurationRange selectedRange = ((SessionTrackerFilters) filterState.getValue()).durationRange;
                    if (selectedRange != null) {
                        text = selectedRange.label(context);
                    }
                    if (text == null) {
                        text = ObjectUtils.writeAndEncode(composer, -356175191, com.zalnemex.pokerx.R.string.SessionTrackerFilters_ValueAny, composer, false);
                    } else {
                        composer.startReplaceGroup(-356177454);
                        composer.endReplaceGroup();
                    }
                    String anyLabel = StringResources.stringResource(com.zalnemex.pokerx.R.string.SessionTrackerFilters_ValueAny, composer);
                    Iterable durationValues = DurationRange.entries;
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(durationValues, 10));
                    for (DurationRange range : (Iterable<DurationRange>) durationValues) {
                        String optionLabel = range.label(context);
                        list.add(new Pair(range, optionLabel));
                    }
                    DurationRange current = ((SessionTrackerFilters) filterState.getValue()).durationRange;
                    boolean changed = composer.changedInstance(listener) | composer.changed(filterState);
                    Object callback = composer.rememberedValue();
                    if (changed || callback == emptyMarker) {
                        // Selector 1 here matches caseIndex, unlike in the game-type branch.
                        callback = new FilterSelectLambda(listener, filterState, 1);
                        composer.updateRememberedValue(callback);
                    }
                    SessionTrackerScreens.ExpandableSection(text, anyLabel, list, current, (Function1) callback, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Case 2 (the flow row over the tournament ui's SessionTrackerLambda 14) and the three-argument
                // constructor that builds it wait in src/unbuilt/java.
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) changedObj;
                if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    // Game variant branch, following the same steps over GameVariant entries.
                    GameVariant selectedVariant = ((SessionTrackerFilters) filterState.getValue()).gameVariant;
                    if (selectedVariant != null) {
                        text = selectedVariant.label(context);
                    }
                    if (text == null) {
                        text = ObjectUtils.writeAndEncode(composer, 1525520824, com.zalnemex.pokerx.R.string.SessionTrackerFilters_ValueAny, composer, false);
                    } else {
                        composer.startReplaceGroup(1525518623);
                        composer.endReplaceGroup();
                    }
                    String anyLabel = StringResources.stringResource(com.zalnemex.pokerx.R.string.SessionTrackerFilters_ValueAny, composer);
                    Iterable values = GameVariant.entries;
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
                    for (GameVariant variant : (Iterable<GameVariant>) values) {
                        String optionLabel = variant.label(context);
                        list.add(new Pair(variant, optionLabel));
                    }
                    GameVariant current = ((SessionTrackerFilters) filterState.getValue()).gameVariant;
                    boolean changed = composer.changedInstance(listener) | composer.changed(filterState);
                    Object callback = composer.rememberedValue();
                    if (changed || callback == emptyMarker) {
                        // Selector 3 matches caseIndex here as well.
                        callback = new FilterSelectLambda(listener, filterState, 3);
                        composer.updateRememberedValue(callback);
                    }
                    SessionTrackerScreens.ExpandableSection(text, anyLabel, list, current, (Function1) callback, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any caseIndex other than 0, 1, 2 and 3 lands here and draws the location type
            // section.
            default: {
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) changedObj;
                if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    LocationType selectedLocation = ((SessionTrackerFilters) filterState.getValue()).locationType;
                    if (selectedLocation != null) {
                        text = selectedLocation.label(context);
                    }
                    if (text == null) {
                        text = ObjectUtils.writeAndEncode(composer, 1880214209, com.zalnemex.pokerx.R.string.SessionTrackerFilters_ValueAny, composer, false);
                    } else {
                        composer.startReplaceGroup(1880211977);
                        composer.endReplaceGroup();
                    }
                    String anyLabel = StringResources.stringResource(com.zalnemex.pokerx.R.string.SessionTrackerFilters_ValueAny, composer);
                    Iterable values = LocationType.entries;
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
                    for (LocationType type : (Iterable<LocationType>) values) {
                        String optionLabel = type.label(context);
                        list.add(new Pair(type, optionLabel));
                    }
                    LocationType current = ((SessionTrackerFilters) filterState.getValue()).locationType;
                    boolean changed = composer.changedInstance(listener) | composer.changed(filterState);
                    Object callback = composer.rememberedValue();
                    if (changed || callback == emptyMarker) {
                        // Selector 0 is used for location type.
                        callback = new FilterSelectLambda(listener, filterState, 0);
                        composer.updateRememberedValue(callback);
                    }
                    SessionTrackerScreens.ExpandableSection(text, anyLabel, list, current, (Function1) callback, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
    /**
     * Argument order differs from field order; a caseIndex outside 0 to 3 draws the location
     * section.
     */
    public SessionFilterLambda(Context context, SessionTrackerViewModel listener, MutableState filterState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.context = context;
        this.listener = listener;
        this.filterState = filterState;
    }
}
