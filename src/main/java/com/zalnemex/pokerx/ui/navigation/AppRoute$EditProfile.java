/*
 * INSTANCE is the EditProfile object itself, so Java code holds the very route Kotlin uses.
 */
package com.zalnemex.pokerx.ui.navigation;

/** The name the lowered Java callers give the route EditProfile (AppRoute.EditProfile is a Kotlin nested type alias, which Java does not see). */
public final class AppRoute$EditProfile {
    private AppRoute$EditProfile() {
    }

    public static final EditProfile INSTANCE = EditProfile.INSTANCE;
}
