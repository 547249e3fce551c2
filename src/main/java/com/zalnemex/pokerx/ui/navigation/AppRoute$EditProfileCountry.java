/*
 * INSTANCE is the EditProfileCountry object itself, so Java code holds the same route Kotlin uses;
 * the holder is never instantiated.
 */
package com.zalnemex.pokerx.ui.navigation;

/** The name the lowered Java callers give the route EditProfileCountry (AppRoute.EditProfileCountry is a Kotlin nested type alias, which Java does not see). */
public final class AppRoute$EditProfileCountry {
    private AppRoute$EditProfileCountry() {
    }

    public static final EditProfileCountry INSTANCE = EditProfileCountry.INSTANCE;
}
