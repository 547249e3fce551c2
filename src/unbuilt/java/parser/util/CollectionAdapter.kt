/*
 * Implements MutableList by forwarding each call to one of three stores chosen by kind: an
 * ArrayList for 0, an ArrayStore for 1 and a RingBuffer for any other value. Every member is a
 * when over kind that casts delegate to the matching type, so delegate and kind must agree or the
 * cast throws ClassCastException. The ArrayList branch forwards directly. The other two branches
 * add index checks from IndexChecks or BoundsChecks and, for several operations, work on the
 * store's array and size themselves. Iterators and sublists for kinds 1 and 2 are ListCursor and
 * SubListView objects built over this adapter, given 0 for ArrayStore or 1 for RingBuffer.
 */
package parser.util

import buffer.BoundsChecks
import buffer.RingBuffer
import vector.ArrayStore
import vector.IndexChecks
import vector.ListCursor
import vector.SubListView

class CollectionAdapter : MutableList<Any?> {
  val delegate: Any
  // 0: ArrayList, 1: ArrayStore, any other value: RingBuffer
  val kind: Int

  /**
   * The no-argument form always backs the list with a fresh, empty ArrayList.
   */
  constructor() {
    delegate = ArrayList<Any?>()
    kind = 0
  }

  /**
   * Nothing checks that the runtime type of delegate matches kind until a method casts it.
   */
  constructor(delegate: Any, kind: Int) {
    this.delegate = delegate
    this.kind = kind
  }

  /**
   * Removes and returns the final element, like a stack pop on the end of the list.
   */
  fun pop(): Any? {
    val last = this.last()
    // On an empty list last() throws NoSuchElementException before anything is removed.
    removeAt(size - 1)
    return last
  }

  override fun add(element: Any?): Boolean = when (kind) {
    0 -> (delegate as ArrayList<Any?>).add(element)
    1 -> {
      (delegate as ArrayStore<Any?>).add(element)
      true
    }
    else -> {
      (delegate as RingBuffer<Any?>).add(element)
      true
    }
  }

  override fun addAll(elements: Collection<Any?>): Boolean = when (kind) {
    0 -> (delegate as ArrayList<Any?>).addAll(elements)
    1 -> {
      val store = delegate as ArrayStore<Any?>
      // Appending is an insert at position size, so the store's positional bulk add supplies the
      // return value.
      store.addAllAt(store.size, elements)
    }
    else -> {
      val buffer = delegate as RingBuffer<Any?>
      // The result is true only when the size changed: adding two items to a buffer of size 3
      // leaves 5, and 3 != 5 gives true, while an empty collection gives false.
      val before = buffer.size
      val iterator = elements.iterator()
      while (iterator.hasNext()) {
        buffer.add(iterator.next())
      }
      before != buffer.size
    }
  }

  override fun add(index: Int, element: Any?): Unit = when (kind) {
    0 -> (delegate as ArrayList<Any?>).add(index, element)
    1 -> (delegate as ArrayStore<Any?>).addAt(index, element)
    else -> {
      val buffer = delegate as RingBuffer<Any?>
      // An index equal to size is allowed and means append; anything outside 0..size is rejected
      // before the array is touched.
      if (index < 0 || index > buffer.size) {
        buffer.throwInsertIndexOutOfBounds(index)
      }
      // Capacity must cover size + 1 before the shift, because copyInto writes up to position
      // size.
      if (buffer.array.size < buffer.size + 1) {
        buffer.ensureCapacity(buffer.array, buffer.size + 1)
      }
      // buffer.array is read only after ensureCapacity, so the shift and the write use the array
      // the buffer holds after growing.
      @Suppress("UNCHECKED_CAST")
      val array = buffer.array as Array<Any?>
      // Shift elements from index onwards one place to the right
      if (index != buffer.size) {
        // Example: with size 4 and index 1, slots 1..3 move to 2..4, which frees slot 1.
        array.copyInto(
          destination = array,
          destinationOffset = index + 1,
          startIndex = index,
          endIndex = buffer.size
        )
      }
      // Insert new element
      array[index] = element
      // size is raised last, after the new element is in place.
      buffer.size += 1
    }
  }

