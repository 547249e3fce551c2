// Stand-in holder: Room's DBUtil under the shrunk name the DAOs call; hands on to androidx.room.util.DBUtil.
package app.media;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ChipIconProvider {
    private ChipIconProvider() {
    }

    /** DBUtil.performSuspending with the block and continuation first. */
    public static Object perform(Function1 block, Continuation continuation, RoomDatabase database, boolean isReadOnly, boolean inTransaction) {
        return DBUtil.performSuspending(database, isReadOnly, inTransaction, block, continuation);
    }
}
