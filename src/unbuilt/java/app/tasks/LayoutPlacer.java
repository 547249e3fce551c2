/*
 * Supplies the placement step of a layout as a Function1 over a PlacementScope and a list filled
 * before placement. Kind 0 places plain Placeables at the origin, and the default kind does the
 * same with placeRelative, which mirrors the position in right-to-left layouts. Kind 1 places each
 * MeasuredItem's placeables at offsets stored in the item, shifted by its visual offset.
 */
package app.tasks;

import errors.ErrorReporter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.layout.Placeable;
import layout.PlacementScope;

import lazy.MeasuredItem;

import unit.IntOffsets;

public final class LayoutPlacer implements Function1 {
    public final int kind;
    public final ArrayList items;

    public LayoutPlacer(int i, ArrayList arrayList) {
        this.kind = i;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                PlacementScope placementScope = (PlacementScope) obj;
                ArrayList arrayList = this.items;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    // Every child goes at (0, 0), so children overlap and later ones are drawn
                    // over earlier ones.
                    PlacementScope.place(placementScope, (Placeable) arrayList.get(i), 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                PlacementScope placementScope = (PlacementScope) obj;
                ArrayList arrayList = this.items;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    MeasuredItem item = (MeasuredItem) arrayList.get(i);
                    List placeables = item.placeables;
                    boolean vertical = item.vertical;
                    // Integer.MIN_VALUE marks an item whose position has not been set; the problem
                    // is reported, but the loop still goes on and places the item.
                    if (item.mainAxisLayoutSize == Integer.MIN_VALUE) {
                        ErrorReporter.report("position() should be called first");
                    }
                    int count = placeables.size();
                    for (int j = 0; j < count; j++) {
                        Placeable placeable = (Placeable) placeables.get(j);
                        int[] offsets = item.offsets;
                        // The offsets array holds x and y pairs, so placeable j reads offsets[2j]
                        // for x and offsets[2j+1] for y.
                        int index = j * 2;
                        int x = offsets[index];
                        // Packs x into the high 32 bits and y into the low 32 bits. Masking y
                        // stops a negative y from filling the high half with sign bits. For x = 10
                        // and y = 20 the packed value is (10 << 32) | 20, to which visualOffset is
                        // then added.
                        long position = IntOffsets.plus((offsets[index + 1] & 0xffffffffL) | (((long) x) << 32), item.visualOffset);
                        // Vertical items use placeAt without mirroring, while horizontal items use
                        // placeRelativeAt, which flips for right-to-left layouts.
                        if (vertical) {
                            PlacementScope.placeAt(placementScope, placeable, position);
                        } else {
                            PlacementScope.placeRelativeAt(placementScope, placeable, position);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                PlacementScope placementScope = (PlacementScope) obj;
                ArrayList arrayList = this.items;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    PlacementScope.placeRelative(placementScope, (Placeable) arrayList.get(i), 0, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
