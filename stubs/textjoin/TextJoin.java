package textjoin;

/** Stand-in for the shrunk textjoin.TextJoin: the last step of a data-class toString (the welvaro card settings). */
public final class TextJoin {
    private TextJoin() {
    }

    /** builder.append(a).append(b).append(c).append(end).toString(). */
    public static String finishWith(StringBuilder builder, String a, String b, String c, String end) {
        return builder.append(a).append(b).append(c).append(end).toString();
    }
}
