/*
 * Plain mutable record of three int fields and a start and end time.
 */
package app.sessionstats;

public final class MetricsRecord {
    public int rank;
    public int level;
    public int depth;
    public long startTime;
    public long endTime;
}
