/*
 * INSTANCE is the EditProfileAvatar object itself, so Java code holds the same route Kotlin uses;
 * never instantiated.
 */
package com.zalnemex.pokerx.ui.navigation;

/** The name the lowered Java callers give the route EditProfileAvatar (AppRoute.EditProfileAvatar is a Kotlin nested type alias, which Java does not see). */
public final class AppRoute$EditProfileAvatar {
    private AppRoute$EditProfileAvatar() {
    }

    public static final EditProfileAvatar INSTANCE = EditProfileAvatar.INSTANCE;
}
