/*
 * INSTANCE is the HelpCenter object itself, so Java code holds the same route Kotlin uses.
 */
package com.zalnemex.pokerx.ui.navigation;

/** The name the lowered Java callers give the route HelpCenter (AppRoute.HelpCenter is a Kotlin nested type alias, which Java does not see). */
public final class AppRoute$HelpCenter {
    private AppRoute$HelpCenter() {
    }

    public static final HelpCenter INSTANCE = HelpCenter.INSTANCE;
}
