/*
 * Fills a table, sized to GameType2's value count, that maps slot 0 to case 1 and slot 1 to case
 * 2; any slot left unwritten stays 0. Each write sits in its own try, so a NoSuchFieldError skips
 * only that slot.
 */
package app.sessiontracker2;

import app.welvaro.GameType2;

public abstract class GameTypeSwitchMap {
    public static final int[] $SwitchMap$welvaro$GameType2;

    // Maps game type ordinals to switch case numbers.
    static {
        int[] ordinals = new int[GameType2.values().length];
        try {
            GameType2.Companion companion = GameType2.Companion;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            GameType2.Companion companion = GameType2.Companion;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$welvaro$GameType2 = ordinals;
    }
}
