/*
 * Static helpers the DAOs use to run single write statements and build IN-clause queries. write
 * prepares the statement, binds every argument as text, steps once and returns the changed-row
 * count. run drops that count for callers that want Unit. selectIn builds SQL text with
 * placeholders only, and the caller binds the values.
 */
package app.dispatch3;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.media.ChangeCounter;

import java.util.List;

import kotlin.Unit;

/**
 * Statement helpers shared by the DAO implementations in this package.
 */
final class DaoSql {
    private DaoSql() {
    }

    /**
     * Runs one write statement, binding each argument as text from index 1, and returns the number
     * of rows it changed.
     */
    static int write(SQLiteConnection connection, String sql, String... args) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            for (int i = 0; i < args.length; i++) {
                // SQLite parameter indices start at 1, so argument i binds at i + 1. Three
                // arguments fill positions 1, 2 and 3.
                statement.bindText(i + 1, args[i]);
            }
            // One step runs the write, because a write statement yields no rows to step through.
            statement.step();
            return ChangeCounter.countChanges(connection);
        } finally {
            // Closing in finally releases the prepared statement even if binding, stepping or
            // counting throws.
            statement.close();
        }
    }

    /** Runs one write statement for its effect only. */
    static Unit run(SQLiteConnection connection, String sql, String... args) {
        write(connection, sql, args);
        return Unit.INSTANCE;
    }

    /** "SELECT * FROM table WHERE column IN (?,?,...)" with one placeholder per value. */
    static String selectIn(String table, String column, List<String> values) {
        StringBuilder sql = new StringBuilder("SELECT * FROM " + table + " WHERE " + column + " IN (");
        // One placeholder per value means a list of three values produces three question marks for
        // the caller to bind in order.
        app.media.QueryBuilderUtil.appendPlaceholders(values.size(), sql);
        return sql.append(")").toString();
    }
}
