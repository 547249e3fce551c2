package app.chat;

/**
 * Stand-in for the shrunk static holder `app.chat.ChatTextHelper` of outlined Kotlin string-template steps
 * (called members only): the welvaro card settings' data-class toString appends four parts at a time.
 */
public final class ChatTextHelper {
    private ChatTextHelper() {
    }

    /** builder.append(a).append(b).append(c).append(d). */
    public static void appendFour(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    /** builder.append(a).append(b).append(c).append(d). */
    public static void appendPairs(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    /** iterate(entries, entries) walks an enum's entries (ByKeyLookup). */
    public static app.lang.ItemIterator iterate(app.enums.EntryList entries, app.enums.EntryList owner) {
        return new app.lang.ItemIterator(entries.iterator());
    }
}
