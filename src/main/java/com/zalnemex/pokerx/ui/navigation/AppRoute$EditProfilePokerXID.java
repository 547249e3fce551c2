/*
 * INSTANCE is the EditProfilePokerXID object itself, so Java code holds the same route Kotlin
 * uses; the holder is never instantiated.
 */
package com.zalnemex.pokerx.ui.navigation;

/** The name the lowered Java callers give the route EditProfilePokerXID (AppRoute.EditProfilePokerXID is a Kotlin nested type alias, which Java does not see). */
public final class AppRoute$EditProfilePokerXID {
    private AppRoute$EditProfilePokerXID() {
    }

    public static final EditProfilePokerXID INSTANCE = EditProfilePokerXID.INSTANCE;
}
