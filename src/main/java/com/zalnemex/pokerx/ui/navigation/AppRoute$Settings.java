/*
 * INSTANCE is the Settings object itself, so Java code holds the same route Kotlin uses.
 */
package com.zalnemex.pokerx.ui.navigation;

/** The name the lowered Java callers give the route Settings (AppRoute.Settings is a Kotlin nested type alias, which Java does not see). */
public final class AppRoute$Settings {
    private AppRoute$Settings() {
    }

    public static final Settings INSTANCE = Settings.INSTANCE;
}
