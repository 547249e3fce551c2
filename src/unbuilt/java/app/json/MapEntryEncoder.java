/*
 * Encodes a Map.Entry as two fields, named by the protobuf context's map key and value
 * descriptors, when type is 1. Any other type rejects the value.
 */
package app.json;

import encoders.EncodingException;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

import protobuf.ProtobufEncoderContext;

public final class MapEntryEncoder implements ObjectEncoder {
    // Selects the behaviour: 1 encodes a map entry, anything else rejects the value.
    public final int type;

    public MapEntryEncoder(int type) {
        this.type = type;
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        switch (this.type) {
            case 1:
                Map.Entry entry = (Map.Entry) value;
                ObjectEncoderContext objectContext = (ObjectEncoderContext) context;
                objectContext.add(ProtobufEncoderContext.MAP_KEY, entry.getKey());
                objectContext.add(ProtobufEncoderContext.MAP_VALUE, entry.getValue());
                break;
            default:
                // The message names the value's class. EncoderRegistry's default fallback is built
                // with type 0, so values sent to it end here.
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
    }
}
