// Stand-in holder: Room's statement column lookup under the name DispatchLambda's session read (case 13) calls; hands on
// to androidx.room.util.SQLiteStatementUtil.
package database;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

public final class CursorUtil {
    private CursorUtil() {
    }

    public static int columnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
