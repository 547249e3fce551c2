/*
 * Immutable Parcelable named attribute that holds at most one value, a Long, a Double or a String,
 * with a timestamp and a session id. The value constructor sorts an Object into the matching field
 * and sets type to 2. The field-by-field constructor takes each value directly, and the
 * AttributeSpec constructor delegates to the value constructor. getValue returns whichever field
 * is set, and writeToParcel hands the whole object to ParcelCreator.writeAttribute.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import base.AbstractExtension;

public final class UserAttribute extends AbstractExtension {
    public static final Parcelable.Creator<UserAttribute> CREATOR = new creators.ParcelCreator(27);

    public final String name;

    public final long timestamp;
    public final Long longValue;

    public final Double doubleValue;

    public final String stringValue;

    public final String sessionId;

    public final int type;

    public UserAttribute(long timestamp, Object value, String name, String sessionId) {
        super(0);
        // The name is checked before any field is assigned.
        checks.Arguments.checkNotEmpty(name);
        this.type = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.sessionId = sessionId;
        // A null value leaves all three value fields null, so getValue later returns null.
        if (value == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
            return;
        }
        if (value instanceof Long) {
            this.longValue = (Long) value;
            this.doubleValue = null;
            this.stringValue = null;
            return;
        }
        if (value instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String) value;
            return;
        }
        if (value instanceof Double) {
            this.longValue = null;
            this.doubleValue = (Double) value;
            this.stringValue = null;
        } else {
            // Any other type, such as Integer or Float, is logged, and construction ends by
            // throwing.
            logging.Logger2.error("User attribute given of un-supported type");
            throw null;
        }
    }

    /**
     * At most one field is set by the value constructor, but the full constructor can set several;
     * the checks run in the order Long, then Double, then String.
     */
    public final Object getValue() {
        Long longValue = this.longValue;
        if (longValue != null) {
            return longValue;
        }
        Double doubleValue = this.doubleValue;
        if (doubleValue != null) {
            return doubleValue;
        }
        String stringValue = this.stringValue;
        if (stringValue != null) {
            return stringValue;
        }
        return null;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        creators.ParcelCreator.writeAttribute(this, parcel);
    }

    public UserAttribute(int type, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String sessionId, Double doubleValue) {
        super(0);
        this.type = type;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        // Type 1 stored doubles as floats.
        this.doubleValue = type == 1 ? floatValue != null ? Double.valueOf(floatValue.doubleValue()) : null : doubleValue;
        this.stringValue = stringValue;
        this.sessionId = sessionId;
    }

    public UserAttribute(AttributeSpec attributeSpec) {
        this(attributeSpec.timestamp, attributeSpec.value, attributeSpec.name, attributeSpec.sessionId);
    }
}
