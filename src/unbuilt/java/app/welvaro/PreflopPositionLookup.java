/*
 * Resolves PreflopPosition constants by key, and lists the seat positions for a table size chosen
 * by TablePlayerCount ordinal.
 */
package app.welvaro;

import java.util.List;

import enums.EntryList;
import helpers.ChatTextHelper;
import runtime.EntryIterator;

public final class PreflopPositionLookup {
    // Returns the entry with the given key, or null when none matches.
    public static PreflopPosition fromKey(String str) {
        // getClass() throws NullPointerException for a null key before the search begins.
        str.getClass();
        EntryList entries = PreflopPosition.entries;
        EntryIterator it = ChatTextHelper.iterate(entries, entries);
        Object obj = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            // The first entry whose key equals str wins, so a duplicated key resolves to its
            // earliest entry. If nothing matches, null is returned.
            if (((PreflopPosition) next).key.equals(str)) {
                obj = next;
                break;
            }
        }
        return (PreflopPosition) obj;
    }

    public static List<PreflopPosition> positionsFor(TablePlayerCount playerCount) {
        playerCount.getClass();
        // Ordinal 0 gives SB and BB (2 seats), ordinal 1 gives six seats from SB to BTN, and
        // ordinal 2 gives nine seats by adding UTG1, LJ and HJ. Any other ordinal reaches the call
        // below and returns null. Each array starts at SB and ends at BTN, in that order.
        int ordinal = playerCount.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return kotlin.collections.x_2.i(new PreflopPosition[]{PreflopPosition.SB, PreflopPosition.BB, PreflopPosition.UTG, PreflopPosition.MP, PreflopPosition.CO, PreflopPosition.BTN});
            } else if (ordinal != 2) {
                me.pushy.sdk.lib.jackson.databind.introspect.a_2.d();
                return null;
            } else {
                return kotlin.collections.x_2.i(new PreflopPosition[]{PreflopPosition.SB, PreflopPosition.BB, PreflopPosition.UTG, PreflopPosition.UTG1, PreflopPosition.MP, PreflopPosition.LJ, PreflopPosition.HJ, PreflopPosition.CO, PreflopPosition.BTN});
            }
        } else {
            return kotlin.collections.x_2.i(new PreflopPosition[]{PreflopPosition.SB, PreflopPosition.BB});
        }
    }
}
