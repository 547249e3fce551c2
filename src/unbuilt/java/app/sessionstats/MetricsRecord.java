package app.sessionstats;

/**
 * Three counts and two running values, all starting at zero.
 */
public final class MetricsRecord {
    public int firstCount;
    public int secondCount;
    public int thirdCount;
    public long firstValue;
    public long secondValue;
}
