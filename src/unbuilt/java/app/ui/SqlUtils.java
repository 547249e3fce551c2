/*
 * Runs one SQL statement through a Database. The statement is prepared with query and stepped
 * once, and its cursor is closed through CursorUtils.closeWithSuppressed on both the normal and
 * the failing path. Callers get no rows back, and only an exception reports failure.
 */
package app.ui;

import app.media.CursorUtils;
import app.sqlite.Cursor2;
import app.sqlite.Database;

/**
 * The waiting half of SqlUtils (its built half, the RemoveCircle icon and the error thrower, is in src/main/java):
 * androidx.sqlite's one-step statement run over a connection and cursor under names in no file.
 */
public abstract class SqlUtils {
    /**
     * Runs one statement by stepping it once, and always closes the cursor. Any row it returns is
     * ignored.
     */
    public static final void executeStatement(Database database, String sql) {
        // getClass() serves as a null check here: a null database throws NullPointerException
        // before anything is prepared.
        database.getClass();
        // Prepared before the try, so if query itself throws there is no cursor to close.
        Cursor2 query = database.query(sql);
        try {
            query.step();
        } catch (Throwable th) {
            try {
                // Rethrows the original failure. The finally block closes the cursor, attaching
                // any close error to it.
                throw th;
            } finally {
                CursorUtils.closeWithSuppressed(query, th);
            }
        }
        // The normal path closes with no primary error.
        CursorUtils.closeWithSuppressed(query, null);
    }
}
