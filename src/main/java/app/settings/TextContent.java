/*
 * Wraps a single resource id as a PagerHelper value. Equality and hashCode depend on the id alone,
 * so two instances with the same id are interchangeable as map or set keys.
 */
package app.settings;

import app.text.TextTemplates;

public final class TextContent implements PagerHelper {
    public final int resId;

    public TextContent(int resId) {
        this.resId = resId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextContent)) {
            return false;
        }
        return this.resId == ((TextContent) obj).resId;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.resId);
    }

    @Override
    public String toString() {
        return TextTemplates.wrapInt(this.resId, "TextContent(resId=", ")");
    }
}
