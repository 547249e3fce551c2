package app.welvaro;

import app.chat.ChatTextHelper;
import app.core.EntryIterator;
import app.util.EntryList;

/**
 * Finds an event status by its code.
 */
public final class EventStatusLookup {
    /**
     * The search is a linear scan that returns the first match, or null when no code matches.
     */
    public static EventStatus findByCode(String code) {
        EntryList entryList = EventStatus.entryList;
        EntryIterator iterator = ChatTextHelper.iterate(entryList, entryList);
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            if (((EventStatus) obj).code.equals(code)) {
                return (EventStatus) obj;
            }
        }
        return null;
    }
}
