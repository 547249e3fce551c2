/*
 * Finds a KeyedKind constant by its string key with a linear scan over its entries.
 */
package app.welvaro;

import enums.EntryList;
import helpers.ChatTextHelper;
import runtime.EntryIterator;

public final class KeyedKindLookup {
    // Returns the entry with the given key, or null when none matches.
    public static KeyedKind fromKey(String str) {
        // getClass() throws NullPointerException for a null key before the search begins.
        str.getClass();
        EntryList entries = KeyedKind.entries;
        EntryIterator it = ChatTextHelper.iterate(entries, entries);
        Object obj = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            // The first entry whose key equals str wins, so a duplicated key resolves to its
            // earliest entry. If nothing matches, null is returned.
            if (((KeyedKind) next).key.equals(str)) {
                obj = next;
                break;
            }
        }
        return (KeyedKind) obj;
    }
}
