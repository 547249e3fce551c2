package me.pushy.sdk.lib.jackson.databind.introspect;

/** Stand-in for the readable name WhenErrors the lowered code gives Kotlin's NoWhenBranchMatchedException. */
public final class WhenErrors {
    private WhenErrors() {
    }

    public static void throwNoWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
