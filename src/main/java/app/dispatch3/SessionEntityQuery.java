/*
 * Runs one prepared SELECT on the SQLiteConnection passed to invoke and turns every result row
 * into a model object. The model type is picked by kind: currency, location, stake or tournament.
 * The stores in this package construct it with the SQL text and a list of string arguments, then
 * hand it to ChipIconProvider.perform along with the database. All four branches follow the same
 * order: prepare, bind arguments, resolve column indexes, step through rows, and close the
 * statement in finally. Any throwable, checked ones included, leaves invoke unchanged through
 * rethrow.
 */
package app.dispatch3;

import com.zalnemex.pokerx.data.model.SessionTrackerCurrencyModel;
import com.zalnemex.pokerx.data.model.SessionTrackerLocationModel;
import com.zalnemex.pokerx.data.model.SessionTrackerStakeModel;
import com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel;

import app.media.CursorColumns;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SessionEntityQuery implements Function1 {

    /**
     * Bound in iteration order to parameters 1, 2, 3 and so on. Its size must match the number of
     * ? placeholders in query, and every element must be a String or the cast in the bind loop
     * fails.
     */
    public final List args;

    /**
     * Callers that build this with DaoSql.selectIn pass the same list as args, which keeps
     * placeholders and bindings in step.
     */
    public final String query;

    // 0 currencies, 1 locations, 2 stakes, anything else tournaments.
    public final int kind;

    public SessionEntityQuery(String query, int kind, List args) {
        this.kind = kind;
        this.query = query;
        this.args = args;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // The branches differ only in the model built per row. Kind values other than 0, 1 and
            // 2 fall into the tournament branch rather than failing.
            switch (this.kind) {
                case 0: {
                    List args = this.args;
                    SQLiteStatement statement = ((SQLiteConnection) obj).prepare(query);
                    ArrayList list;
                    try {
                        Iterator iterator = args.iterator();
                        // SQLite parameter indexes start at 1, so index begins there. For args
                        // ["a","b"], "a" binds to parameter 1 and "b" to 2. An empty list binds
                        // nothing, which suits the plain SELECT * queries with no placeholders.
                        int index = 1;
                        while (iterator.hasNext()) {
                            statement.bindText(index, (String) iterator.next());
                            index++;
                        }
                        // Indexes are resolved once before the loop, so each row only does
                        // positional reads.
                        int codeIndex = CursorColumns.getColumnIndexOrThrow(statement, "code");
                        int symbolIndex = CursorColumns.getColumnIndexOrThrow(statement, "symbol");
                        int nameIndex = CursorColumns.getColumnIndexOrThrow(statement, "name");
                        int rateIndex = CursorColumns.getColumnIndexOrThrow(statement, "rate");
                        list = new ArrayList<>();
                        // Each step() that returns true yields one model. A query with no rows
                        // returns an empty list, not null.
                        while (statement.step()) {
                            String code = statement.getText(codeIndex);
                            String symbol = statement.getText(symbolIndex);
                            String name = statement.getText(nameIndex);
                            double rate = statement.getDouble(rateIndex);
                            list.add(new SessionTrackerCurrencyModel(code, symbol, name, rate));
                        }
                    } finally {
                        // Closing in finally also runs when binding or a column lookup throws, so
                        // the statement is released on those paths too.
                        statement.close();
                    }
                    return list;
                }
                case 1: {
                    List args = this.args;
                    SQLiteStatement statement = ((SQLiteConnection) obj).prepare(query);
                    ArrayList list;
                    try {
                        Iterator iterator = args.iterator();
                        int index = 1;
                        while (iterator.hasNext()) {
                            statement.bindText(index, (String) iterator.next());
                            index++;
                        }
                        int idIndex = CursorColumns.getColumnIndexOrThrow(statement, "id");
                        int userIdIndex = CursorColumns.getColumnIndexOrThrow(statement, "userId");
                        int typeIndex = CursorColumns.getColumnIndexOrThrow(statement, "type");
                        int nameIndex = CursorColumns.getColumnIndexOrThrow(statement, "name");
                        int createdAtIndex = CursorColumns.getColumnIndexOrThrow(statement, "createdAt");
                        int updatedAtIndex = CursorColumns.getColumnIndexOrThrow(statement, "updatedAt");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            String id = statement.getText(idIndex);
                            String userId = statement.getText(userIdIndex);
                            String type = statement.getText(typeIndex);
                            String name = statement.getText(nameIndex);
                            String createdAt = statement.getText(createdAtIndex);
                            String updatedAt = statement.getText(updatedAtIndex);
                            list.add(new SessionTrackerLocationModel(id, userId, type, name, createdAt, updatedAt));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 2: {
                    List args = this.args;
                    SQLiteStatement statement = ((SQLiteConnection) obj).prepare(query);
                    ArrayList list;
                    try {
                        Iterator iterator = args.iterator();
                        int index = 1;
                        while (iterator.hasNext()) {
                            statement.bindText(index, (String) iterator.next());
                            index++;
                        }
                        int idIndex = CursorColumns.getColumnIndexOrThrow(statement, "id");
                        int userIdIndex = CursorColumns.getColumnIndexOrThrow(statement, "userId");
                        int smallBlindIndex = CursorColumns.getColumnIndexOrThrow(statement, "smallBlind");
                        int bigBlindIndex = CursorColumns.getColumnIndexOrThrow(statement, "bigBlind");
                        int straddleIndex = CursorColumns.getColumnIndexOrThrow(statement, "straddle");
                        int anteIndex = CursorColumns.getColumnIndexOrThrow(statement, "ante");
                        int createdAtIndex = CursorColumns.getColumnIndexOrThrow(statement, "createdAt");
                        int updatedAtIndex = CursorColumns.getColumnIndexOrThrow(statement, "updatedAt");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            String id = statement.getText(idIndex);
                            String userId = statement.getText(userIdIndex);
                            String smallBlind = statement.getText(smallBlindIndex);
                            String bigBlind = statement.getText(bigBlindIndex);
                            // straddle and ante are the nullable stake columns. isNull is checked
                            // first so a NULL column becomes a Java null instead of going through
                            // getText, while the other stake columns are read as text directly.
                            boolean straddleNull = statement.isNull(straddleIndex);
                            String ante = null;
                            String straddle = straddleNull ? null : statement.getText(straddleIndex);
                            if (!statement.isNull(anteIndex)) {
                                ante = statement.getText(anteIndex);
                            }
                            String createdAt = statement.getText(createdAtIndex);
                            String updatedAt = statement.getText(updatedAtIndex);
                            list.add(new SessionTrackerStakeModel(id, userId, smallBlind, bigBlind, straddle, ante, createdAt, updatedAt));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                default: {
                    List args = this.args;
                    SQLiteStatement statement = ((SQLiteConnection) obj).prepare(query);
                    ArrayList list;
                    try {
                        Iterator iterator = args.iterator();
                        int index = 1;
                        while (iterator.hasNext()) {
                            statement.bindText(index, (String) iterator.next());
                            index++;
                        }
                        int idIndex = CursorColumns.getColumnIndexOrThrow(statement, "id");
                        int userIdIndex = CursorColumns.getColumnIndexOrThrow(statement, "userId");
                        int nameIndex = CursorColumns.getColumnIndexOrThrow(statement, "name");
                        int createdAtIndex = CursorColumns.getColumnIndexOrThrow(statement, "createdAt");
                        int updatedAtIndex = CursorColumns.getColumnIndexOrThrow(statement, "updatedAt");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            String id = statement.getText(idIndex);
                            String userId = statement.getText(userIdIndex);
                            String name = statement.getText(nameIndex);
                            String createdAt = statement.getText(createdAtIndex);
                            String updatedAt = statement.getText(updatedAtIndex);
                            list.add(new SessionTrackerTournamentModel(id, userId, name, createdAt, updatedAt));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally. Writing throw in front of the call lets invoke end
            // on this path without a return value.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged through the unchecked invoke signature.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable object is thrown as-is,
        // with its type and stack trace intact.
        throw (T) thrown;
    }
}
