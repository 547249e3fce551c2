/*
 * Defines a zero default level and fetches this class's logger when the class loads.
 */
package app.ui;

import java.util.logging.Logger;

public abstract class LogHolder {
    public static final int DEFAULT_LEVEL;

    static {
        DEFAULT_LEVEL = 0;
        Logger.getLogger(LogHolder.class.getName());
    }
}
