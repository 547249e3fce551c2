/*
 * Captures the arguments of one TournamentContent.PlainText call so that the Compose runtime can
 * run it again later as a Function2 that takes a composer and a change mask. The constructor
 * stores the text, modifier, style, both ints, config and the caller's change flags, and sets
 * switching_field to 0. invoke casts the fields back to their types and forwards them, changing
 * only the flags.
 */
package app.ui.composables;

import app.posts.PostsComposablesKt;
import app.style.ContentModifier;
import app.ui.TournamentContent;

import app.ui.lambdas.q0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

    // The waiting half: the first constructor and case 0; the second and the default (the Posts tab's header) are built in src/main/java.
public final class ScreenContentLambda implements Function2 {
    /**
     * Picks the branch in invoke; the constructor here always sets it to 0.
     */
    public final int switching_field;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int firstInt;
    public final int secondInt;
    public final Object fourth;
    public final int changed;

    public ScreenContentLambda(String text, ContentModifier modifier, q0_2 style, int firstInt, int secondInt, a9.i_2 config, int changed) {
        switching_field = 0;
        this.first = text;
        second = modifier;
        third = style;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        fourth = config;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (switching_field) {
            case 0: {
                String text = (String) first;
                ContentModifier modifier = (ContentModifier) second;
                q0_2 style = (q0_2) third;
                a9.i_2 config = (a9.i_2) fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The mask passed to invoke is only null-checked and otherwise ignored. The flags
                // come from the stored changed with its lowest bit forced on, so a stored 4 goes
                // into m2.k_2.G as 5.
                int flags = m2.k_2.G(changed | 1);
                TournamentContent.PlainText(text, modifier, style, firstInt, secondInt, config, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
