/*
 * Checked exception carrying only a message; TypedCreator catches it from the parse call in type
 * 0.
 */
package fido.extension;

public final class InvalidDataException extends Exception {
    public InvalidDataException(String str) {
        super(str);
    }
}
