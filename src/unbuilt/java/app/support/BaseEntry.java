/*
 * An abstract entry that passes its flag to CommentItemUpdate and asks subclasses for a value and
 * its children.
 */
package app.support;

import java.util.List;

public abstract class BaseEntry extends CommentItemUpdate {
    public BaseEntry(boolean initialValue) {
        super(initialValue);
    }

    public abstract Object getValue();

    public abstract List childrenOf(Object value);
}
