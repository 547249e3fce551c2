/*
 * Adapts one of seven composable functions to the Kotlin two-argument function shape that Compose
 * invokes with a Composer and an Integer. The constructor fixes a variant number and three values:
 * the title string and two zero-argument callbacks. On each invoke call the arguments are cast and
 * a flag value is computed with m2.k_2.G(1). Title, both callbacks, the composer and that flag
 * then go to the composable the variant selects. The Integer argument carries no data into any
 * branch, and every branch returns Unit.INSTANCE.
 */
package app.chat;

import app.welrobex.ui.WelroBexComposables;
import app.poker.ui2.ActionPanel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Recomposable wrapper: variant picks which composable receives the title and the two callbacks.
 */
public final class ComposableWrapper implements Function2 {
    /**
     * Read on every invoke call; values 0 to 5 each select their own target, and any other int,
     * such as 6 or -1, falls to the default branch that calls ActionPanel.cardSlot.
     */
    public final int variant;
    /**
     * Stored without a null check and handed unchanged, as the first argument, to whichever
     * composable the variant selects.
     */
    public final String $title;
    /**
     * Passed as the second argument of the target composable in every branch, with $onSecondary
     * always following as the third.
     */
    public final Function0 $onPrimary;
    public final Function0 $onSecondary;

    /**
     * The fourth constructor argument is not stored; only the last int picks the variant.
     */
    public ComposableWrapper(String str, Function0 function0, Function0 function02, int i, int i2) {
        this.variant = i2;
        this.$title = str;
        this.$onPrimary = function0;
        this.$onSecondary = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Both casts throw ClassCastException if the caller passes anything other than a
                // Composer and an Integer, and the getClass call on the boxed Integer throws
                // NullPointerException when it is null.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // G(1) forces the wrapped composable to recompose in full, since cached change
                // flags from the caller would not match its parameters.
                int iUpdateChangedFlags0 = m2.k_2.G(1);
                // Variant 0 shows a search history item, with the two callbacks as primary and
                // secondary actions.
                SearchScreensKt.showHistoryItem(this.$title, this.$onPrimary, this.$onSecondary, composer, iUpdateChangedFlags0);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flag is computed fresh on each call rather than stored, so it does not
                // depend on the Integer the caller passed in.
                int iUpdateChangedFlags = m2.k_2.G(1);
                String str = this.$title;
                Function0 function0 = this.$onPrimary;
                Function0 function02 = this.$onSecondary;
                // Variants 1 to 3 go to hand recorder composables, 4 to 6 to the action panel; all
                // get the same three values.
                WelroBexComposables.PickCardSlot(str, function0, function02, composer2, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags2 = m2.k_2.G(1);
                String str2 = this.$title;
                Function0 function03 = this.$onPrimary;
                Function0 function04 = this.$onSecondary;
                WelroBexComposables.LabeledActionRow(str2, function03, function04, composer3, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags3 = m2.k_2.G(1);
                String str3 = this.$title;
                Function0 function05 = this.$onPrimary;
                Function0 function06 = this.$onSecondary;
                WelroBexComposables.PlayerSlot(str3, function05, function06, composer4, iUpdateChangedFlags3);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags4 = m2.k_2.G(1);
                String str4 = this.$title;
                Function0 function07 = this.$onPrimary;
                Function0 function08 = this.$onSecondary;
                ActionPanel.cardSlot2(str4, function07, function08, composer5, iUpdateChangedFlags4);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags5 = m2.k_2.G(1);
                String str5 = this.$title;
                Function0 function09 = this.$onPrimary;
                Function0 function010 = this.$onSecondary;
                ActionPanel.renderPlayerCard(str5, function09, function010, composer6, iUpdateChangedFlags5);
                return Unit.INSTANCE;
            // Also reached for any variant outside 0 to 5, so an out-of-range variant still
            // renders ActionPanel.cardSlot instead of failing.
            default:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags6 = m2.k_2.G(1);
                String str6 = this.$title;
                Function0 function011 = this.$onPrimary;
                Function0 function012 = this.$onSecondary;
                ActionPanel.cardSlot(str6, function011, function012, composer7, iUpdateChangedFlags6);
                return Unit.INSTANCE;
        }
    }
}
