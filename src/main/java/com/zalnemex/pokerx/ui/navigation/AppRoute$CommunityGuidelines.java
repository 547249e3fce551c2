/*
 * INSTANCE is the CommunityGuidelines object itself, so Java code holds the same route Kotlin
 * uses; the holder is never instantiated.
 */
package com.zalnemex.pokerx.ui.navigation;

/** The name the lowered Java callers give the route CommunityGuidelines (AppRoute.CommunityGuidelines is a Kotlin nested type alias, which Java does not see). */
public final class AppRoute$CommunityGuidelines {
    private AppRoute$CommunityGuidelines() {
    }

    public static final CommunityGuidelines INSTANCE = CommunityGuidelines.INSTANCE;
}
