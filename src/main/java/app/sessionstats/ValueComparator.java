package app.sessionstats;

import app.screens.ScreenLambdas;

import java.util.Comparator;

/**
 * Chooses an ordering by kind; the target holds the callback, scorer or key functions that the
 * chosen kind uses.
 * The kinds that build (the session tracker's orders through ScreenLambdas); the others wait in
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
            case 4:
                return ((Number) ((ScreenLambdas) this.target).invoke(obj, obj2)).intValue();
            case 5:
                return ((Number) ((ScreenLambdas) this.target).invoke(obj, obj2)).intValue();
            default:
                return ((Number) ((ScreenLambdas) this.target).invoke(obj, obj2)).intValue();
        }
    }
}
