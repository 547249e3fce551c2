/*
 * Immutable pair of a string tag and an Android Resources object, compared and hashed by both
 * fields, so instances holding equal values act as the same map key.
 */
package app.di;

import android.content.res.Resources;

public final class LocalizedCache {

    public final String tag;

    public final Resources resources;

    public LocalizedCache(String tag, Resources resources) {
        this.tag = tag;
        this.resources = resources;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalizedCache)) {
            return false;
        }
        LocalizedCache localizedCache = (LocalizedCache) obj;
        // Both fields are dereferenced without a null check, so a null tag on this side or a null
        // resources value throws NullPointerException.
        return tag.equals(localizedCache.tag) && resources.equals(localizedCache.resources);
    }

    @Override
    public final int hashCode() {
        // This is 31 * tag.hashCode() + resources.hashCode(), which matches equals because both
        // fields feed both methods.
        return resources.hashCode() + (this.tag.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LocalizedCache(tag=" + this.tag + ", resources=" + this.resources + ")";
    }
}
