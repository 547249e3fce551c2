package result;

/** Stand-in for the readable name result.ResultCompanion: kotlin.Result's Companion, which the app reads and does not use. */
public final class ResultCompanion {
    ResultCompanion() {
    }
}
