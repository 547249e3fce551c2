package nc;

/**
 * Stand-in for the shrunk static holder `nc.ChatTextHelper` of outlined Kotlin string-template steps (called
 * members only): the welvaro card settings' data-class toString appends four parts at a time.
 */
public final class ChatTextHelper {
    private ChatTextHelper() {
    }

    /** builder.append(a).append(b).append(c).append(d). */
    public static void appendAll(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
