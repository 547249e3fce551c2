/*
 * Orders Comparable values in descending order by swapping the operands of compareTo, so
 * compare(1, 2) is positive. reversed returns NaturalOrder.INSTANCE.
 */
package app.util.order;

import java.util.Comparator;

import org.jetbrains.annotations.NotNull;

public final class ReverseOrder implements Comparator {

    @NotNull
    public static final ReverseOrder INSTANCE = new ReverseOrder();

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        // A null argument throws NullPointerException here, before any comparison.
        comparable.getClass();
        comparable2.getClass();
        return comparable2.compareTo(comparable);
    }

    @Override // java.util.Comparator
    public final Comparator reversed() {
        return NaturalOrder.INSTANCE;
    }
}
