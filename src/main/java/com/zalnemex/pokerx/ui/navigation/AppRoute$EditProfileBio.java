/*
 * INSTANCE is the EditProfileBio object itself, so Java code holds the same route Kotlin uses;
 * never instantiated.
 */
package com.zalnemex.pokerx.ui.navigation;

/** The name the lowered Java callers give the route EditProfileBio (AppRoute.EditProfileBio is a Kotlin nested type alias, which Java does not see). */
public final class AppRoute$EditProfileBio {
    private AppRoute$EditProfileBio() {
    }

    public static final EditProfileBio INSTANCE = EditProfileBio.INSTANCE;
}
