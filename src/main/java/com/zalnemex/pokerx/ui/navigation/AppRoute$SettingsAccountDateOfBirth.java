/*
 * INSTANCE is the SettingsAccountDateOfBirth object itself, so Java code holds the same route
 * Kotlin uses; the holder is never instantiated.
 */
package com.zalnemex.pokerx.ui.navigation;

/** The name the lowered Java callers give the route SettingsAccountDateOfBirth (AppRoute.SettingsAccountDateOfBirth is a Kotlin nested type alias, which Java does not see). */
public final class AppRoute$SettingsAccountDateOfBirth {
    private AppRoute$SettingsAccountDateOfBirth() {
    }

    public static final SettingsAccountDateOfBirth INSTANCE = SettingsAccountDateOfBirth.INSTANCE;
}
