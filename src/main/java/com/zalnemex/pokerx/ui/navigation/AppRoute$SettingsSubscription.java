/*
 * INSTANCE is the SettingsSubscription object itself, so Java code holds the same route Kotlin
 * uses; the holder is never instantiated.
 */
package com.zalnemex.pokerx.ui.navigation;

/** The name the lowered Java callers give the route SettingsSubscription (AppRoute.SettingsSubscription is a Kotlin nested type alias, which Java does not see). */
public final class AppRoute$SettingsSubscription {
    private AppRoute$SettingsSubscription() {
    }

    public static final SettingsSubscription INSTANCE = SettingsSubscription.INSTANCE;
}
