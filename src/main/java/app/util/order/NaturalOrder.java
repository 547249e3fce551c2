/*
 * Orders Comparable values in ascending order through compareTo, so compare(1, 2) is negative. It
 * pairs with ReverseOrder, and each class returns the other's singleton from reversed.
 */
package app.util.order;

import java.util.Comparator;

import org.jetbrains.annotations.NotNull;

public final class NaturalOrder implements Comparator {

    @NotNull
    public static final NaturalOrder INSTANCE = new NaturalOrder();

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        // A null argument throws NullPointerException here, before compareTo runs; a
        // non-Comparable argument has already failed at the cast.
        comparable.getClass();
        comparable2.getClass();
        return comparable.compareTo(comparable2);
    }

    @Override // java.util.Comparator
    public final Comparator reversed() {
        return ReverseOrder.INSTANCE;
    }
}
