/*
 * A Node subclass whose equality adds only a type check to Node's own and whose hash scales
 * Node's.
 */
package app.support;

public final class ParamKey extends Node {
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !(other instanceof ParamKey) || !super.equals(other)) return false;
        ParamKey that = (ParamKey) other;
        return true;
    }

    @Override
    public final int hashCode() {
        // 961 is 31 squared, and int multiplication wraps on overflow.
        return super.hashCode() * 961;
    }

    public ParamKey(DialState owner) {
        super(owner);
    }
}
