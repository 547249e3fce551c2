/*
 * Immutable pair of a key string and a value string. DEFAULT is a single shared
 * ClassificationHolder created when the class loads.
 */
package app.state;

public final class NameValuePair
{
    public final String key;

    public final String value;

    public static final ClassificationHolder DEFAULT = new ClassificationHolder();

    public NameValuePair(String key, String value)
    {
        this.key = key;
        this.value = value;
    }
}
