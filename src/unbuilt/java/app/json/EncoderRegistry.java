/*
 * Collects encoders per class in two maps, object encoders and value encoders. Registering an
 * object encoder for a class also removes that class from the value map. The constructor seeds
 * String, Boolean and Date as value encoders, and registerEncoder returns this so registrations
 * can be chained.
 */
package app.json;

import config.EncoderConfig;

import encoders.ObjectEncoder;

import java.util.Date;
import java.util.HashMap;

public final class EncoderRegistry implements EncoderConfig {
    /**
     * A MapEntryEncoder with type 0 rejects every value, so an unregistered type reaching this
     * fallback fails with an EncodingException.
     */
    public static final MapEntryEncoder defaultEncoder = new MapEntryEncoder(0);
    public boolean nullsIgnored = false;
    public final MapEntryEncoder fallbackEncoder = defaultEncoder;
    public final HashMap objectEncoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();
    public static final ValueEncoder stringEncoder = new ValueEncoder(0);
    public static final ValueEncoder booleanEncoder = new ValueEncoder(1);
    public static final DateEncoder dateEncoder = new DateEncoder();

    public EncoderRegistry() {
        valueEncoders.put(String.class, stringEncoder);
        objectEncoders.remove(String.class);
        valueEncoders.put(Boolean.class, booleanEncoder);
        objectEncoders.remove(Boolean.class);
        valueEncoders.put(Date.class, dateEncoder);
        objectEncoders.remove(Date.class);
    }

    @Override
    public final EncoderConfig registerEncoder(Class type, ObjectEncoder encoder) {
        HashMap map = this.objectEncoders;
        map.put(type, encoder);
        this.valueEncoders.remove(type);
        return this;
    }
}
