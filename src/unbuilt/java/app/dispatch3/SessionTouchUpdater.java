package app.dispatch3;

import db.Cursor2;
import db.Database;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets lastUsedAt on the row matching key, in either the chart or the report table.
 */
public final class SessionTouchUpdater implements Function1 {
    public final long lastUsedAt;
    public final String key;
    // 0 touches the chart table, anything else the report table.
    public final int kind;

    public SessionTouchUpdater(long lastUsedAt, String key, int kind) {
        this.kind = kind;
        this.lastUsedAt = lastUsedAt;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    long j = this.lastUsedAt;
                    String str = this.key;
                    Cursor2 statement = ((Database) obj).compileStatement("UPDATE session_tracker_chart SET lastUsedAt = ? WHERE `key` = ?");
                    try {
                        statement.bindLong(1, j);
                        statement.bindString(2, str);
                        // Executes the update; no rows are returned, and a key with no match
                        // changes nothing.
                        statement.moveToNext();
                    } finally {
                        // Closed in finally so the statement is released even when binding or
                        // stepping throws.
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    long j2 = this.lastUsedAt;
                    String str2 = this.key;
                    Cursor2 statement2 = ((Database) obj).compileStatement("UPDATE session_tracker_report SET lastUsedAt = ? WHERE `key` = ?");
                    try {
                        statement2.bindLong(1, j2);
                        statement2.bindString(2, str2);
                        statement2.moveToNext();
                    } finally {
                        statement2.close();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original exception unchanged, checked or not, rather than wrapping it.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged through the unchecked invoke signature.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
