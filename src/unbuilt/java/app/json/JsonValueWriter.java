/*
 * Writes Java values as JSON through Android's JsonWriter, choosing a form by runtime type and,
 * for other objects, by the encoders held in two class-keyed maps. writeValue is the dispatcher
 * and recurses into arrays, collections and maps. writeField puts a name in front of a value and
 * applies the null policy; the add methods used by object encoders either call it or write
 * primitives directly. Both maps are looked up by the exact class, so a subclass does not pick up
 * its parent's encoder.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import encoders.ScalarEncoder;
import encoders.ValueEncoderContext;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import logging.Logger2;

public final class JsonValueWriter implements ObjectEncoderContext, ValueEncoderContext {
    public final boolean active;
    public final Map objectEncoders;
    public final ObjectEncoder fallbackEncoder;
    public final boolean ignoreNullValues;
    public final Map valueEncoders;
    public final JsonWriter writer;

    public JsonValueWriter(Writer writer, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder, boolean ignoreNullValues) {
        this.active = true;
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, Object obj) throws IOException {
        // Named fields go through writeField, so null values follow ignoreNullValues here too.
        writeField(obj, field.name);
        return this;
    }

    @Override
    public final ValueEncoderContext writeString(String str) throws IOException {
        checkActive();
        this.writer.value(str);
        return this;
    }

    @Override
    public final ValueEncoderContext writeBoolean(boolean z) throws IOException {
        checkActive();
        this.writer.value(z);
        return this;
    }

    @Override
    public final ObjectEncoderContext addBoolean(FieldDescriptor field, boolean z) throws IOException {
        String name = field.name;
        checkActive();
        this.writer.name(name);
        checkActive();
        this.writer.value(z);
        return this;
    }

    @Override
    public final ObjectEncoderContext addDouble(FieldDescriptor field, double d) throws IOException {
        String name = field.name;
        checkActive();
        this.writer.name(name);
        checkActive();
        this.writer.value(d);
        return this;
    }

    @Override
    public final ObjectEncoderContext addLong(FieldDescriptor field, long j) throws IOException {
        String name = field.name;
        checkActive();
        this.writer.name(name);
        checkActive();
        this.writer.value(j);
        return this;
    }

    @Override
    public final ObjectEncoderContext addInt(FieldDescriptor field, int i) throws IOException {
        String name = field.name;
        checkActive();
        this.writer.name(name);
        checkActive();
        this.writer.value(i);
        return this;
    }

    public final JsonValueWriter writeValue(Object obj) throws IOException {
        // Checks run in a fixed order and the first match wins: null, Number, arrays, Collection,
        // Map, object encoder, value encoder, then the non-enum fallback, with enums last. A
        // Number is written before any map lookup, so an encoder registered for Integer is never
        // used.
        if (obj == null) {
            this.writer.nullValue();
            return this;
        }
        if (obj instanceof Number) {
            this.writer.value((Number) obj);
            return this;
        }
        if (obj.getClass().isArray()) {
            if (obj instanceof byte[]) {
                byte[] bArr = (byte[]) obj;
                checkActive();
                // byte arrays become one Base64 string rather than a JSON array. Flag 2 is
                // Base64.NO_WRAP, so the text has no line breaks.
                this.writer.value(Base64.encodeToString(bArr, 2));
                return this;
            }
            // Other arrays become JSON arrays, so new int[]{1, 2} writes [1,2]. Elements of Object
            // arrays recurse, so nested arrays nest in the output.
            this.writer.beginArray();
            if (obj instanceof int[]) {
                for (int intValue : (int[]) obj) {
                    this.writer.value(intValue);
                }
            } else if (obj instanceof long[]) {
                for (long longValue : (long[]) obj) {
                    checkActive();
                    this.writer.value(longValue);
                }
            } else if (obj instanceof double[]) {
                for (double doubleValue : (double[]) obj) {
                    this.writer.value(doubleValue);
                }
            } else if (obj instanceof boolean[]) {
                for (boolean boolValue : (boolean[]) obj) {
                    this.writer.value(boolValue);
                }
            } else if (obj instanceof Number[]) {
                for (Number number : (Number[]) obj) {
                    writeValue(number);
                }
            } else {
                for (Object element : (Object[]) obj) {
                    writeValue(element);
                }
            }
            this.writer.endArray();
            return this;
        }
        if (obj instanceof Collection) {
            Collection collection = (Collection) obj;
            this.writer.beginArray();
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                writeValue(it.next());
            }
            this.writer.endArray();
            return this;
        }
        if (obj instanceof Map) {
            Map map = (Map) obj;
            this.writer.beginObject();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                try {
                    // Each entry is written as a field, so null values obey ignoreNullValues. A
                    // key that is not a String fails the cast and is reported as an
                    // EncodingException naming the key and its type.
                    writeField(entry.getValue(), (String) key);
                } catch (ClassCastException e) {
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                }
            }
            this.writer.endObject();
            return this;
        }
        // An object encoder's output is wrapped in braces here, so the encoder only adds fields. A
        // value encoder below writes a bare value instead.
        ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
        if (objectEncoder != null) {
            this.writer.beginObject();
            objectEncoder.encode(obj, this);
            this.writer.endObject();
            return this;
        }
        ScalarEncoder valueEncoder = (ScalarEncoder) this.valueEncoders.get(obj.getClass());
        if (valueEncoder != null) {
            valueEncoder.encode(obj, this);
            return this;
        }
        // Every non-enum object without a registered encoder goes to fallbackEncoder inside
        // braces, so only enums get past this point.
        if (!(obj instanceof Enum)) {
            this.writer.beginObject();
            this.fallbackEncoder.encode(obj, this);
            this.writer.endObject();
            return this;
        }
        // An enum that implements IntCodeProvider is written as its integer code. Other enums are
        // written as their constant name.
        if (obj instanceof IntCodeProvider) {
            int code = ((IntCodeProvider) obj).getCode();
            checkActive();
            this.writer.value(code);
            return this;
        }
        String name = ((Enum) obj).name();
        checkActive();
        this.writer.value(name);
        return this;
    }

    public final JsonValueWriter writeField(Object value, String name) throws IOException {
        // With ignoreNullValues set, a null value omits the field entirely, name included, so a
        // map entry a=null produces nothing. Otherwise the name is written followed by a JSON
        // null.
        if (this.ignoreNullValues) {
            if (value == null) {
                return this;
            }
            checkActive();
            this.writer.name(name);
            writeValue(value);
            return this;
        }
        checkActive();
        this.writer.name(name);
        if (value == null) {
            this.writer.nullValue();
            return this;
        }
        writeValue(value);
        return this;
    }

    /**
     * Only logs when the context is inactive; it does not stop the write that follows.
     */
    public final void checkActive() {
        if (this.active) {
        } else {
            Logger2.error("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
