/*
 * Pairs a resource id with a click action as a PagerHelper value. Two instances are equal only
 * when both the id and the action are equal, and hashCode mixes the same two fields.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LinkContent implements PagerHelper {
    public final Function0<Unit> onClick;
    public final int resId;

    public LinkContent(int resId, Function0<Unit> onClick) {
        this.resId = resId;
        this.onClick = onClick;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkContent)) {
            return false;
        }
        LinkContent linkContent = (LinkContent) obj;
        return this.resId == linkContent.resId && this.onClick.equals(linkContent.onClick);
    }

    @Override
    public int hashCode() {
        // For example, resId 5 gives 155 plus the action's hash.
        return this.onClick.hashCode() + (Integer.hashCode(this.resId) * 31);
    }

    @Override
    public String toString() {
        return "LinkContent(resId=" + this.resId + ", onClick=" + this.onClick + ")";
    }
}
