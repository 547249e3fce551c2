/*
 * Composes filter sections of the session tracker, chosen by caseIndex: case 0 for the event
 * format and case 2 for the rebuy filter. Each section reads the current filter from the shared
 * filterState and builds a selected label. It also builds a list of enum options paired with their
 * localized labels. It passes these to ExpandableSection together with a selection callback. That
 * callback is a FilterSelectionHandler over the view model and filterState, built with mode 1 or 6
 * depending on the section.
 */
package app.sessiontracker2;

import android.content.Context;

import app.welvaro.EventFormat;
import app.welvaro.RebuyFilter;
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

public final class SessionFilterContent implements Function2 {
    /**
     * Selects which section invoke composes; any value other than 0 or 2 composes nothing and just
     * returns Unit.
     */
    public final int caseIndex;
    public final SessionTrackerViewModel handler;
    public final MutableState filterState;
    public final Context context;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                int changedFlags = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    EventFormat eventFormat = ((SessionTrackerFilters) this.filterState.getValue()).eventFormat;
                    String selectedLabel = eventFormat != null ? eventFormat.label(this.context) : null;
                    // With no event format set, the label falls back to the "any" string resource;
                    // otherwise an empty replace group with a distinct key is opened and closed,
                    // so this branch also leaves a keyed group.
                    if (selectedLabel == null) {
                        selectedLabel = ObjectUtils.writeAndEncode(composer, 676468964, R.string.SessionTrackerFilters_ValueAny, composer, false);
                    } else {
                        composer.startReplaceGroup(676466639);
                        composer.endReplaceGroup();
                    }
                    // anyLabel is resolved apart from selectedLabel, so ExpandableSection gets the
                    // "any" text even when a format is selected.
                    String anyLabel = ne.i6_2.a(R.string.SessionTrackerFilters_ValueAny, composer);
                    kotlin.enums.EnumEntries entries = EventFormat.getEntries();
                    // One option per enum entry, in getEntries order, each paired with its label
                    // for this context; an enum with three entries yields three Pair(entry, label)
                    // items.
                    ArrayList options = new ArrayList(kotlin.collections.y_2.o(entries, 10));
                    for (EventFormat option : (Iterable<EventFormat>) entries) {
                        options.add(new Pair(option, option.label(this.context)));
                    }
                    EventFormat currentFormat = ((SessionTrackerFilters) this.filterState.getValue()).eventFormat;
                    // The non-short-circuit | runs both checks every time, since each changed call
                    // records its argument in the composition. The callback is rebuilt when the
                    // view model instance or the state object differs from the last run, or when
                    // the stored value is the m2.p_2.a marker.
                    boolean changed = composer.changedInstance(this.handler) | composer.changed(this.filterState);
                    Object onSelect = composer.rememberedValue();
                    Object emptyMarker = m2.p_2.a;
                    if (changed || onSelect == emptyMarker) {
                        onSelect = new FilterSelectionHandler(this.handler, this.filterState, 1);
                        composer.updateRememberedValue(onSelect);
                    }
                    SessionTrackerScreens.ExpandableSection(selectedLabel, anyLabel, options, currentFormat, (Function1) onSelect, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Mirrors case 0 for the rebuy filter, with its own group keys and mode 6 for the
            // handler.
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
                    kotlin.enums.EnumEntries entries = RebuyFilter.getEntries();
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
            // Cases 1 (event length), 3 (ITM), the default (the outer column) and the three-argument constructor wait in src/unbuilt/java.
            default:
                return Unit.INSTANCE;
        }
    }

    /**
     * Arguments come in the order context, view model, filter state, then the section selector
     * stored in caseIndex.
     */
    public SessionFilterContent(Context context, SessionTrackerViewModel sessionTrackerViewModel, MutableState mutableState, int i) {
        this.caseIndex = i;
        this.context = context;
        this.handler = sessionTrackerViewModel;
        this.filterState = mutableState;
    }
}
