/*
 * Two public, unchecked ints that are 0 until set; nothing orders start and end.
 */
package app.ranges;

/**
 * A start and an end index, in no file: app.support.Cursor2 makes one with no arguments and sets both
 * ends (to -1, no position yet).
 */
public final class IndexRange {
    public int start;
    public int end;
}
