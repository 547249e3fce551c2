/*
 * Fixed-length view of a range inside another ImmutableList that shares the parent's backing
 * array. Bounds add the parent's own start to the offset, and reads and sublists are checked
 * against the slice length before being delegated to the parent with shifted indices.
 */
package app.ui;

import app.media.IndexChecks;

public final class ImmutableListSlice extends ImmutableList {
    public final transient int length;
    public final transient int offset;
    public final ImmutableList parent;

    public ImmutableListSlice(ImmutableList parent,int offset,int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int internalArrayEnd() {
        // With parent start 2, offset 3 and length 4, the slice spans array positions 5 up to 9.
        return this.parent.internalArrayStart() + this.offset + this.length;
    }

    @Override
    public final int internalArrayStart() {
        return this.parent.internalArrayStart() + this.offset;
    }

    @Override
    public final Object[] internalArray() {
        return this.parent.internalArray();
    }

    @Override  // java.util.List
    public final ImmutableList subList(int fromIndex,int toIndex) {
        int size = this.length;
        IndexChecks.checkRange(fromIndex, toIndex, size);
        // subList(1, 3) on a slice with offset 3 becomes parent.subList(4, 6).
        return this.parent.subList(this.offset + fromIndex, this.offset + toIndex);
    }

    @Override  // java.util.List
    public final Object get(int index) {
        // With length 4, index 4 is rejected here even when the parent has an element there.
        IndexChecks.checkIndex(index, this.length);
        return this.parent.get(this.offset + index);
    }

    @Override  // java.util.Collection, java.util.List
    public final int size() {
        return this.length;
    }
}
