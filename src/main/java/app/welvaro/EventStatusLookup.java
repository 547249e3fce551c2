/*
 * Scans EventStatus.entryList in order and returns the first entry whose code equals the argument.
 * It returns null when nothing matches, including for a null argument, provided each entry's code
 * is non-null.
 */
package app.welvaro;

import java.util.Iterator;
import java.util.List;

public final class EventStatusLookup {
    public static EventStatus findByKey(String code) {
        List<EventStatus> entryList = EventStatus.entryList;
        Iterator<EventStatus> iterator = entryList.iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            if (((EventStatus) obj).code.equals(code)) {
                return (EventStatus) obj;
            }
        }
        return null;
    }
}
