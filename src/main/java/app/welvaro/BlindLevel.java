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

    /** The big blind amount under the name the blind-level label (LambdaDispatcher's else) reads. */
    public final double getBigBlinds() {
        return bigBlind;
    }

    /** The starting stack in big blinds (the hand recorder's baseStack). */
    public final int getBaseStack() {
        return (int) bigBlind;
    }

    /** The stack size as the hand recorder saves it, e.g. "bb100". */
    public final String getApiValue() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
