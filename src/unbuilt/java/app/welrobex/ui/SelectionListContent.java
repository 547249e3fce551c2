/*
 * Renders one selectable list inside a Compose layout, with a mode fixed at construction choosing
 * the list. Modes 0, 1 and the default fill a column with rows for chart model entries, table
 * sizes or location types. Mode 2 fills a row with chips for selectable options. Both constructors
 * store the same context, callback and shared selection state, and each invocation reads them.
 * When the composer lets the body run, each branch walks its enum's entries in declaration order.
 * Each entry gets a click handler built from the callback, the item and the selection state.
 */
package app.welrobex.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.odds.ui.UiAction;
import app.poker.ui2.IndexedComposeLambda;
import functions.ComposableFunction3;
import app.welvaro.ChartModelHolder;
import app.welvaro.LocationType;
import app.welvaro.SelectableOption;
import app.welvaro.TableSize;
import app.sessiontracker2.SessionTrackerScreens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * One Compose content lambda whose mode chooses the list. Mode 0 lists table types, 1 lists table
 * sizes, 2 shows option chips, and any other mode lists location types.
 */
public final class SelectionListContent implements ComposableFunction3 {
    /**
     * Used to build row content and chip labels for each entry.
     */
    public final Context context;
    /**
     * Callback passed into every click handler. It is one of the two keys that decide when a
     * stored handler is rebuilt.
     */
    public final Function1 onSelect;
    /**
     * Shared selection state passed to each handler. Mode 2 also reads it as a Set to mark chips
     * as selected.
     */
    public final MutableState selection;
    /**
     * Final and read on every invocation, so one instance always renders the same kind of list.
     */
    public final int mode;

    /**
     * This constructor always builds the chip list, mode 2.
     */
    public SelectionListContent(Context context, Function1 function1, MutableState selection) {
        this.mode = 2;
        this.context = context;
        this.onSelect = function1;
        this.selection = selection;
    }

    /**
     * Takes the mode from the caller, with the callback first, unlike the other constructor. Any
     * value other than 0, 1 or 2 falls through to the location list.
     */
    public SelectionListContent(Function1 function1, Context context, MutableState selection, int i) {
        this.mode = i;
        this.onSelect = function1;
        this.context = context;
        this.selection = selection;
    }

    @Override // functions.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each branch casts the first argument to its scope, the second to the composer and the
        // third to Integer flags, and returns Unit.INSTANCE. Mode 2 expects a RowScope and the
        // others a ColumnScope, so any other scope type throws ClassCastException.
        switch (this.mode) {
            case 0: {
                androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                Composer composer = (Composer) obj2;
                // Unboxing fails with NullPointerException if the flags are null.
                int flags = (Integer) obj3;
                // The scope is not used otherwise. Calling getClass makes a null scope fail here
                // with NullPointerException.
                columnScope.getClass();
                // When the flags report no change and nothing forces a recomposition, the body is
                // skipped through X. The branches below repeat this same check.
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    for (ChartModelHolder chartModelHolder : (Iterable<ChartModelHolder>) ChartModelHolder.entries) {
                        // Row content is wrapped with one fixed key per branch and captures the
                        // entry and the context.
                        u2.c_2 content = u2.h_2.d(930835186, new n1.x_2(24, chartModelHolder, this.context), composer);
                        Function1 function1 = this.onSelect;
                        // The remembered click handler is rebuilt only when onSelect or the item's
                        // ordinal changes, or when nothing has been remembered yet. Otherwise the
                        // stored instance is reused.
                        boolean changed = composer.changed(function1) | composer.changed(chartModelHolder.ordinal());
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == m2.p_2.a) {
                            onClick = new e1.d0_2(function1, chartModelHolder, this.selection, 25);
                            composer.updateRememberedValue(onClick);
                        }
                        // The remembered handler becomes the row's click action.
                        i2.r_2.b(content, (Function0) onClick, null, null, null, false, null, null, composer, 6, 508);
                    }
                } else {
                    // Skipping leaves the output of the previous composition in place for this
                    // group.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                columnScope.getClass();
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Entries are copied into a new list so that heads-up can be dropped before
                    // any rows are built.
                    kotlin.collections.f_2 tableSizes = TableSize.entries;
                    ArrayList filtered = new ArrayList();
                    for (Object element : tableSizes) {
                        TableSize candidate = (TableSize) element;
                        // Heads-up is left out of this list, so every other table size is offered.
                        if (candidate != TableSize.HEADS_UP) {
                            filtered.add(element);
                        }
                    }
                    // Rows follow declaration order with heads-up removed, and each handler is
                    // keyed by the size's ordinal.
                    for (TableSize size : (ArrayList<TableSize>) filtered) {
                        u2.c_2 content = u2.h_2.d(-1903013951, new IndexedComposeLambda(0, size, this.context), composer);
                        Function1 function1 = this.onSelect;
                        boolean changed = composer.changed(function1) | composer.changed(size.ordinal());
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == m2.p_2.a) {
                            // The selection state is not part of the remembered key, so a
                            // different state object alone does not rebuild the handler.
                            onClick = new UiAction(function1, size, this.selection, 2);
                            composer.updateRememberedValue(onClick);
                        }
                        i2.r_2.b(content, (Function0) onClick, null, null, null, false, null, null, composer, 6, 508);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.foundation.layout.RowScope flowRowScope = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                flowRowScope.getClass();
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    for (SelectableOption option : (Iterable<SelectableOption>) SelectableOption.entries) {
                        // The label is looked up through the context on every composition.
                        String label = option.label(this.context);
                        State selectedState = this.selection;
                        // A chip shows as selected when the shared selection set contains its
                        // option. The set is read on every composition, so it is not part of the
                        // remembered key.
                        boolean contains = ((Set) selectedState.getValue()).contains(option);
                        // The ordinal is checked before the callback here, but both results are
                        // ORed together, so the order of the checks does not change the outcome.
                        boolean ordinalChanged = composer.changed(option.ordinal());
                        Function1 function1 = this.onSelect;
                        boolean changed = ordinalChanged | composer.changed(function1);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == m2.p_2.a) {
                            // The option comes first in the arguments here, unlike the column
                            // branches, where the callback comes first.
                            onClick = new UiAction(option, function1, selectedState, 9);
                            composer.updateRememberedValue(onClick);
                        }
                        // Each chip gets its label, its selected flag from the set lookup, and the
                        // remembered handler.
                        SessionTrackerScreens.ChipItem(label, contains, (Function0) onClick, composer, 0);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                columnScope.getClass();
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Every location type is listed in declaration order, and each click handler
                    // is remembered by its ordinal.
                    for (LocationType locationType : (Iterable<LocationType>) LocationType.entries) {
                        // Content for each location row captures the entry and the context under
                        // this branch's own key.
                        u2.c_2 content = u2.h_2.d(597738103, new IndexedComposeLambda(9, locationType, this.context), composer);
                        Function1 function1 = this.onSelect;
                        boolean changed = composer.changed(function1) | composer.changed(locationType.ordinal());
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == m2.p_2.a) {
                            onClick = new UiAction(function1, locationType, this.selection, 12);
                            composer.updateRememberedValue(onClick);
                        }
                        i2.r_2.b(content, (Function0) onClick, null, null, null, false, null, null, composer, 6, 508);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
