/*
 * INSTANCE is the EditProfileGender object itself, so Java code holds the same route Kotlin uses;
 * never instantiated.
 */
package com.zalnemex.pokerx.ui.navigation;

/** The name the lowered Java callers give the route EditProfileGender (AppRoute.EditProfileGender is a Kotlin nested type alias, which Java does not see). */
public final class AppRoute$EditProfileGender {
    private AppRoute$EditProfileGender() {
    }

    public static final EditProfileGender INSTANCE = EditProfileGender.INSTANCE;
}
