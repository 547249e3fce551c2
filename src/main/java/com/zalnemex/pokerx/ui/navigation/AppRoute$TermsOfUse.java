/*
 * INSTANCE is the TermsOfUse object itself, so Java code holds the same route Kotlin uses.
 */
package com.zalnemex.pokerx.ui.navigation;

/** The name the lowered Java callers give the route TermsOfUse (AppRoute.TermsOfUse is a Kotlin nested type alias, which Java does not see). */
public final class AppRoute$TermsOfUse {
    private AppRoute$TermsOfUse() {
    }

    public static final TermsOfUse INSTANCE = TermsOfUse.INSTANCE;
}
