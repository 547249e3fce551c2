/*
 * Chooses which blind levels to offer for a GameType2, picked by that type's ordinal.
 */
package app.welvaro;

import java.util.List;

public final class BlindLevelsProvider {
    public static List<BlindLevel> forGameType(GameType2 gameType) {
        // getClass() throws NullPointerException for a null game type before any choice is made.
        gameType.getClass();
        int ordinal = gameType.ordinal();
        // Ordinal 0 gives 50, 100 and 200 big blinds, and ordinal 1 gives 25, 50 and 100; any
        // other ordinal reaches the call below and returns null.
        if (ordinal == 0) {
            return java.util.Arrays.asList(new BlindLevel[]{BlindLevel.BB50, BlindLevel.BB100, BlindLevel.BB200});
        }
        if (ordinal == 1) {
            return java.util.Arrays.asList(new BlindLevel[]{BlindLevel.BB25, BlindLevel.BB50, BlindLevel.BB100});
        }
        me.pushy.sdk.lib.jackson.databind.introspect.a_2.d();
        return null;
    }
}
