/*
 * Mutable pair of start and end times; the no-argument constructor puts the same large negative
 * value in both.
 */
package app.io2;

public final class TimeRange {
    public long endTime;
    public long startTime;

    public TimeRange() {
        this.startTime = -9223372036854775807L;
        this.endTime = -9223372036854775807L;
    }

    public TimeRange(int i, long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
