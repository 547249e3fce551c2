/*
 * Enum of three access levels, with a companion object and a lazily built cache that are both
 * created at class initialization.
 */
package app.welvaro;

import com.zalnemex.pokerx.constants.PreflopChartFreeAccess$Companion;

import org.jetbrains.annotations.NotNull;

import jk.LazyKt;
import jk.LazyThreadSafetyMode;
import app.provider.IndexedFunction;
import serialization.SerializerAnnotation;

@SerializerAnnotation
public enum PreflopChartAccess {
   FULL,
   OPEN_ONLY,
   NONE;

   @NotNull
   public static final PreflopChartFreeAccess$Companion Companion;
   public static final Object lazyCache;

   static {
      Companion = new PreflopChartFreeAccess$Companion();
      // In PUBLICATION mode, concurrent first reads may each run the initializer, and only the
      // first published value is kept.
      lazyCache = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedFunction(20));
   }
}
