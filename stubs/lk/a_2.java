package lk;

/** Stand-in under the shrunk name lk.a_2 (kotlin.comparisons): {@code a} is compareValues, nulls first. */
public final class a_2 {
    private a_2() {
    }

    public static int a(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
