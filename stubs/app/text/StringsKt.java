package app.text;

/** Stand-in under the name the lowered files give kotlin.text.StringsKt with its shrunk members: y is contains, U is trim. */
public final class StringsKt {
    private StringsKt() {
    }

    public static boolean y(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    /** U is trim. */
    public static CharSequence U(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
