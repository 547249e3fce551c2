/*
 * Exposes an integer code that JsonValueWriter writes instead of an enum's name.
 */
package app.json;

public interface IntCodeProvider {
    int getCode();
}
