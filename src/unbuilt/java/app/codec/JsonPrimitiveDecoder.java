/*
 * Decodes a single JSON primitive through the tagged decoder by pushing one tag, "primitive", in
 * the constructor. getElement returns the wrapped element only for that tag and raises a failure
 * for any other.
 */
package app.codec;

import failures.Failures;
import jsonapi.ApiClient;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;

public final class JsonPrimitiveDecoder extends ActionLambda {
   public final JsonElement primitive;

   public JsonPrimitiveDecoder(ApiClient json, JsonElement primitive, String discriminator) {
      super(json, discriminator);
      this.primitive = primitive;
      this.tags.add("primitive");
   }

   @Override
   public final JsonElement getElement(String name) {
      // Tags are compared by identity, as only the shared "primitive" tag is expected.
      if (name == "primitive") {
         return this.primitive;
      } else {
         Failures.raise("This input can only handle primitives with 'primitive' tag");
         return null;
      }
   }

   @Override
   public final JsonElement currentElement() {
      return this.primitive;
   }

   @Override
   public final int nextIndex(SerialDescriptor descriptor) {
      // Always 0, because the input holds exactly one value.
      return 0;
   }
}
