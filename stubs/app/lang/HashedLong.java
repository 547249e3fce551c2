package app.lang;

/** Stand-in for the shrunk app.lang.HashedLong: kotlin.ULong; only its companion's read (class initialisation, the welvaro card settings' hashCode) is called. */
public final class HashedLong {
    /**
     * Unlike kotlin.ULong, holds no value.
     */
    public static final HashedLongCompanion COMPANION = new HashedLongCompanion();

    private HashedLong() {
    }
}
