/*
 * Treats its argument as a Number, reads items at that int index and returns null, whatever kind
 * holds. ArrayList.get throws IndexOutOfBoundsException for an index outside 0 to size minus 1,
 * and a non-Number argument fails the cast with ClassCastException.
 */
package app.tournament.ui;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ItemAccessor implements Function1 {
    public final int kind;
    public final ArrayList items;

    public ItemAccessor(int kind, ArrayList items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            }
            default: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            }
        }
    }
}
