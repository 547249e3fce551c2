package app.core;

/** Stand-in for the shrunk app.core.Token: the companion of Tokens (kotlin.ULong, a Color's packed value); none of its members is called. */
public final class Token {
}
