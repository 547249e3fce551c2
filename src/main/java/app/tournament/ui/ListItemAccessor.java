/*
 * Wraps a list as a one-argument function that takes a numeric index, reads the element at that
 * index and returns null. The kind field only picks a switch branch, and each branch does the same
 * read, so the result is null for every kind whenever the index is valid.
 */
package app.tournament.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemAccessor implements Function1 {
    /**
     * Picks a branch in invoke; values 0 to 27 have their own case and anything else goes to
     * default, with the same behaviour in each.
     */
    public final int kind;
    /**
     * The constructor assigns this reference directly, so later changes to the caller's list are
     * seen by later calls.
     */
    public final List items;

    public ListItemAccessor(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number and its intValue is used, so 5L becomes 5, while a null
        // argument throws NullPointerException.
        int index = ((Number) obj).intValue();
        switch (this.kind) {
            case 0:
                // Reading the element is the only effect: an index below 0, or at or above the
                // list size, throws IndexOutOfBoundsException under the List contract, for example
                // index 3 on a three-element list.
                this.items.get(index);
                break;
            case 1:
                this.items.get(index);
                break;
            case 2:
                this.items.get(index);
                break;
            case 3:
                this.items.get(index);
                break;
            case 4:
                this.items.get(index);
                break;
            case 5:
                this.items.get(index);
                break;
            case 6:
                this.items.get(index);
                break;
            case 7:
                this.items.get(index);
                break;
            case 8:
                this.items.get(index);
                break;
            case 9:
                this.items.get(index);
                break;
            case 10:
                this.items.get(index);
                break;
            case 11:
                this.items.get(index);
                break;
            case 12:
                this.items.get(index);
                break;
            case 13:
                this.items.get(index);
                break;
            case 14:
                this.items.get(index);
                break;
            case 15:
                this.items.get(index);
                break;
            case 16:
                this.items.get(index);
                break;
            case 17:
                this.items.get(index);
                break;
            case 18:
                this.items.get(index);
                break;
            case 19:
                this.items.get(index);
                break;
            case 20:
                this.items.get(index);
                break;
            case 21:
                this.items.get(index);
                break;
            case 22:
                this.items.get(index);
                break;
            case 23:
                this.items.get(index);
                break;
            case 24:
                this.items.get(index);
                break;
            case 25:
                this.items.get(index);
                break;
            case 26:
                this.items.get(index);
                break;
            case 27:
                this.items.get(index);
                break;
            default:
                this.items.get(index);
                break;
        }
        return null;
    }
}
