package app.lang;

/** Stand-in for the shrunk app.lang.HashedLongCompanion: the companion of HashedLong (kotlin.ULong); none of its members is called. */
public final class HashedLongCompanion {
}
