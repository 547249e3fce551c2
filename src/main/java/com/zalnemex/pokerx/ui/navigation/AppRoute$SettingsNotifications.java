/*
 * INSTANCE is the SettingsNotifications object itself, so Java code holds the same route Kotlin
 * uses; the holder is never instantiated.
 */
package com.zalnemex.pokerx.ui.navigation;

/** The name the lowered Java callers give the route SettingsNotifications (AppRoute.SettingsNotifications is a Kotlin nested type alias, which Java does not see). */
public final class AppRoute$SettingsNotifications {
    private AppRoute$SettingsNotifications() {
    }

    public static final SettingsNotifications INSTANCE = SettingsNotifications.INSTANCE;
}
