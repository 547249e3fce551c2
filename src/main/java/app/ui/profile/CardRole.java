/*
 * Fixed card width, height and spacing per role; both roles keep height at 1.4 times width, as 27
 * gives 37.8.
 */
package app.ui.profile;

public enum CardRole {
    HERO(27f, 37.8f, 4f),
    BOARD(24f, 33.6f, 3f);

    public final float width;
    public final float height;
    public final float spacing;

    CardRole(float width, float height, float spacing) {
        this.width = width;
        this.height = height;
        this.spacing = spacing;
    }
}
