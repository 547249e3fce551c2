/*
 * INSTANCE is the DiscoverFriends object itself, so Java code holds the same route Kotlin uses;
 * never instantiated.
 */
package com.zalnemex.pokerx.ui.navigation;

/** The name the lowered Java callers give the route DiscoverFriends (AppRoute.DiscoverFriends is a Kotlin nested type alias, which Java does not see). */
public final class AppRoute$DiscoverFriends {
    private AppRoute$DiscoverFriends() {
    }

    public static final DiscoverFriends INSTANCE = DiscoverFriends.INSTANCE;
}
