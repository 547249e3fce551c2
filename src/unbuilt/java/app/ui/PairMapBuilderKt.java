/*
 * Builds a parameter map from key-value pairs by filling a schema builder that starts from the
 * empty schema. If the builder already holds a schema after the pairs are handed over, that schema
 * is returned. Otherwise a new one is made from the builder's keys, its flags and a freshly
 * created node, stored back on the builder, and returned.
 */
package app.ui;

import kotlin.Pair;
import kotlin.collections.o0_2;
import app.params.ParamMap;
import schema.MapSchema;
import schema.MapSchemaBuilder;
import nodes.MapContext;
import nodes.MapNode;

public abstract class PairMapBuilderKt {

  public static final ParamMap buildMapFromPairs(Pair... pairArray) {
    MapSchema mapSchema = MapSchema.EMPTY;
    MapSchemaBuilder mapSchemaBuilder = new MapSchemaBuilder(mapSchema);
    o0_2.l(mapSchemaBuilder, pairArray);
    MapSchema mapSchema2 = mapSchemaBuilder.schema;
    MapContext mapContext = mapSchemaBuilder.context;
    if (mapSchema2 != null) {
      MapNode mapNode = mapContext.root;
      return mapSchema2;
    }
    MapNode mapNode2 = mapContext.root;
    MapNode mapNode3 = mapContext.createNode();
    MapSchema mapSchema3 = new MapSchema(mapSchemaBuilder.keys, mapSchemaBuilder.flags, mapNode3);
    mapSchemaBuilder.schema = mapSchema3;
    return mapSchema3;
  }
}