  override fun addAll(index: Int, elements: Collection<Any?>): Boolean = when (kind) {
    0 -> (delegate as ArrayList<Any?>).addAll(index, elements)
    1 -> (delegate as ArrayStore<Any?>).addAllAt(index, elements)
    else -> {
      val buffer = delegate as RingBuffer<Any?>
      if (index < 0 || index > buffer.size) {
        buffer.throwInsertIndexOutOfBounds(index)
      }
      // An empty collection at a valid index changes nothing and reports false.
      if (elements.isEmpty()) {
        false
      } else {
        // Ensure capacity
        if (buffer.array.size < buffer.size + elements.size) {
          buffer.ensureCapacity(buffer.array, buffer.size + elements.size)
        }
        @Suppress("UNCHECKED_CAST")
        val array = buffer.array as Array<Any?>
        // Shift elements from index onwards to the right to make room
        if (index != buffer.size) {
          // Example: with size 3, index 1 and two new elements, slots 1..2 move to 3..4 and slots
          // 1 and 2 take the new items, giving size 5.
          array.copyInto(
            destination = array,
            destinationOffset = index + elements.size,
            startIndex = index,
            endIndex = buffer.size
          )
        }
        // Insert new elements
        elements.forEachIndexed { i, element ->
          array[index + i] = element
        }
        buffer.size += elements.size
        true
      }
    }
  }

  override fun clear() = when (kind) {
    0 -> (delegate as ArrayList<Any?>).clear()
    1 -> (delegate as ArrayStore<Any?>).clear()
    else -> (delegate as RingBuffer<Any?>).clear()
  }

  override fun contains(element: Any?): Boolean = when (kind) {
    0 -> (delegate as ArrayList<Any?>).contains(element)
    1 -> (delegate as ArrayStore<Any?>).contains(element)
    else -> (delegate as RingBuffer<Any?>).indexOf(element) >= 0
  }

  override fun containsAll(elements: Collection<Any?>): Boolean = when (kind) {
    0 -> (delegate as ArrayList<Any?>).containsAll(elements)
    // Each element is checked in turn, returning false at the first one that is missing; an empty
    // collection gives true.
    1 -> {
      val store = delegate as ArrayStore<Any?>
      for (element in elements) {
        if (!store.contains(element)) {
          return false
        }
      }
      true
    }
    else -> {
      val buffer = delegate as RingBuffer<Any?>
      for (element in elements) {
        if (buffer.indexOf(element) < 0) return false
      }
      true
    }
  }

  override fun get(index: Int): Any? = when (kind) {
    0 -> (delegate as ArrayList<Any?>).get(index)
    1 -> {
      // The index is checked against this adapter before the raw array is read, because that read
      // has no check of its own.
      IndexChecks.checkIndex(index, this)
      @Suppress("UNCHECKED_CAST")
      (delegate as ArrayStore<Any?>).array[index] as Any?
    }
    else -> {
      BoundsChecks.checkIndex(index, this)
      (delegate as RingBuffer<Any?>).get(index)
    }
  }

  override fun indexOf(element: Any?): Int = when (kind) {
    0 -> (delegate as ArrayList<Any?>).indexOf(element)
    1 -> (delegate as ArrayStore<Any?>).indexOf(element)
    else -> (delegate as RingBuffer<Any?>).indexOf(element)
  }

  override fun isEmpty(): Boolean = when (kind) {
    0 -> (delegate as ArrayList<Any?>).isEmpty()
    1 -> (delegate as ArrayStore<Any?>).size == 0
    else -> (delegate as RingBuffer<Any?>).isEmpty()
  }

  override fun iterator(): MutableIterator<Any?> = when (kind) {
    0 -> (delegate as ArrayList<Any?>).iterator()
    // Kinds 1 and 2 iterate with a ListCursor over this adapter, starting at position 0.
    1 -> ListCursor(0, 0, this)
    else -> ListCursor(0, 1, this)
  }

  override fun lastIndexOf(element: Any?): Int = when (kind) {
    0 -> (delegate as ArrayList<Any?>).lastIndexOf(element)
    1 -> {
      val store = delegate as ArrayStore<Any?>
      val array = store.array
      // The scan runs backwards from size - 1, so the first match is the highest index; == on Any?
      // uses equals and accepts null.
      for (i in store.size - 1 downTo 0) {
        if (element == array[i]) return i
      }
      -1
    }
    else -> {
      val buffer = delegate as RingBuffer<Any?>
      @Suppress("UNCHECKED_CAST")
      val array = buffer.array as Array<Any?>
      var i = buffer.size - 1
      // Null is matched by a null check and other values by equals, both walking down from the
      // last slot; with size 3 and the element only at slot 0, the loop stops at i = 0.
      if (element == null) {
        while (i > -1 && array[i] != null) {
          i--
        }
      } else {
        while (i > -1 && element != array[i]) {
          i--
        }
      }
      // If the loop runs past the start, i is -1, which is returned as not found.
      if (i <= -1) -1 else i
    }
  }

  override fun listIterator(): MutableListIterator<Any?> = when (kind) {
    0 -> (delegate as ArrayList<Any?>).listIterator()
    1 -> ListCursor(0, 0, this)
    else -> ListCursor(0, 1, this)
  }

