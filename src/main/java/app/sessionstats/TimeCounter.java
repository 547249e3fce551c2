/*
 * Plain mutable holder of two int counters and a start and end time.
 */
package app.sessionstats;

public final class TimeCounter {
    public int count;
    public int index;
    public long startTime;
    public long endTime;
}
