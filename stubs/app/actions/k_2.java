package app.actions;

/** Stand-in under the shrunk name app.actions.k_2: the same merged runtime facade as m2.k_2. */
public final class k_2 extends m2.k_2 {
    private k_2() {
    }
}
