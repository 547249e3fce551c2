/*
 * Holds one public concurrent hash map; variant 1 uses the default constructor, any other variant
 * asks for initial capacity 16.
 */
package app.codec;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentCache {
   public final ConcurrentHashMap cache;

   public ConcurrentCache(int variant) {
      switch (variant) {
         case 1:
            this.cache = new ConcurrentHashMap<>();
            return;
         default:
            this.cache = new ConcurrentHashMap<>(16);
            return;
      }
   }
}
