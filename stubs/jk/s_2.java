package jk;

/**
 * Stand-in for the shrunk name jk.s_2: kotlin.Result as the lowered code boxes it ([d] the value, or a {@link r_2}
 * failure); [a] is exceptionOrNull.
 */
public final class s_2 {
    public final Object d;

    public s_2(Object value) {
        this.d = value;
    }

    public static Throwable a(Object value) {
        return value instanceof r_2 ? ((r_2) value).a : null;
    }
}
