/*
 * INSTANCE is the AboutUs object itself, so Java code holds the same route Kotlin uses.
 */
package com.zalnemex.pokerx.ui.navigation;

/** The name the lowered Java callers give the route AboutUs (AppRoute.AboutUs is a Kotlin nested type alias, which Java does not see). */
public final class AppRoute$AboutUs {
    private AppRoute$AboutUs() {
    }

    public static final AboutUs INSTANCE = AboutUs.INSTANCE;
}
