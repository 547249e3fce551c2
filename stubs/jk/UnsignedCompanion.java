package jk;

/** Stand-in for the shrunk jk.UnsignedCompanion: the companion of UnsignedLong (kotlin.ULong); none of its members is called. */
public final class UnsignedCompanion {
}
