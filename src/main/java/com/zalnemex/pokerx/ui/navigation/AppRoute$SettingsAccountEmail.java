/*
 * INSTANCE is the SettingsAccountEmail object itself, so Java code holds the same route Kotlin
 * uses; the holder is never instantiated.
 */
package com.zalnemex.pokerx.ui.navigation;

/** The name the lowered Java callers give the route SettingsAccountEmail (AppRoute.SettingsAccountEmail is a Kotlin nested type alias, which Java does not see). */
public final class AppRoute$SettingsAccountEmail {
    private AppRoute$SettingsAccountEmail() {
    }

    public static final SettingsAccountEmail INSTANCE = SettingsAccountEmail.INSTANCE;
}
