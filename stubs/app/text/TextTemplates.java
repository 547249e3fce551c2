package app.text;

/**
 * Stand-in for the shrunk static holder `app.text.TextTemplates` of outlined Kotlin string-template steps (called
 * members only): the welvaro card settings' data-class toString starts its builder with five parts.
 */
public final class TextTemplates {
    private TextTemplates() {
    }

    /** new StringBuilder(a).append(b).append(c).append(d).append(e). */
    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** new StringBuilder(a).append(b).append(c).append(d).append(e). */
    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** prefix + value + suffix (the FAQ's TextContent.toString). */
    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix + value + suffix (TrackerFieldMapper 7, a chart point's label template). */
    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
