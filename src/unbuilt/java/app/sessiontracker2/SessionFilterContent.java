package app.sessiontracker2;

import android.content.Context;

import app.filters.FilterSectionsContent;
import app.welvaro.EventFormat;
import app.welvaro.ItmFilter;
import app.welvaro.RebuyFilter;
import app.welvaro.SingleDayFilter;
import app.support.ObjectUtils;

import com.zalnemex.pokerx.R;
import com.zalnemex.pokerx.data.model.SessionTrackerFilters;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

/**
 * One composable body per filter section, picked by caseIndex; cases 0 to 3 build event format,
 * event length, rebuys and ITM sections, any other value builds the outer section column.
 */
public final class SessionFilterContent implements Function2 {
    public final int caseIndex;
    public final SessionTrackerViewModel handler;
    public final MutableState filterState;
    public final Context context;

    /**
     * This constructor always sets caseIndex to 4, so the instance renders the outer column
     * through the default branch.
     */
    public SessionFilterContent(Context context, MutableState filterState, SessionTrackerViewModel handler) {
        this.caseIndex = 4;
        this.handler = handler;
        this.filterState = filterState;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                int changedFlags = ((Integer) obj2).intValue();
                // Skips the body when the changed flags say nothing changed and the composer
                // allows skipping; otherwise it is recomposed in full.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    EventFormat eventFormat = ((SessionTrackerFilters) this.filterState.getValue()).eventFormat;
                    String selectedLabel = eventFormat != null ? eventFormat.label(this.context) : null;
                    // A null filter means no selection, so the "Any" string is shown; both
                    // branches open and close a group so the composer sees the same structure
                    // either way.
                    if (selectedLabel == null) {
                        selectedLabel = ObjectUtils.writeAndEncode(composer, 676468964, R.string.SessionTrackerFilters_ValueAny, composer, false);
                    } else {
                        composer.startReplaceGroup(676466639);
                        composer.endReplaceGroup();
                    }
                    String anyLabel = ne.i6_2.a(R.string.SessionTrackerFilters_ValueAny, composer);
                    kotlin.collections.f_2 entries = EventFormat.entries;
                    // Options are built from every enum entry in declaration order, paired with
                    // its label for this context.
                    ArrayList options = new ArrayList(kotlin.collections.y_2.o(entries, 10));
                    for (EventFormat option : (Iterable<EventFormat>) entries) {
                        options.add(new Pair(option, option.label(this.context)));
                    }
                    EventFormat currentFormat = ((SessionTrackerFilters) this.filterState.getValue()).eventFormat;
                    // The selection callback is remembered and rebuilt only when the handler or
                    // the filter state changes, or on first composition when the slot is still
                    // empty.
                    boolean changed = composer.changedInstance(this.handler) | composer.changed(this.filterState);
                    Object onSelect = composer.rememberedValue();
                    Object emptyMarker = m2.p_2.a;
                    if (changed || onSelect == emptyMarker) {
                        // The last argument picks which filter field the handler updates; each
                        // section passes its own code (1 here, 2 for length, 6 rebuys, 0 ITM).
                        onSelect = new FilterSelectionHandler(this.handler, this.filterState, 1);
                        composer.updateRememberedValue(onSelect);
                    }
                    SessionTrackerScreens.ExpandableSection(selectedLabel, anyLabel, options, currentFormat, (Function1) onSelect, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changedFlags = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    SingleDayFilter singleDayFilter = ((SessionTrackerFilters) this.filterState.getValue()).eventLength;
                    String selectedLabel = singleDayFilter != null ? singleDayFilter.label(this.context) : null;
                    if (selectedLabel == null) {
                        selectedLabel = ObjectUtils.writeAndEncode(composer, 1745709965, R.string.SessionTrackerFilters_ValueAny, composer, false);
                    } else {
                        composer.startReplaceGroup(1745707640);
                        composer.endReplaceGroup();
                    }
                    String anyLabel = ne.i6_2.a(R.string.SessionTrackerFilters_ValueAny, composer);
                    kotlin.collections.f_2 entries = SingleDayFilter.entries;
                    ArrayList options = new ArrayList(kotlin.collections.y_2.o(entries, 10));
                    for (SingleDayFilter option : (Iterable<SingleDayFilter>) entries) {
                        options.add(new Pair(option, option.label(this.context)));
                    }
                    SingleDayFilter currentLength = ((SessionTrackerFilters) this.filterState.getValue()).eventLength;
                    boolean changed = composer.changedInstance(this.handler) | composer.changed(this.filterState);
                    Object onSelect = composer.rememberedValue();
                    Object emptyMarker = m2.p_2.a;
                    if (changed || onSelect == emptyMarker) {
                        onSelect = new FilterSelectionHandler(this.handler, this.filterState, 2);
                        composer.updateRememberedValue(onSelect);
                    }
                    SessionTrackerScreens.ExpandableSection(selectedLabel, anyLabel, options, currentLength, (Function1) onSelect, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changedFlags = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    RebuyFilter rebuyFilter = ((SessionTrackerFilters) this.filterState.getValue()).rebuys;
                    String selectedLabel = rebuyFilter != null ? rebuyFilter.label(this.context) : null;
                    if (selectedLabel == null) {
                        selectedLabel = ObjectUtils.writeAndEncode(composer, 1307521965, R.string.SessionTrackerFilters_ValueAny, composer, false);
                    } else {
                        composer.startReplaceGroup(1307519795);
                        composer.endReplaceGroup();
                    }
                    String anyLabel = ne.i6_2.a(R.string.SessionTrackerFilters_ValueAny, composer);
                    kotlin.collections.f_2 entries = RebuyFilter.entries;
                    ArrayList options = new ArrayList(kotlin.collections.y_2.o(entries, 10));
                    for (RebuyFilter option : (Iterable<RebuyFilter>) entries) {
                        options.add(new Pair(option, option.label(this.context)));
                    }
                    RebuyFilter currentRebuys = ((SessionTrackerFilters) this.filterState.getValue()).rebuys;
                    boolean changed = composer.changedInstance(this.handler) | composer.changed(this.filterState);
                    Object onSelect = composer.rememberedValue();
                    Object emptyMarker = m2.p_2.a;
                    if (changed || onSelect == emptyMarker) {
                        onSelect = new FilterSelectionHandler(this.handler, this.filterState, 6);
                        composer.updateRememberedValue(onSelect);
                    }
                    SessionTrackerScreens.ExpandableSection(selectedLabel, anyLabel, options, currentRebuys, (Function1) onSelect, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int changedFlags = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    ItmFilter itmFilter = ((SessionTrackerFilters) this.filterState.getValue()).itm;
                    String selectedLabel = itmFilter != null ? itmFilter.label(this.context) : null;
                    if (selectedLabel == null) {
                        selectedLabel = ObjectUtils.writeAndEncode(composer, -1944027210, R.string.SessionTrackerFilters_ValueAny, composer, false);
                    } else {
                        composer.startReplaceGroup(-1944029287);
                        composer.endReplaceGroup();
                    }
                    String anyLabel = ne.i6_2.a(R.string.SessionTrackerFilters_ValueAny, composer);
                    kotlin.collections.f_2 entries = ItmFilter.entries;
                    ArrayList options = new ArrayList(kotlin.collections.y_2.o(entries, 10));
                    for (ItmFilter option : (Iterable<ItmFilter>) entries) {
                        options.add(new Pair(option, option.label(this.context)));
                    }
                    ItmFilter currentItm = ((SessionTrackerFilters) this.filterState.getValue()).itm;
                    boolean changed = composer.changedInstance(this.handler) | composer.changed(this.filterState);
                    Object onSelect = composer.rememberedValue();
                    Object emptyMarker = m2.p_2.a;
                    if (changed || onSelect == emptyMarker) {
                        onSelect = new FilterSelectionHandler(this.handler, this.filterState, 0);
                        composer.updateRememberedValue(onSelect);
                    }
                    SessionTrackerScreens.ExpandableSection(selectedLabel, anyLabel, options, currentItm, (Function1) onSelect, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int changedFlags = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // Uses 10 for both spacing arguments of the column layout.
                    float spacing = 10;
                    i1.d_2.b(null, i1.j_2.h(spacing), i1.j_2.h(spacing), null, 0, 0,
                            u2.h_2.d(-841448727, new FilterSectionsContent(this.handler, this.filterState, this.context, 15), composer),
                            composer, 1573296, 57);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor; the given index selects the branch run by invoke.
     */
    public SessionFilterContent(Context context, SessionTrackerViewModel sessionTrackerViewModel, MutableState mutableState, int i) {
        this.caseIndex = i;
        this.context = context;
        this.handler = sessionTrackerViewModel;
        this.filterState = mutableState;
    }
}
