/*
 * Walks the AdviceText entries in order and returns the first one whose key equals the argument,
 * or null when none does. When keys are duplicated, the earliest entry wins.
 */
package app.welvaro;

import app.chat.ChatTextHelper;
import app.enums.EntryList;
import app.lang.ItemIterator;

public final class ByKeyLookup {
    public static AdviceText findByKey(String key) {
        Object next;
        EntryList entries = new EntryList(AdviceText.getEntries());
        ItemIterator itVA = ChatTextHelper.iterate(entries, entries);
        while (true) {
            if (!itVA.hasNext()) {
                next = null;
                break;
            }
            next = itVA.next();
            if (((AdviceText) next).key.equals(key)) {
                break;
            }
        }
        return (AdviceText) next;
    }
}
