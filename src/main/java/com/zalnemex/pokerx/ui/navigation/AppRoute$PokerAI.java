/*
 * INSTANCE is the PokerAI object itself, so Java code holds the same route Kotlin uses.
 */
package com.zalnemex.pokerx.ui.navigation;

/** The name the lowered Java callers give the route PokerAI (AppRoute.PokerAI is a Kotlin nested type alias, which Java does not see). */
public final class AppRoute$PokerAI {
    private AppRoute$PokerAI() {
    }

    public static final PokerAI INSTANCE = PokerAI.INSTANCE;
}
