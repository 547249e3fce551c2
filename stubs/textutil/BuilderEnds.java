package textutil;

/** Stand-in for the shrunk textutil.BuilderEnds: the last step of a data-class toString (the welvaro card settings). */
public final class BuilderEnds {
    private BuilderEnds() {
    }

    /** builder.append(text).append(end).toString(). */
    public static String finish(StringBuilder builder, String text, String end) {
        return builder.append(text).append(end).toString();
    }
}
