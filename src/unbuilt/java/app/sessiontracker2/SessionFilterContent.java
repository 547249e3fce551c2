/*
 * Supplies composable bodies for the session filter sections, sharing one view model, one filter
 * state and one context. The public constructor yields the outer column, whose children are built
 * by FilterSectionsContent from the same three values; cases 1 and 3 render the event length and
 * ITM pickers. Each picker reads the current SessionTrackerFilters from the MutableState, shows
 * the selected entry's label or a localized any text, lists every enum entry with its label, and
 * hands ExpandableSection a remembered FilterSelectionHandler that is rebuilt when the view model
 * or the state object changes.
 */
package app.sessiontracker2;

import android.content.Context;

import app.filters.FilterSectionsContent;
import app.welvaro.ItmFilter;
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
    /**
     * Holds a SessionTrackerFilters; each picker reads it twice per composition, once for the
     * label and once for the current entry.
     */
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
            case 1: {
                Composer composer = (Composer) obj;
                int changedFlags = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // A null event length means the filter is unset, so the label falls back to
                    // the any text.
                    SingleDayFilter singleDayFilter = ((SessionTrackerFilters) this.filterState.getValue()).eventLength;
                    String selectedLabel = singleDayFilter != null ? singleDayFilter.label(this.context) : null;
                    if (selectedLabel == null) {
                        // The fallback text is read inside its own group keyed 1745709965, while
                        // the labelled path opens and closes an empty group with a different key,
                        // so both paths keep the group structure in step.
                        selectedLabel = ObjectUtils.writeAndEncode(composer, 1745709965, R.string.SessionTrackerFilters_ValueAny, composer, false);
                    } else {
                        composer.startReplaceGroup(1745707640);
                        composer.endReplaceGroup();
                    }
                    // The any text is read again whichever branch ran, so ExpandableSection
                    // receives both the shown label and the any text separately.
                    String anyLabel = ne.i6_2.a(R.string.SessionTrackerFilters_ValueAny, composer);
                    kotlin.collections.f_2 entries = SingleDayFilter.entries;
                    ArrayList options = new ArrayList(kotlin.collections.y_2.o(entries, 10));
                    for (SingleDayFilter option : (Iterable<SingleDayFilter>) entries) {
                        // Each entry is paired with its label in entry order; for example, an enum
                        // of three entries gives a list of three pairs.
                        options.add(new Pair(option, option.label(this.context)));
                    }
                    SingleDayFilter currentLength = ((SessionTrackerFilters) this.filterState.getValue()).eventLength;
                    // The non-short-circuit | runs both changed checks every time, so each takes
                    // its slot even when the first already reports a change.
                    boolean changed = composer.changedInstance(this.handler) | composer.changed(this.filterState);
                    Object onSelect = composer.rememberedValue();
                    Object emptyMarker = m2.p_2.a;
                    if (changed || onSelect == emptyMarker) {
                        onSelect = new FilterSelectionHandler(this.handler, this.filterState, 2);
                        composer.updateRememberedValue(onSelect);
                    }
                    // currentLength may be null, which matches the case where the label fell back
                    // to the any text.
                    SessionTrackerScreens.ExpandableSection(selectedLabel, anyLabel, options, currentLength, (Function1) onSelect, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int changedFlags = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // The ITM picker follows the event length flow with ItmFilter entries, its own
                    // group keys and handler kind 0 instead of 2.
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
                    // The column content is a FilterSectionsContent of kind 15 built from this
                    // instance's view model, state and context, so nested sections read and update
                    // the same filters.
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
}
