package app.text;

/** Stand-in under the name the lowered files give kotlin.text.StringsKt with its shrunk members: y is contains. */
public final class StringsKt {
    private StringsKt() {
    }

    public static boolean y(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }
}
