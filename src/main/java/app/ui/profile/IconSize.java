/*
 * Three preset sizes, each bundling an icon size, a container size, a border width and a padding.
 * In every preset the container is 1.4 times the icon, for example 21 to 29.4.
 */
package app.ui.profile;

public enum IconSize {
    SMALL((float) 21, (float) 29.4, (float) 2, (float) 6),
    MEDIUM((float) 24, (float) 33.6, (float) 3, (float) 8),
    LARGE((float) 27, (float) 37.8, (float) 4, (float) 10);

    public final float borderWidth;
    public final float containerSize;
    public final float iconSize;
    public final float padding;

    /**
     * The arguments arrive in the order icon, container, border, padding, which differs from the
     * order the fields are declared in.
     */
    IconSize(float f, float f2, float f3, float f4) {
        this.iconSize = f;
        this.containerSize = f2;
        this.borderWidth = f3;
        this.padding = f4;
    }
}
