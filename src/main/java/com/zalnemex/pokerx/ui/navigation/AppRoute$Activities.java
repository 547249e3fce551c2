/*
 * INSTANCE is the Activities object itself, so Java code holds the same route Kotlin uses.
 */
package com.zalnemex.pokerx.ui.navigation;

/** The name the lowered Java callers give the route Activities (AppRoute.Activities is a Kotlin nested type alias, which Java does not see). */
public final class AppRoute$Activities {
    private AppRoute$Activities() {
    }

    public static final Activities INSTANCE = Activities.INSTANCE;
}
