/*
 * Builds a table, indexed by the position of each ActionType2 constant, that a switch over
 * ActionType2 reads to pick its case number. Positions that are never assigned stay 0, which
 * matches no case.
 */
package app.poker.ui2;

import app.welvaro.ActionType2;
import app.welvaro.ActionTypeCompanion;

public abstract class ActionOrdinalSwitchMap {
    public static final int[] $SwitchMap$app$welvaro$ActionType2;

    static {
        // The array has one slot per constant, and its length comes from ActionType2.values(), so
        // it follows the enum's size when the class loads.
        int[] is = new int[ActionType2.values().length];
        try {
            ActionTypeCompanion companion = ActionType2.Companion;
            // Each block writes one fixed slot, so slot 5 reads 1 and slot 0 reads 6. If the
            // Companion field lookup throws NoSuchFieldError, that slot is skipped and stays 0.
            is[5] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ActionTypeCompanion companion = ActionType2.Companion;
            is[6] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ActionTypeCompanion companion = ActionType2.Companion;
            is[7] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ActionTypeCompanion companion = ActionType2.Companion;
            is[8] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ActionTypeCompanion companion = ActionType2.Companion;
            is[9] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ActionTypeCompanion companion = ActionType2.Companion;
            is[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ActionTypeCompanion companion = ActionType2.Companion;
            is[1] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ActionTypeCompanion companion = ActionType2.Companion;
            is[2] = 8;
        } catch (NoSuchFieldError e) {}
        // The table is published only after every block has run inside the static initializer, so
        // readers see the finished table.
        $SwitchMap$app$welvaro$ActionType2 = is;
    }
}
