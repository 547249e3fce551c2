/*
 * A read-only list over the front of an array: only the first length slots count, and the offset
 * is always 0. EMPTY is one shared zero-length instance.
 */
package app.ui;

import app.media.IndexChecks;

public final class ImmutableObjectList extends ImmutableCollection {
    public static final ImmutableObjectList EMPTY = new ImmutableObjectList(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int length;

    /**
     * Keeps the given array itself, not a copy. length must not exceed the array's size, or get
     * and copyInto run past its bounds.
     */
    public ImmutableObjectList(Object[] objArr, int i) {
        this.elements = objArr;
        this.length = i;
    }

    @Override // app.ui.ImmutableCollection
    public final int copyInto(Object[] objArr) {
        Object[] source = this.elements;
        int i = this.length;
        // The target must have room for length slots from index 0. For length 3, it receives
        // elements 0 to 2, and 3 is returned.
        System.arraycopy(source, 0, objArr, 0, i);
        return i;
    }

    @Override // java.util.List
    public final Object get(int i) {
        // Indexes at or past length are refused even when the array is longer; a null slot makes
        // getClass throw NullPointerException.
        IndexChecks.checkIndex(i, this.length);
        Object obj = this.elements[i];
        obj.getClass();
        return obj;
    }

    @Override // app.ui.ImmutableCollection
    public final Object[] getInternalArray() {
        return this.elements;
    }

    @Override // app.ui.ImmutableCollection
    public final int getLength() {
        return this.length;
    }

    @Override // app.ui.ImmutableCollection
    public final int getOffset() {
        return 0;
    }

    @Override // java.util.Collection, java.util.List
    public final int size() {
        return this.length;
    }
}
