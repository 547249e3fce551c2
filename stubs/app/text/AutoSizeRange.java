package app.text;

/** Stand-in for the lowered name app.text.AutoSizeRange: TextAutoSize.StepBased(min, max, step), the sp sizes packed as longs. */
public final class AutoSizeRange {
    public final long min;
    public final long max;
    public final long step;

    public AutoSizeRange(long min, long max, long step) {
        this.min = min;
        this.max = max;
        this.step = step;
    }
}
