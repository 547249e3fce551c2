/*
 * A base class whose constructors do nothing. The int argument is accepted and ignored.
 */
package app.time;

public class TimeBase {
    public TimeBase() {}
    public TimeBase(int rawValue) {
    }
}
