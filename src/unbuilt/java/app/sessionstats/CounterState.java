package app.sessionstats;

/**
 * Two counts and two running values, all starting at zero.
 */
public final class CounterState {
    public int firstCount;
    public int secondCount;
    public long firstValue;
    public long secondValue;
}
