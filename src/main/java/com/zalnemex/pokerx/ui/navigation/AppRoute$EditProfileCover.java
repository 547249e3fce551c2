/*
 * INSTANCE is the EditProfileCover object itself, so Java code holds the same route Kotlin uses;
 * never instantiated.
 */
package com.zalnemex.pokerx.ui.navigation;

/** The name the lowered Java callers give the route EditProfileCover (AppRoute.EditProfileCover is a Kotlin nested type alias, which Java does not see). */
public final class AppRoute$EditProfileCover {
    private AppRoute$EditProfileCover() {
    }

    public static final EditProfileCover INSTANCE = EditProfileCover.INSTANCE;
}
