/*
 * Decodes a JSON object as a map, walking a list of its keys built from the key set. Positions run
 * from 0 up to twice the key count minus one. An even position yields the key itself, wrapped as a
 * primitive, and an odd position yields the value stored under that key. elementName halves the
 * index, so both positions of a pair map to the same key.
 */
package app.codec;

import java.util.List;

import jsonapi.ApiClient;
import jsonapi.JsonElementParser;
import kotlin.collections.CollectionsKt;
import kotlin.collections.o0_2;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class JsonMapDecoder extends Modifier2 {
   public final JsonObject jsonObject;
   public final List keys;
   public final int keyCount;
   public int position;

   public JsonMapDecoder(ApiClient json, JsonObject jsonObject) {
      super(json, jsonObject, (String) null, 12);
      this.jsonObject = jsonObject;
      this.keys = CollectionsKt.g0((Iterable) jsonObject.d.keySet());
      // Every entry is visited twice: once for its key, once for its value.
      this.keyCount = this.keys.size() * 2;
      this.position = -1;
   }

   @Override
   public final JsonObject getJsonObject() {
      return this.jsonObject;
   }

   @Override
   public final JsonElement getElement(String name) {
      JsonElement element;
      // The parity of the current position, not the name, decides key versus value; e.g. position
      // 4 returns the third key as a primitive and position 5 returns its value.
      if (this.position % 2 == 0) {
         element = JsonElementParser.primitiveOf(name);
      } else {
         element = (JsonElement) o0_2.d(this.jsonObject, name);
      }

      return element;
   }

   @Override
   public final String elementName(SerialDescriptor descriptor, int index) {
      return (String) this.keys.get(index / 2);
   }

   @Override
   public final JsonElement currentElement() {
      return this.jsonObject;
   }

   @Override
   public final int nextIndex(SerialDescriptor descriptor) {
      int current = this.position;
      if (current < this.keyCount - 1) {
         this.position = ++current;
         return current;
      } else {
         return -1;
      }
   }

   @Override
   public final void endStructure(SerialDescriptor descriptor) {
   }
}
