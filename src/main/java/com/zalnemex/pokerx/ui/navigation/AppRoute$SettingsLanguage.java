/*
 * INSTANCE is the SettingsLanguage object itself, so Java code holds the same route Kotlin uses;
 * never instantiated.
 */
package com.zalnemex.pokerx.ui.navigation;

/** The name the lowered Java callers give the route SettingsLanguage (AppRoute.SettingsLanguage is a Kotlin nested type alias, which Java does not see). */
public final class AppRoute$SettingsLanguage {
    private AppRoute$SettingsLanguage() {
    }

    public static final SettingsLanguage INSTANCE = SettingsLanguage.INSTANCE;
}
