/*
 * Builds two static int tables, one per enum. The first entries of ViewOption are numbered 1 and
 * 2, and those of FilterOption 1 to 4, by index; any further slot stays 0.
 */
package app.tournament.ui;

import app.welvaro.FilterOption;
import app.welvaro.ViewOption;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$app$welvaro$ViewOption;
    public static final int[] $SwitchMap$app$welvaro$FilterOption;

    static {
        // The array length follows ViewOption.values(), but the indexes are fixed numbers. With
        // fewer entries than indexes, ArrayIndexOutOfBoundsException is thrown, and the
        // NoSuchFieldError catches do not stop it.
        int[] is = new int[ViewOption.values().length];
        try {
            ViewOption.Companion companion = ViewOption.Companion;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ViewOption.Companion companion = ViewOption.Companion;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$welvaro$ViewOption = is;
        // Same pattern for FilterOption: slot i gets i + 1, so index 2 holds 3.
        int[] is1 = new int[FilterOption.values().length];
        try {
            FilterOption.Companion companion = FilterOption.Companion;
            is1[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FilterOption.Companion companion = FilterOption.Companion;
            is1[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            FilterOption.Companion companion = FilterOption.Companion;
            is1[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            FilterOption.Companion companion = FilterOption.Companion;
            is1[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$welvaro$FilterOption = is1;
    }
}
