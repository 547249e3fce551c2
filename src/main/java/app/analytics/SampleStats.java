/*
 * Mutable holder of seven public long fields, each zero until a caller sets it.
 */
package app.analytics;

public final class SampleStats {
    public long count;
    public long firstTimestamp;
    public long lastTimestamp;
    public long maxValue;
    public long minValue;
    public long sum;
    public long total;
}
