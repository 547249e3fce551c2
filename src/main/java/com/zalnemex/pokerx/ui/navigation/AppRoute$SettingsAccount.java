/*
 * INSTANCE is the SettingsAccount object itself, so Java code holds the same route Kotlin uses;
 * never instantiated.
 */
package com.zalnemex.pokerx.ui.navigation;

/** The name the lowered Java callers give the route SettingsAccount (AppRoute.SettingsAccount is a Kotlin nested type alias, which Java does not see). */
public final class AppRoute$SettingsAccount {
    private AppRoute$SettingsAccount() {
    }

    public static final SettingsAccount INSTANCE = SettingsAccount.INSTANCE;
}
