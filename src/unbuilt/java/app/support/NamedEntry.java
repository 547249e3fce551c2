/*
 * Pairs a name with a navigation argument value, both fixed at construction.
 */
package app.support;

public final class NamedEntry {
    public final String name;
    public final NavArgumentValue value;

    public NamedEntry(String name, NavArgumentValue value) {
        this.name = name;
        this.value = value;
    }
}
