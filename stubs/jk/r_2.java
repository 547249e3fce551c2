package jk;

/** Stand-in for the shrunk name jk.r_2: kotlin.Result.Failure, holding the exception [a]. */
public final class r_2 {
    public final Throwable a;

    public r_2(Throwable exception) {
        this.a = exception;
    }
}
