package result;

/** Stand-in for the readable name result.Results: the holder of kotlin.Result's Companion. */
public final class Results {
    private Results() {
    }

    public static final ResultCompanion companion = new ResultCompanion();
}
