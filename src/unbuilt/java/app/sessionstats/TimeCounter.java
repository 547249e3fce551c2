package app.sessionstats;

/**
 * Two counts and two time values, all starting at zero.
 */
public final class TimeCounter {
    public int firstCount;
    public int secondCount;
    public long firstValue;
    public long secondValue;
}
