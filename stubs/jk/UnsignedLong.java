package jk;

/** Stand-in for the shrunk jk.UnsignedLong: kotlin.ULong; only its companion's read (class initialisation, the welvaro card settings' hashCode) is called. */
public final class UnsignedLong {
    public static final UnsignedCompanion COMPANION = new UnsignedCompanion();

    /**
     * Holds no value, unlike kotlin.ULong.
     */
    private UnsignedLong() {
    }
}
