/*
 * Fixed key/value pair: both fields are final and set by the constructor, and setValue throws
 * UnsupportedOperationException instead of changing anything.
 */
package app.media;

import java.io.Serializable;

public final class ImmutableEntry extends DialController implements Serializable {
    public final Object key;
    public final Object value;

    /**
     * Passes 0 to the DialController constructor; neither argument is checked for null.
     */
    public ImmutableEntry(Object key, Object value) {
        super(0);
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }
}
