package app.builders;

/** Stand-in for the shrunk app.builders.BuilderTail: the last step of a data-class toString (the welvaro card settings). */
public final class BuilderTail {
    private BuilderTail() {
    }

    /** builder.append(a).append(b).append(c).append(end).toString(). */
    public static String finish(StringBuilder builder, String a, String b, String c, String end) {
        return builder.append(a).append(b).append(c).append(end).toString();
    }
}
