/*
 * Names the five board card positions, each holding its zero-based slot number.
 */
package app.welvaro;

import enums.EntryList;
import java.util.Arrays;

/**
 * The five board card slots by number (0 to 2 the flop, 3 the turn, 4 the river), which
 * WelroBexBoardCardText names; in no file, written from its caller.
 */
public enum BoardCardStage {
    FLOP_FIRST(0), FLOP_SECOND(1), FLOP_THIRD(2), TURN(3), RIVER(4);

    /**
     * Built once at class initialization from values(), in declaration order.
     */
    public static final EntryList entries = new EntryList(Arrays.asList(values()));

    /**
     * Matches each constant's ordinal.
     */
    public final int number;

    BoardCardStage(int number) {
        this.number = number;
    }
}
