/*
 * INSTANCE is the SessionTracker object itself, so Java code holds the same route Kotlin uses;
 * never instantiated.
 */
package com.zalnemex.pokerx.ui.navigation;

/** The name the lowered Java callers give the route SessionTracker (AppRoute.SessionTracker is a Kotlin nested type alias, which Java does not see). */
public final class AppRoute$SessionTracker {
    private AppRoute$SessionTracker() {
    }

    public static final SessionTracker INSTANCE = SessionTracker.INSTANCE;
}
