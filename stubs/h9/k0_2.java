package h9;

/**
 * Stand-in under the shrunk name h9.k0_2, an R8 outline holder: {@code w} is the argument check a
 * navigation destination's content lambda makes on entry (its flags, scope and back-stack entry).
 */
public final class k0_2 {
    private k0_2() {
    }

    public static void w(Integer changed, Object scope, Object entry) {
        changed.intValue();
        scope.getClass();
        entry.getClass();
    }
}
