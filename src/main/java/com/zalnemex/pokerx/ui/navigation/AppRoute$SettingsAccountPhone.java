/*
 * INSTANCE is the SettingsAccountPhone object itself, so Java code holds the same route Kotlin
 * uses; the holder is never instantiated.
 */
package com.zalnemex.pokerx.ui.navigation;

/** The name the lowered Java callers give the route SettingsAccountPhone (AppRoute.SettingsAccountPhone is a Kotlin nested type alias, which Java does not see). */
public final class AppRoute$SettingsAccountPhone {
    private AppRoute$SettingsAccountPhone() {
    }

    public static final SettingsAccountPhone INSTANCE = SettingsAccountPhone.INSTANCE;
}
