/*
 * INSTANCE is the PreflopChart object itself, so Java code holds the very route Kotlin uses.
 */
package com.zalnemex.pokerx.ui.navigation;

/** The name the lowered Java callers give the route PreflopChart (AppRoute.PreflopChart is a Kotlin nested type alias, which Java does not see). */
public final class AppRoute$PreflopChart {
    private AppRoute$PreflopChart() {
    }

    public static final PreflopChart INSTANCE = PreflopChart.INSTANCE;
}
