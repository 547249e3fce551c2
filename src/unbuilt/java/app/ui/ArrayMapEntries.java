/*
 * Exposes the pairs held in an ArrayMapStorage as positional, immutable map entries whose count is
 * storage.size.
 */
package app.ui;

import java.util.AbstractMap;

import app.media.Checks;

public final class ArrayMapEntries extends AbstractEntrySet {
   public final ArrayMapStorage storage;

   public ArrayMapEntries(ArrayMapStorage storage) {
      super();
      this.storage = storage;
   }

   @Override
   public final Object get(int index) {
      ArrayMapStorage storage = this.storage;
      Checks.checkIndex(index, storage.size);
      Object[] array = storage.array;
      // Keys and values alternate in one array, so entry 2 reads its key from slot 4 and its value
      // from slot 5.
      int keyIndex = index << 1;
      Object key = array[keyIndex];
      // A null key or value throws NullPointerException here instead of producing an entry.
      key.getClass();
      Object value = array[keyIndex + 1];
      value.getClass();
      return new AbstractMap.SimpleImmutableEntry<>(key, value);
   }

   @Override
   public final int size() {
      return this.storage.size;
   }
}
