/*
 * Walks a NodeGroup's nodes by index and can remove the last returned node in place. index starts
 * at -1, and next increments it before reading. remove clears the node's parent, overwrites the
 * store slot with the deleted sentinel and marks the store dirty instead of shifting entries.
 */
package app.support;

import java.util.Iterator;

import app.collections.IndexedStore;
import app.collections.StoreDefaults;
import app.diagnostics.Logger;
import app.errors.Failures;
import app.markers.MappedMarker;

public final class ChildIterator implements Iterator, MappedMarker {
    public int index;
    public boolean canRemove;
    public final NodeGroup owner;

    public ChildIterator(NodeGroup owner) {
        this.owner = owner;
        this.index = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.index + 1 < this.owner.nodes.size();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            Failures.noSuchElement();
            return null;
        }
        // Set only after a successful read, so remove acts on the node just returned.
        this.canRemove = true;
        return (Node) this.owner.nodes.valueAt(++this.index);
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            IndexedStore childrenAdapter = owner.nodes;
            Node childStateValue = (Node) childrenAdapter.valueAt(this.index);
            childStateValue.parent = null;
            int removeIndex = this.index;
            Object[] array = childrenAdapter.values;
            Object current = array[removeIndex];
            Object sentinel = StoreDefaults.DELETED;
            // mark the slot as deleted
            if (current != sentinel) {
                array[removeIndex] = sentinel;
                childrenAdapter.dirty = true;
            }
            // Stepping back makes the following next() read this same index again.
            this.index = this.index - 1;
            this.canRemove = false;
        } else {
            // Calling remove before next, or twice in a row, only logs an error and removes
            // nothing.
            Logger.error("You must call next() before you can remove an element");
        }
    }
}
