/*
 * INSTANCE is the SettingsAccountPassword object itself, so Java code holds the same route Kotlin
 * uses; the holder is never instantiated.
 */
package com.zalnemex.pokerx.ui.navigation;

/** The name the lowered Java callers give the route SettingsAccountPassword (AppRoute.SettingsAccountPassword is a Kotlin nested type alias, which Java does not see). */
public final class AppRoute$SettingsAccountPassword {
    private AppRoute$SettingsAccountPassword() {
    }

    public static final SettingsAccountPassword INSTANCE = SettingsAccountPassword.INSTANCE;
}
