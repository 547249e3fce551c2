package app.welvaro;

import org.jetbrains.annotations.NotNull;

public enum BlindLevel {
    BB25(25.0d),
    BB50(50.0d),
    BB100(100.0d),
    BB200(200.0d);

    @NotNull
    public static final BlindLevelsProvider Companion = new BlindLevelsProvider();
    /**
     * Big blind amount; BB25 holds 25.0.
     */
    public final double bigBlind;

    BlindLevel(double d) {
        this.bigBlind = d;
    }
}
