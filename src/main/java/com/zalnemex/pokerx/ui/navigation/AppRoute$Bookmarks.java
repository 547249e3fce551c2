/*
 * INSTANCE is the Bookmarks object itself, so Java code holds the same route Kotlin uses.
 */
package com.zalnemex.pokerx.ui.navigation;

/** The name the lowered Java callers give the route Bookmarks (AppRoute.Bookmarks is a Kotlin nested type alias, which Java does not see). */
public final class AppRoute$Bookmarks {
    private AppRoute$Bookmarks() {
    }

    public static final Bookmarks INSTANCE = Bookmarks.INSTANCE;
}
