// Stand-in holder: Room's DBUtil under the shrunk name the DAOs call; hands on to androidx.room.util.DBUtil.
package app.media;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ChipIconProvider {
    private ChipIconProvider() {
    }

    /**
     * R8 merged a material icon getter into this name too: the session tracker's tournament picker marks its picked row
     * with it (TournamentPickerScreenKt.AddTournamentButton / SelectableTournamentRow): the check mark.
     */
    public static androidx.compose.ui.graphics.vector.ImageVector getIcon() {
        return androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** DBUtil.performSuspending with the block and continuation first. */
    public static Object perform(Function1 block, Continuation continuation, RoomDatabase database, boolean isReadOnly, boolean inTransaction) {
        return DBUtil.performSuspending(database, isReadOnly, inTransaction, block, continuation);
    }
}
