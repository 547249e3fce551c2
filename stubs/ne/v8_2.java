package ne;

import dagger.internal.Preconditions;

/** Shrunk name of dagger.internal.Preconditions: hands on to the real one. */
public final class v8_2 {
    private v8_2() {
    }

    /** checkNotNullFromProvides(value). */
    public static <T> T a(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }
}
