/*
 * INSTANCE is the SettingsPrivacy object itself, so Java code holds the same route Kotlin uses;
 * never instantiated.
 */
package com.zalnemex.pokerx.ui.navigation;

/** The name the lowered Java callers give the route SettingsPrivacy (AppRoute.SettingsPrivacy is a Kotlin nested type alias, which Java does not see). */
public final class AppRoute$SettingsPrivacy {
    private AppRoute$SettingsPrivacy() {
    }

    public static final SettingsPrivacy INSTANCE = SettingsPrivacy.INSTANCE;
}
