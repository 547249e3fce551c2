/*
 * Defines a zero constant. Class initialization also fills a local array with four fresh
 * ThreadLocal objects.
 */
package app.time;

public abstract class TimeThreadLocals {

    public static final int ZERO = 0x00000000;

    static {
        ThreadLocal[] unsafeCachedCalendars = new ThreadLocal[4];
        int i = 0;
        while (i < 4) {
            unsafeCachedCalendars[i] = new ThreadLocal();
            ++i;
        }
    }
}
