package app.ui.profile;

import java.util.ArrayList;

import data.CommentHolder;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Replaces one entry of the holder's comments list and sends the new holder to onUpdate. The item
 * itself is not mutated.
 */
public final class ItemReplacer implements Function1 {
    public final CommentHolder item;
    public final Function1 onUpdate;
    public final int index;
    public final int mode;

    public ItemReplacer(CommentHolder item, Function1 onUpdate, int index, int i) {
        this.mode = i;
        this.item = item;
        this.onUpdate = onUpdate;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches do the same work; mode only keeps the instances apart.
        switch (mode) {
            case 0:
                CommentHolder updatedComment = (CommentHolder) obj;
                CommentHolder current = item;
                // The set below happens on this list, not on the holder's own list.
                ArrayList arrayList = CollectionsKt.h0(current.comments);
                int i = index;
                // Throws IndexOutOfBoundsException when index is outside the current list.
                arrayList.set(i, updatedComment);
                CommentHolder newCurrent = CommentHolder.copy(current, null, arrayList, 0, false, false, 119);
                onUpdate.invoke(newCurrent);
                return Unit.INSTANCE;
            default:
                CommentHolder updatedReply = (CommentHolder) obj;
                CommentHolder currentItem = item;
                ArrayList mutableReplies = CollectionsKt.h0(currentItem.comments);
                int replyIndex = index;
                mutableReplies.set(replyIndex, updatedReply);
                CommentHolder updatedItem = CommentHolder.copy(currentItem, null, mutableReplies, 0, false, false, 119);
                onUpdate.invoke(updatedItem);
                return Unit.INSTANCE;
        }
    }
}
