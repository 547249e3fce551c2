/*
 * Writes a value as a bare JSON string when type is 0, or as a boolean otherwise. EncoderRegistry
 * registers type 0 for String and 1 for Boolean.
 */
package app.json;

import encoders.ScalarEncoder;
import encoders.ValueEncoderContext;

import java.io.IOException;

public final class ValueEncoder implements ScalarEncoder {
    // 0 encodes strings, anything else encodes booleans.
    public final int type;

    public ValueEncoder(int type) {
        this.type = type;
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        switch (this.type) {
            case 0:
                String str = (String) value;
                ((ValueEncoderContext) context).writeString(str);
                break;
            default:
                // Any type other than 0 casts to Boolean, so passing another class here fails the
                // cast.
                Boolean bool = (Boolean) value;
                ((ValueEncoderContext) context).writeBoolean(bool);
                break;
        }
    }
}
