/*
 * A doubly linked node whose next and prev links are read and swapped atomically through field
 * updaters. getNext turns the NodeMarkers.CLOSED marker into null, and remove joins the nearest
 * live neighbours, retrying until neither is found removed afterwards; subclasses decide removal
 * through isRemoved.
 */
package app.screens;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ListNode {
    /**
     * The updaters locate the volatile fields by name, so renaming those fields makes class
     * loading fail.
     */
    public static final AtomicReferenceFieldUpdater nextUpdater$FU = AtomicReferenceFieldUpdater.newUpdater(ListNode.class, Object.class, "_next$volatile");
    public static final AtomicReferenceFieldUpdater prevUpdater$FU = AtomicReferenceFieldUpdater.newUpdater(ListNode.class, Object.class, "_prev$volatile");
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    public ListNode(SegmentNode prev) {
        this._prev$volatile = prev;
    }

    public final ListNode getNext() {
        Object next = nextUpdater$FU.get(this);
        if (next == NodeMarkers.CLOSED) {
            return null;
        }

        return (ListNode) next;
    }

    public abstract boolean isRemoved();

    public final void clearPrev() {
        prevUpdater$FU.set(this, null);
    }

    public final void remove() {
        // A node with no next, or whose next is CLOSED, counts as the tail and is never unlinked
        // here.
        if (this.getNext() == null) {
            return;
        }
        retry:
        while (true) {
            AtomicReferenceFieldUpdater prevUpdater = prevUpdater$FU;
            // Nearest predecessor that is still alive.
            ListNode prev;
            for (prev = (ListNode) prevUpdater.get(this); prev != null && prev.isRemoved(); prev = (ListNode) prevUpdater.get(prev)) {
            }

            // Nearest successor that is still alive, or the tail.
            ListNode next = this.getNext();
            next.getClass();
            ListNode nextNext;
            // Skips removed successors but stops at the last node even if it is removed, since
            // there is no further node to move to.
            for (; next.isRemoved(); next = nextNext) {
                nextNext = next.getNext();
                if (nextNext == null) {
                    break;
                }
            }

            while (true) {
                Object oldPrev = prevUpdater.get(next);
                // A null prev on the successor, as left by clearPrev, stays null instead of being
                // pointed back.
                ListNode newPrev = (ListNode) oldPrev == null ? null : prev;
                do {
                    if (prevUpdater.compareAndSet(next, oldPrev, newPrev)) {
                        if (prev != null) {
                            nextUpdater$FU.set(prev, next);
                        }

                        // A neighbour removed during the update could leave a link to a dead node,
                        // so the whole search restarts.
                        if (next.isRemoved() && next.getNext() != null || prev != null && prev.isRemoved()) {
                            continue retry;
                        }
                        return;
                    }
                } while (prevUpdater.get(next) == oldPrev);
            }
        }
    }
}
