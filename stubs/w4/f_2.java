package w4;

/**
 * Stand-in under the shrunk name w4.f_2 (androidx.compose.ui.unit.Dp, boxed): the boxed dp the files pass
 * between their own composables and lambdas, its value in d.
 */
public final class f_2 {
    public final float d;

    public f_2(float d) {
        this.d = d;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && Float.compare(d, ((f_2) other).d) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(d);
    }

    @Override
    public String toString() {
        return uistub.Units.dpToString(d);
    }
}
