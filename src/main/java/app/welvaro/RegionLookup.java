/*
 * Finds the ItemParam whose code equals the given string by scanning ItemParam.entryList in order.
 * It returns the first match, or null when none matches.
 */
package app.welvaro;

import java.util.Iterator;
import java.util.List;

public final class RegionLookup {
    public static ItemParam findByKey(String code) {
        List<ItemParam> entryList = ItemParam.entryList;
        Iterator<ItemParam> iterator = entryList.iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            if (((ItemParam) obj).code.equals(code)) {
                return (ItemParam) obj;
            }
        }
        return null;
    }
}
