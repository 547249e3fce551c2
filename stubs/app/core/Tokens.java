package app.core;

/** Stand-in for the shrunk app.core.Tokens: kotlin.ULong, a Color's packed value; only its companion's read (class initialisation, the welvaro card settings' hashCode) is called. */
public final class Tokens {
    public static final Token shared = new Token();

    private Tokens() {
    }
}
