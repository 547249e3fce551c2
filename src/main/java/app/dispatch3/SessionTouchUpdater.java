/*
 * Sets lastUsedAt for one key on the connection passed to invoke, in the chart table or the report
 * table depending on kind. The chart and report stores build it with kind 0 and 1 and pass it to
 * ChipIconProvider.perform.
 */
package app.dispatch3;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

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
                    // lastUsedAt binds to parameter 1 and key to 2, following the placeholder
                    // order in the SQL. An unknown key updates zero rows without error.
                    SQLiteStatement statement = ((SQLiteConnection) obj).prepare("UPDATE session_tracker_chart SET lastUsedAt = ? WHERE `key` = ?");
                    try {
                        statement.bindLong(1, j);
                        statement.bindText(2, str);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    long j2 = this.lastUsedAt;
                    String str2 = this.key;
                    // Any kind other than 0 lands here, so the report store's kind 1, and any
                    // other value, update session_tracker_report.
                    SQLiteStatement statement2 = ((SQLiteConnection) obj).prepare("UPDATE session_tracker_report SET lastUsedAt = ? WHERE `key` = ?");
                    try {
                        statement2.bindLong(1, j2);
                        statement2.bindText(2, str2);
                        statement2.step();
                    } finally {
                        statement2.close();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Caught Throwables leave through rethrow unchanged, including checked ones that
            // Function1.invoke cannot declare.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged through the unchecked invoke signature.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
