/*
 * Holds stability constants for the tournament details route, all zero, and supplies the
 * TournamentDetailsRoute type; being abstract, it cannot be instantiated directly.
 */
package app.tournament.ui;

public abstract class TournamentStyles implements TournamentDetailsRoute {
    public static final int headerStability = 0;
    public static final int bodyStability = 0;
    public static final int footerStability = 0;
    public static final int iconStability = 0;
    public static final int actionStability = 0;
    public static final int subtitleStability = 0;
    public static final int titleStability = 0;
    public static final int rowStability = 0;
    public static final int cardStability = 0;
    /**
     * Only this constant is assigned in the static initializer instead of by a constant
     * expression; its value is also 0.
     */
    public static final int stability;

    static {
        stability = 0;
    }
}
