/*
 * INSTANCE is the EditProfileName object itself, so Java code holds the same route Kotlin uses;
 * never instantiated.
 */
package com.zalnemex.pokerx.ui.navigation;

/** The name the lowered Java callers give the route EditProfileName (AppRoute.EditProfileName is a Kotlin nested type alias, which Java does not see). */
public final class AppRoute$EditProfileName {
    private AppRoute$EditProfileName() {
    }

    public static final EditProfileName INSTANCE = EditProfileName.INSTANCE;
}
