package app.welvaro;

import app.chat.ChatTextHelper;
import app.core.EntryIterator;
import app.util.EntryList;

/**
 * Finds a region entry by its code.
 */
public final class RegionLookup {
    /**
     * The search is a linear scan that returns the first matching entry, or null when no code
     * matches, including for a null code.
     */
    public static ItemParam findByCode(String code) {
        EntryList entryList = ItemParam.entryList;
        EntryIterator iterator = ChatTextHelper.iterate(entryList, entryList);
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            if (((ItemParam) obj).code.equals(code)) {
                return (ItemParam) obj;
            }
        }
        return null;
    }
}
