/*
 * Decodes a JSON array one element at a time, using each position's decimal text as its tag.
 * nextIndex moves index from -1 up to size - 1, elementName turns an index into that tag, and
 * getElement parses the tag back to fetch the item.
 */
package app.codec;

import jsonapi.ApiClient;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

public final class JsonArrayDecoder extends ActionLambda {
   public final JsonArray array;
   public final int size;
   public int index;

   public JsonArrayDecoder(ApiClient json, JsonArray array) {
      super(json, null);
      this.array = array;
      this.size = array.d.size();
      // Starts before the first element, so the first nextIndex call returns 0 and an empty array
      // returns -1 at once.
      this.index = -1;
   }

   @Override
   public final JsonElement getElement(String name) {
      int position = Integer.parseInt(name);
      return (JsonElement) this.array.d.get(position);
   }

   @Override
   public final String elementName(SerialDescriptor descriptor, int index) {
      return String.valueOf(index);
   }

   @Override
   public final JsonElement currentElement() {
      return this.array;
   }

   @Override
   public final int nextIndex(SerialDescriptor descriptor) {
      int current = this.index;
      if (current < this.size - 1) {
         this.index = ++current;
         return current;
      } else {
         return -1;
      }
   }
}
