/*
 * Holds a shared variant-0 MiscHelper and a default CardItemData colour; the static block builds
 * two more CardItemData values and discards them.
 */
package app.viewmodel;

public abstract class Defaults {

    public static final MiscHelper defaultInstance;

    public static final CardItemData defaultColor = new CardItemData(0.4F, 0.0F, 0.2F, 1.0F);

    static {
        new CardItemData(0.0F, 0.0F, 0.2F, 1.0F);
        new CardItemData(0.4F, 0.0F, 1.0F, 1.0F);
        defaultInstance = new MiscHelper(0);
    }

}
