/*
 * A Function1 that replaces one reply of a stored CommentState with the value it receives and
 * passes the rebuilt comment to onUpdate. It copies the reply list, overwrites the entry at index,
 * and builds a new CommentState through CommentState.copy, leaving item itself unmodified. Both
 * mode branches do the same.
 */
package app.ui.profile;

import java.util.ArrayList;

import comments.CommentState;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ItemReplacer implements Function1 {
    public final CommentState item;
    public final Function1 onUpdate;
    public final int index;
    public final int mode;

    public ItemReplacer(CommentState item, Function1 onUpdate, int index, int i) {
        this.mode = i;
        this.item = item;
        this.onUpdate = onUpdate;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                CommentState updatedComment = (CommentState) obj;
                CommentState current = item;
                // A new ArrayList is made, so the list returned by item.getReplies is not written
                // to. index must lie in 0 to size minus 1, or set throws
                // IndexOutOfBoundsException.
                ArrayList arrayList = new ArrayList(current.getReplies());
                int i = index;
                arrayList.set(i, updatedComment);
                CommentState newCurrent = CommentState.copy(current, null, arrayList, 0, false, false, 119);
                // onUpdate receives a new object; anything still holding item keeps seeing the old
                // replies.
                onUpdate.invoke(newCurrent);
                return Unit.INSTANCE;
            default:
                CommentState updatedReply = (CommentState) obj;
                CommentState currentItem = item;
                ArrayList mutableReplies = new ArrayList(currentItem.getReplies());
                int replyIndex = index;
                mutableReplies.set(replyIndex, updatedReply);
                CommentState updatedItem = CommentState.copy(currentItem, null, mutableReplies, 0, false, false, 119);
                onUpdate.invoke(updatedItem);
                return Unit.INSTANCE;
        }
    }
}
