package me.pushy.sdk.lib.jackson.databind.introspect;

import kotlin.NoWhenBranchMatchedException;

/**
 * A shrunk static holder (R8 put Kotlin outlines under this name): d() is the throw of an
 * exhaustive "when" that matched no branch.
 */
public final class a_2 {
    public static void d() {
        throw new NoWhenBranchMatchedException();
    }
}
