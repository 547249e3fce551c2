/*
 * INSTANCE is the WelroBex object itself, so Java code holds the same route Kotlin uses.
 */
package com.zalnemex.pokerx.ui.navigation;

/** The name the lowered Java callers give the route WelroBex (AppRoute.WelroBex is a Kotlin nested type alias, which Java does not see). */
public final class AppRoute$WelroBex {
    private AppRoute$WelroBex() {
    }

    public static final WelroBex INSTANCE = WelroBex.INSTANCE;
}
