package app.sessionstats;

import app.screens.ScreenLambdas;
import app.util.order.ComparableUtils;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

/**
 * Chooses an ordering by kind; the target holds the callback, scorer or key functions that the
 * chosen kind uses.
 * The kinds that build (the session tracker's orders through ScreenLambdas, and kind 2, compare by key functions); the others wait in
 * src/unbuilt/java/app/sessionstats/ValueComparator.java.
 */
public final class ValueComparator implements Comparator {
    public final int kind;
    public final Object target;

    public ValueComparator(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 2:
                // Each key function is tried in turn and the first non-zero result decides; if
                // every key ties, the result is 0.
                for (Function1 function1 : (Function1[]) this.target) {
                    int result = ComparableUtils.compareNullable((Comparable) function1.invoke(obj), (Comparable) function1.invoke(obj2));
                    if (result != 0) {
                        return result;
                    }
                }
                return 0;
            case 4:
                return ((Number) ((ScreenLambdas) this.target).invoke(obj, obj2)).intValue();
            case 5:
                return ((Number) ((ScreenLambdas) this.target).invoke(obj, obj2)).intValue();
            default:
                return ((Number) ((ScreenLambdas) this.target).invoke(obj, obj2)).intValue();
        }
    }
}
