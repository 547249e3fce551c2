package helpers;

import enums.EntryList;
import runtime.EntryIterator;

/** A shrunk static holder of Kotlin's inlined helpers under a readable name; iterate(entries, entries) walks an enum's entries. */
public final class ChatTextHelper {
    public static EntryIterator iterate(EntryList entries, EntryList owner) {
        return new EntryIterator(entries.iterator());
    }

    /** builder.append(a).append(b).append(c).append(d) (the welvaro card settings' data-class toString). */
    public static void appendAll(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
