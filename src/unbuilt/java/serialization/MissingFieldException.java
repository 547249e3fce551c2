/*
 * Builds a readable message from the serial name and the list of absent fields, and keeps that
 * list for callers to inspect.
 */
package serialization;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.support.ObjectUtils;

/**
 * Reports required fields that were missing for a serial name.
 */
public final class MissingFieldException extends SerializationException {
    public final List missingFields;

    public MissingFieldException(String serialName, ArrayList fields) {
        // With exactly one field the message is "Field 'a' is required for type with serial name
        // 'S', but it was missing". Any other count, including none, uses the plural form with the
        // list printed, as in "Fields [a, b] are required...". A null serialName throws
        // NullPointerException before any message is built.
        super(Objects.requireNonNull(serialName) != null && fields.size() == 1 ? ObjectUtils.appendAll(new StringBuilder("Field '"), (String) fields.get(0), "' is required for type with serial name '", serialName, "', but it was missing") : "Fields " + fields + " are required for type with serial name '" + serialName + "', but they were missing", (Throwable)null);
        this.missingFields = fields;
    }

    public MissingFieldException(List missingFields, String message, MissingFieldException cause) {
        super(message, cause);
        // This constructor rejects a null list, and the given message and cause are used
        // unchanged.
        this.missingFields = Objects.requireNonNull(missingFields);
    }
}
