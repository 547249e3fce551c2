/*
 * Wraps the Posts tab header composable as a two-argument Compose callback: the constructor stores
 * four callbacks, two ints and a changed mask, and invoke casts them back and calls
 * PostsComposablesKt.HeaderWithActions with the composer.
 */
package app.ui.composables;

import app.posts.PostsComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ScreenContentLambda implements Function2 {
    /**
     * The only constructor sets this to 1, so invoke always takes the default branch.
     */
    public final int switching_field;
    /**
     * The slots are typed Object and invoke casts first through fourth to Function0, so storing
     * anything else fails with ClassCastException when the lambda runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int firstInt;
    public final int secondInt;
    public final Object fourth;
    public final int changed;
    // The built half: the Posts tab header's restart (the default); the first constructor and case 0 wait in src/unbuilt/java.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (switching_field) {
            default: {
                Function0 onFirst = (Function0) first;
                Function0 onSecond = (Function0) second;
                Function0 onThird = (Function0) third;
                Function0 onFourth = (Function0) fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The lowest bit is ORed into the stored mask before m2.k_2.G; for example changed
                // 6 becomes 7.
                int flags = m2.k_2.G(changed | 1);
                // third and fourth come after the two ints here, so the call order differs from
                // the field order.
                PostsComposablesKt.HeaderWithActions(onFirst, onSecond, firstInt, secondInt, onThird, onFourth, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    public ScreenContentLambda(Function0 onFirst, Function0 onSecond, int firstInt, int secondInt, Function0 onThird, Function0 onFourth, int changed) {
        switching_field = 1;
        this.first = onFirst;
        second = onSecond;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        third = onThird;
        fourth = onFourth;
        this.changed = changed;
    }
}
