/*
 * INSTANCE is the ApplyInfluencer object itself, so Java code holds the same route Kotlin uses;
 * never instantiated.
 */
package com.zalnemex.pokerx.ui.navigation;

/** The name the lowered Java callers give the route ApplyInfluencer (AppRoute.ApplyInfluencer is a Kotlin nested type alias, which Java does not see). */
public final class AppRoute$ApplyInfluencer {
    private AppRoute$ApplyInfluencer() {
    }

    public static final ApplyInfluencer INSTANCE = ApplyInfluencer.INSTANCE;
}
