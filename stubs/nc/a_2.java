package nc;

/** Stand-in under the shrunk name nc.a_2: an outlined string concatenation. */
public final class a_2 {
    private a_2() {
    }

    public static String m(String a, String b) {
        return a + b;
    }
}
