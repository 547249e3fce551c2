/*
 * INSTANCE is the PrivacyPolicy object itself, so Java code holds the very route Kotlin uses.
 */
package com.zalnemex.pokerx.ui.navigation;

/** The name the lowered Java callers give the route PrivacyPolicy (AppRoute.PrivacyPolicy is a Kotlin nested type alias, which Java does not see). */
public final class AppRoute$PrivacyPolicy {
    private AppRoute$PrivacyPolicy() {
    }

    public static final PrivacyPolicy INSTANCE = PrivacyPolicy.INSTANCE;
}
