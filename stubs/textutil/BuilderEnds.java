package textutil;

/** Stand-in for the readable name BuilderEnds: the end of a data class's toString, the last parts appended and the text returned. */
public final class BuilderEnds {
    private BuilderEnds() {
    }

    public static String finish(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }
}