  override fun listIterator(index: Int): MutableListIterator<Any?> = when (kind) {
    0 -> (delegate as ArrayList<Any?>).listIterator(index)
    1 -> ListCursor(index, 0, this)
    else -> ListCursor(index, 1, this)
  }

  override fun remove(element: Any?): Boolean = when (kind) {
    0 -> (delegate as ArrayList<Any?>).remove(element)
    1 -> (delegate as ArrayStore<Any?>).remove(element)
    else -> (delegate as RingBuffer<Any?>).remove(element)
  }

  override fun removeAll(elements: Collection<Any?>): Boolean = when (kind) {
    0 -> (delegate as ArrayList<Any?>).removeAll(elements)
    1 -> {
      val store = delegate as ArrayStore<Any?>
      // An empty collection returns false at once; otherwise each element removes every equal
      // occurrence.
      if (elements.isEmpty()) {
        false
      } else {
        val sizeBefore = store.size
        for (element in elements) {
          while (store.remove(element)) { }
        }
        sizeBefore != store.size
      }
    }
    else -> {
      val buffer = delegate as RingBuffer<Any?>
      val sz = buffer.size
      // Each call to remove drops one occurrence, so remove is repeated until no equal entry
      // remains.
      elements.forEach { el -> while (buffer.remove(el)) { } }
      // Reports true if any occurrence of any element was dropped.
      sz != buffer.size
    }
  }

  override fun removeAt(index: Int): Any? = when (kind) {
    0 -> (delegate as ArrayList<Any?>).removeAt(index)
    1 -> {
      IndexChecks.checkIndex(index, this)
      @Suppress("UNCHECKED_CAST")
      (delegate as ArrayStore<Any?>).removeAt(index) as Any?
    }
    else -> {
      BoundsChecks.checkIndex(index, this)
      (delegate as RingBuffer<Any?>).removeAt(index)
    }
  }

  override fun retainAll(elements: Collection<Any?>): Boolean = when (kind) {
    0 -> (delegate as ArrayList<Any?>).retainAll(elements)
    1 -> {
      val store = delegate as ArrayStore<Any?>
      // Walking from the end means that removing slot i shifts only slots above i, which were
      // already visited, so no element is skipped.
      var i = store.size - 1
      val sizeBefore = store.size
      while (i > -1) {
        if (!elements.contains(store.array[i])) {
          store.removeAt(i)
        }
        i--
      }
      sizeBefore != store.size
    }
    else -> {
      val buffer = delegate as RingBuffer<Any?>
      var i = buffer.size - 1
      // Tracks whether any removal happened, which becomes the result.
      var updated = false
      val array = buffer.array
      while (i > -1) {
        if (!elements.contains(array[i])) {
          buffer.removeAt(i)
          updated = true
        }
        i--
      }
      updated
    }
  }

  override fun set(index: Int, element: Any?): Any?  = when (kind) {
    0 -> (delegate as ArrayList<Any?>).set(index, element)
    1 -> {
      IndexChecks.checkIndex(index, this)
      @Suppress("UNCHECKED_CAST")
      val array = (delegate as ArrayStore<Any?>).array
      // The old value is read before it is overwritten so that it can be returned.
      val previous = array[index]
      array[index] = element
      previous
    }
    else -> {
      BoundsChecks.checkIndex(index, this)
      val buffer = delegate as RingBuffer<Any?>
      if (index < 0 || index >= buffer.size) {
        buffer.throwIndexOutOfBounds(index)
      }
      @Suppress("UNCHECKED_CAST")
      val array = buffer.array as Array<Any?>
      val previousValue = array[index]
      array[index] = element
      previousValue
    }
  }

  override fun subList(fromIndex: Int, toIndex: Int): MutableList<Any?> = when (kind) {
    0 -> (delegate as ArrayList<Any?>).subList(fromIndex, toIndex)
    1 -> {
      // The range is checked up front, and the view then refers back to this adapter with 0 for
      // the store kind.
      IndexChecks.checkSubListRange(fromIndex, toIndex, this)
      SubListView(fromIndex, toIndex, 0, this)
    }
    else -> {
      BoundsChecks.checkSubListRange(fromIndex, toIndex, this)
      SubListView(fromIndex, toIndex, 1, this)
    }
  }

  /**
   * Reads the current size of whichever store kind selects.
   */
  override val size: Int get() = when (kind) {
    0 -> (delegate as ArrayList<Any?>).size
    1 -> (delegate as ArrayStore<Any?>).size
    else -> (delegate as RingBuffer<Any?>).size
  }
}
