/*
 * Exposes the cover page's vertical padding as a static final field on a class that cannot be
 * instantiated.
 */
package app.profile;

/**
 * The layout constant RouteEffectCollector reads for the cover page (as {@code EditProfileCoverScreen.contentPadding}):
 * the vertical padding of its content, which {@link EditProfileCoverScreenKt} holds.
 */
public final class EditProfileCoverScreen {
    public static final float contentPadding = EditProfileCoverScreenKt.verticalPadding;

    /**
     * The private constructor keeps the class a holder for the constant only.
     */
    private EditProfileCoverScreen() {
    }
}
