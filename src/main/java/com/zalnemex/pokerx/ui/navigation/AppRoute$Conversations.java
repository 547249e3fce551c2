/*
 * INSTANCE is the Conversations object itself, so Java code holds the very route Kotlin uses.
 */
package com.zalnemex.pokerx.ui.navigation;

/** The name the lowered Java callers give the route Conversations (AppRoute.Conversations is a Kotlin nested type alias, which Java does not see). */
public final class AppRoute$Conversations {
    private AppRoute$Conversations() {
    }

    public static final Conversations INSTANCE = Conversations.INSTANCE;
}
