/*
 * Immutable value for one chart sample: a minute index, a long value and the SessionValueKind
 * series it belongs to, compared by value.
 */
package app.sessiontracker2;

import uc.a_2;

public final class LiveChartPoint {
    public final int minute;
    public final SessionValueKind series;
    public final long value;

    public LiveChartPoint(int i, long j, SessionValueKind sessionValueKind) {
        this.minute = i;
        this.value = j;
        this.series = sessionValueKind;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiveChartPoint)) {
            return false;
        }
        LiveChartPoint liveChartPoint = (LiveChartPoint) other;
        // Two points are equal only when minute, value and series all match; series is an enum, so
        // comparing by identity is enough.
        if (this.minute != liveChartPoint.minute || this.value != liveChartPoint.value || this.series != liveChartPoint.series) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal points hash alike; a null
        // series throws here.
        return this.series.hashCode() + a_2.d(Integer.hashCode(this.minute) * 31, 31, this.value);
    }

    @Override
    public final String toString() {
        return "LiveChartPoint(minute=" + this.minute + ", value=" + this.value + ", series=" + this.series + ")";
    }
}
