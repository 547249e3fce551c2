/*
 * One-argument function whose kind selects what to do with the argument and the stored int value.
 * Depending on the kind it can return the value, push a float derived from it into a Dispatcher2,
 * set a NumberPicker, schedule a run of lazy list items, or throw an index error. It can also trim
 * two session_tracker tables down to the newest value rows, or clear one card slot in a copied
 * PokerAIPlayer. The argument's runtime type has to match the kind, or the cast throws
 * ClassCastException.
 */
package app.poker.ui;

import android.widget.NumberPicker;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.dispatch.Dispatcher2;
import app.dispatch.Dispatcher2Renderer;
import app.db.Database;
import app.db.Cursor2;
import app.lists.ListState;
import app.misc.LazyItemScope;
import app.media.ChangeCounter;
import app.session.model.PokerAIPlayer;
import app.tracking.Tracker;
import app.tracking.Trackers;

public final class SwitchedFunction1 implements Function1 {
    public final int kind;
    public final int value;

    /**
     * The ListState is not stored; this constructor only fixes the kind to 4, the lazy-item
     * scheduling branch.
     */
    public SwitchedFunction1(ListState listState, int i) {
        this.kind = 4;
        this.value = i;
    }

    /**
     * The value comes first and the kind second, which is the reverse of the field order.
     */
    public SwitchedFunction1(int i, int i2) {
        this.kind = i2;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                // Unboxing makes a null or non-Integer argument throw, even though the result is
                // always the stored value.
                case 0:
                    ((Integer) obj).intValue();
                    return Integer.valueOf(this.value);
                case 1:
                    Dispatcher2 dispatcher2 = (Dispatcher2) obj;
                    // Adds one before the update; for example, value 3 sends 4.0f.
                    Dispatcher2Renderer.update(dispatcher2, this.value + 1.0f);
                    return Unit.INSTANCE;
                case 2:
                    Dispatcher2 dispatcher22 = (Dispatcher2) obj;
                    // Offsets by 12; for example, value 3 sends 15.0f.
                    Dispatcher2Renderer.update(dispatcher22, (float) 12 + this.value);
                    return Unit.INSTANCE;
                case 3:
                    ((NumberPicker) obj).setValue(this.value);
                    return Unit.INSTANCE;
                case 4:
                    LazyItemScope lazyItemScope = (LazyItemScope) obj;
                    Tracker tracker = Trackers.current();
                    Function1 observer = tracker != null ? tracker.observer() : null;
                    Trackers.restore(tracker, Trackers.enter(tracker), observer);
                    // An item count of -1 is treated as 2. Items value through value+count-1 are
                    // scheduled; for example, value 5 with count 3 schedules 5, 6 and 7, and a
                    // count of 0 schedules nothing.
                    int i = lazyItemScope.itemCount;
                    if (i == -1) {
                        i = 2;
                    }
                    for (int i2 = 0; i2 < i; i2++) {
                        lazyItemScope.schedule(this.value + i2);
                    }
                    return Unit.INSTANCE;
                case 5:
                    ((Integer) obj).intValue();
                    // This kind never returns normally; it unboxes the argument and then always
                    // throws with the stored index in the message.
                    throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + this.value + ".");
                case 6:
                    Database database = (Database) obj;
                    int i3 = this.value;
                    database.getClass();
                    // Keeps the value rows with the most recent lastUsedAt and deletes the rest.
                    // For example, value 10 with 15 rows deletes 5 of them, and the method returns
                    // the change count read after the step.
                    Cursor2 statement = database.prepare("DELETE FROM session_tracker_chart WHERE `key` NOT IN (SELECT `key` FROM session_tracker_chart ORDER BY lastUsedAt DESC LIMIT ?)");
                    int changes;
                    try {
                        statement.bindLong(1, i3);
                        statement.step();
                        changes = ChangeCounter.countChanges(database);
                    } finally {
                        statement.close();
                    }
                    return changes;
                case 7:
                    Database database2 = (Database) obj;
                    int i4 = this.value;
                    database2.getClass();
                    // Same trimming as the chart branch, applied to session_tracker_report.
                    Cursor2 statement2 = database2.prepare("DELETE FROM session_tracker_report WHERE `key` NOT IN (SELECT `key` FROM session_tracker_report ORDER BY lastUsedAt DESC LIMIT ?)");
                    int changes2;
                    try {
                        statement2.bindLong(1, i4);
                        statement2.step();
                        changes2 = ChangeCounter.countChanges(database2);
                    } finally {
                        statement2.close();
                    }
                    return changes2;
                default:
                    PokerAIPlayer pokerAIPlayer = (PokerAIPlayer) obj;
                    pokerAIPlayer.getClass();
                    // The change is made on a copied list, so the player passed in keeps its own
                    // cards.
                    ArrayList cards = CollectionsKt.h0(pokerAIPlayer.cards);
                    int i5 = this.value;
                    // An index outside the list leaves every slot as it was, but a new copy of the
                    // player is still returned.
                    if (i5 >= 0 && i5 < cards.size()) {
                        cards.set(i5, null);
                    }
                    return PokerAIPlayer.copy(pokerAIPlayer, cards, 0.0d, 0.0d, null, null, 503);
            }
        } catch (Throwable th3) {
            // Every failure, checked or not, leaves through rethrow without being wrapped, so
            // callers see the original exception type.
            throw rethrow(th3);
        }
    }

    // Rethrows any throwable without wrapping it, checked ones included.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
