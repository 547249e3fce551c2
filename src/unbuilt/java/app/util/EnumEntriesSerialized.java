/*
 * Serialization proxy for EnumEntries that keeps only the enum class, taken from the array's
 * component type, and on readResolve rebuilds the list from that class's current constants.
 */
package app.util;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public final class EnumEntriesSerialized implements Serializable {
   private static final long serialVersionUID = 0L;
   @NotNull
   private static final SerializedCompanion Companion = new SerializedCompanion(null);
   public final Class enumClass;

   public EnumEntriesSerialized(Enum[] entries) {
      entries.getClass();
      Class componentType = entries.getClass().getComponentType();
      componentType.getClass();
      this.enumClass = componentType;
   }

   private final Object readResolve() {
      Object[] constants = this.enumClass.getEnumConstants();
      // getEnumConstants gives null for a non-enum class, which this check turns into a
      // NullPointerException.
      constants.getClass();
      Enum[] entries = (Enum[]) constants;
      return new EnumEntries(entries);
   }
}
