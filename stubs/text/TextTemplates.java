package text;

/** Stand-in for the readable name TextTemplates: the start of a data class's toString, a StringBuilder with its first parts appended. */
public final class TextTemplates {
    private TextTemplates() {
    }

    public static StringBuilder begin(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}
