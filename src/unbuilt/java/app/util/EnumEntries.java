/*
 * Presents an array of enum constants as a List whose lookups go by each element's ordinal instead
 * of scanning, and which serializes through an EnumEntriesSerialized proxy that stores only the
 * enum class.
 */
package app.util;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.RandomAccess;

import kotlin.collections.f_2;
import kotlin.collections.v_2;

public final class EnumEntries extends f_2 implements EnumEntriesList, RandomAccess, Serializable {
   public final Enum[] entries;

   public EnumEntries(Enum[] entries) {
      super(0);
      entries.getClass();
      this.entries = entries;
   }

   private final Object writeReplace() {
      // Serialization writes this proxy instead of the list, so the stream holds the enum class
      // rather than the constants.
      return new EnumEntriesSerialized(this.entries);
   }

   @Override
   public final int a() {
      return this.entries.length;
   }

   @Override
   public final boolean contains(Object element) {
      if (!(element instanceof Enum)) {
         return false;
      }
      Enum entry = (Enum) element;
      // An element counts only if the entry v_2.u gives for its ordinal is that same instance, so
      // a constant of another enum with the same ordinal is rejected.
      return (Enum) v_2.u(this.entries, entry.ordinal()) == entry;
   }

   @Override
   public final Object get(int index) {
      kotlin.collections.c_2.b(index, this.entries.length);
      return this.entries[index];
   }

   @Override
   public final int indexOf(Object element) {
      if (!(element instanceof Enum)) {
         return -1;
      }
      Enum entry = (Enum) element;
      int ordinal = entry.ordinal();
      if ((Enum) v_2.u(this.entries, ordinal) == entry) {
         return ordinal;
      }

      return -1;
   }

   @Override
   public final int lastIndexOf(Object element) {
      if (!(element instanceof Enum)) {
         return -1;
      }
      Enum entry = (Enum) element;
      int ordinal = entry.ordinal();
      // Same result as indexOf, since a constant can only be found at its own ordinal.
      if ((Enum) v_2.u(this.entries, ordinal) == entry) {
         return ordinal;
      }

      return -1;
   }

   private final void readObject(ObjectInputStream stream) throws InvalidObjectException {
      // Always throws, so deserialization can only go through the proxy's readResolve.
      throw new InvalidObjectException("Deserialization is supported via proxy only");
   }
}
