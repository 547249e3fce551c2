package uistub;

import java.lang.invoke.MethodHandle;

/** Dp and TextUnit helpers for the stand-ins in stubs/ (their toString is only reachable under mangled names). */
public final class Units {
    /**
     * The handles are looked up when Units loads, so a missing toString-impl throws LinkageError
     * on first use.
     */
    private static final MethodHandle DP_TO_STRING = Mangled.find(androidx.compose.ui.unit.Dp.class, "toString-impl",
            String.class, float.class);
    private static final MethodHandle TEXT_UNIT_TO_STRING = Mangled.find(androidx.compose.ui.unit.TextUnit.class,
            "toString-impl", String.class, long.class);

    private Units() {
    }

    public static String dpToString(float dp) {
        try {
            return (String) DP_TO_STRING.invokeExact(dp);
        } catch (Throwable t) {
            throw Mangled.rethrow(t);
        }
    }

    public static String textUnitToString(long textUnit) {
        try {
            return (String) TEXT_UNIT_TO_STRING.invokeExact(textUnit);
        } catch (Throwable t) {
            throw Mangled.rethrow(t);
        }
    }
}
