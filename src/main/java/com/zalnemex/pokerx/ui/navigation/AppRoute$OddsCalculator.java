/*
 * INSTANCE is the OddsCalculator object itself, so Java code holds the same route Kotlin uses;
 * never instantiated.
 */
package com.zalnemex.pokerx.ui.navigation;

/** The name the lowered Java callers give the route OddsCalculator (AppRoute.OddsCalculator is a Kotlin nested type alias, which Java does not see). */
public final class AppRoute$OddsCalculator {
    private AppRoute$OddsCalculator() {
    }

    public static final OddsCalculator INSTANCE = OddsCalculator.INSTANCE;
}
