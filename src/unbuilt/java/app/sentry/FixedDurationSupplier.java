/*
 * Returns from getMillis the millisecond value given at construction, whatever unit was passed.
 */
package app.sentry;

import app.duration.DurationSupplier;

public final class FixedDurationSupplier implements DurationSupplier {
  public final int unit;
  public final long millis;

    /**
     * Argument order is millis then unit, the reverse of field order.
     */
    public FixedDurationSupplier(long millis, int unit) {
      this.unit = unit;
    this.millis = millis;
  }

  @Override
  public final long getMillis() {
    // every variant returns the stored value
    switch (unit) {
      case 0:
        return millis;
      default:
        return millis;
    }
  }
}
