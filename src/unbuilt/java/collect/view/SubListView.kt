/*
 * Provides a mutable window over a range of a snapshot-backed StateList, translating view indexes
 * by offset and delegating to root. It records root's modification count, and most operations
 * compare it first, so a change to root made outside this view raises a concurrent-modification
 * error. Each successful write refreshes modCount and adjusts subSize. retainAll instead rebuilds
 * root's persistent list and retries until the write lands on an unchanged record.
 */
package collect.view

import collect.immutable.PersistentList
import collect.immutable.PersistentListBuilder
import errors.CollectionErrors
import mathutil.MathUtils
import scaffold.ScaffoldComponent

class SubListView(
    val root: StateList<Any?>, 
    val offset: Int,
    toIndex: Int
) : MutableList<Any?> {
    /**
     * This is read from root at construction; checkForComodification compares against it.
     */
    var modCount: Int = ClassificationHolder.modCountOf(root)
    /**
     * toIndex is exclusive, so offset 2 and toIndex 5 give a window of 3 covering root indexes 2
     * to 4.
     */
    var subSize: Int = toIndex - offset

    fun checkForComodification() {
        if (ClassificationHolder.modCountOf(root) != modCount) {
            CollectionErrors.concurrentModification()
        }
    }

    override val size: Int
        get() = subSize
    override fun isEmpty(): Boolean = subSize == 0

    override fun add(element: Any?): Boolean {
        checkForComodification()
        // Appending at root index offset+subSize shifts any later root elements right without
        // leaving the window.
        root.add(offset + subSize, element)
        subSize += 1
        modCount = ClassificationHolder.modCountOf(root)
        return true
    }

    override fun add(index: Int, element: Any?) {
        checkForComodification()
        root.add(offset + index, element)
        subSize += 1
        modCount = ClassificationHolder.modCountOf(root)
    }

    override fun addAll(elements: Collection<Any?>): Boolean {
        return addAll(subSize, elements)
    }

    override fun addAll(index: Int, elements: Collection<Any?>): Boolean {
        checkForComodification()
        // subSize grows by the full elements.size only when root reports a change.
        val result = root.addAll(offset + index, elements)
        if (result) {
            subSize += elements.size
            modCount = ClassificationHolder.modCountOf(root)
        }
        return result
    }

    override fun clear() {
        if (subSize > 0) {
            checkForComodification()
            // The end of removeRange is exclusive, so exactly the window's elements go.
            root.removeRange(offset, offset + subSize)
            subSize = 0
            modCount = ClassificationHolder.modCountOf(root)
        }
    }

    override fun contains(element: Any?): Boolean = indexOf(element) >= 0

    override fun containsAll(elements: Collection<Any?>): Boolean {
        if (elements.isEmpty()) return true
        for (e in elements) {
            if (!contains(e)) {
                return false
            }
        }
        return true
    }

    override fun get(index: Int): Any? {
        checkForComodification()
        // The index is checked against subSize, so a position past the window is rejected even if
        // root holds it.
        ClassificationHolder.checkIndex(index, subSize)
        return root[offset + index]
    }

    override fun indexOf(element: Any?): Int {
        checkForComodification()
        for (i in MathUtils.rangeUntil(offset, offset + subSize)) {
            if (element == root[i]) {
                // The root index is converted back to a view-relative one.
                return i - offset
            }
        }
        return -1
    }

    override fun iterator(): MutableIterator<Any?> = listIterator(0)

    override fun lastIndexOf(element: Any?): Int {
        checkForComodification()
        // The loop scans backwards from the window's last element and does not run for an empty
        // window.
        for (i in (offset + subSize - 1) downTo offset) {
            if (element == root[i]) {
                return i - offset
            }
        }
        return -1
    }

    override fun listIterator(): MutableListIterator<Any?> = listIterator(0)

    override fun listIterator(index: Int): MutableListIterator<Any?> {
        checkForComodification()
        val current = kotlin.jvm.internal.g0_2(0)
        current.d = index - 1
        return kotlin.collections.p0_2(current, this)
    }

    override fun removeAt(index: Int): Any? {
        checkForComodification()
        val result = root.removeAt(offset + index)
        subSize -= 1
        modCount = ClassificationHolder.modCountOf(root)
        return result
    }

    override fun remove(element: Any?): Boolean {
        // Only the first matching occurrence is removed.
        val index = indexOf(element)
        if (index >= 0) {
            removeAt(index)
            return true
        }
        return false
    }

    override fun removeAll(elements: Collection<Any?>): Boolean {
        var changed = false
        // Each element of the argument removes at most one occurrence: for window [a, a, b],
        // removeAll([a]) leaves [a, b].
        for (e in elements) {
            if (remove(e)) {
                changed = true
            }
        }
        return changed
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        checkForComodification()
        val end = offset + subSize
        // oldSize is kept so the number of removed elements can be derived after the loop.
        val oldSize = root.size
        // Retry until the new list is written to a record that was not modified in between
        do {
            val modification: Int
            val oldList: PersistentList<Any?>
            synchronized(ClassificationHolder.sync) {
                // The record is read under the lock so that modification and list form a
                // consistent pair for attemptUpdate.
                val record = SnapshotSupport.current(root.firstRecord) as StateListRecord<Any?>
                modification = record.modification
                oldList = record.list
            }
            val builder: PersistentListBuilder<Any?> = oldList.builder()
            // Only the window's range in the builder is filtered; root elements outside it are
            // kept.
            builder.subList(offset, end).retainAll(elements)
            val newList = builder.build()
            // If nothing changed, the loop exits without writing; diff is then 0 and the method
            // returns false.
            if (newList == oldList) {
                break
            }
            val firstRecord = root.firstRecord
            val snapshot: StateSnapshot
            val updated: Boolean
            synchronized(SnapshotSupport.lock) {
                snapshot = SnapshotSupport.currentSnapshot()
                // A false result sends the loop back to re-read the record and rebuild from the
                // newer list.
                updated = ClassificationHolder.attemptUpdate(
                    SnapshotSupport.writableRecord(firstRecord, root, snapshot) as StateListRecord<Any?>,
                    modification,
                    newList,
                    true
                )
            }
            // This is called after the lock is released, on every attempt, including ones whose
            // update failed.
            SnapshotSupport.notifyWrite(snapshot, root)
        } while (!updated)
        // For example, if root has 10 elements and the window covers 3 to 6, retaining 2 of the 4
        // leaves root at 8, so diff is 2 and subSize drops from 4 to 2.
        val diff = oldSize - root.size
        if (diff > 0) {
            modCount = ClassificationHolder.modCountOf(root)
            subSize -= diff
        }
        return diff > 0
    }

    override fun set(index: Int, element: Any?): Any? {
        // Here the index is checked before comodification, which is the reverse of get.
        ClassificationHolder.checkIndex(index, subSize)
        checkForComodification()
        val result = root.set(offset + index, element)
        modCount = ClassificationHolder.modCountOf(root)
        return result
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<Any?> {
        // The bounds are relative to this view, and toIndex may equal subSize.
        if (fromIndex < 0 || fromIndex > toIndex || toIndex > subSize) {
            ScaffoldComponent.fail("fromIndex or toIndex are out of bounds")
        }
        checkForComodification()
        // Offsets accumulate, so at offset 2, subList(1, 3) covers root indexes 3 and 4; writes
        // through the child do not refresh this view's modCount.
        return SubListView(root, offset + fromIndex, offset + toIndex)
    }
}
