/*
 * Joins namespace and key with a pipe: ("chips", "7") gives "chips|7".
 */
package app.database;

import org.jetbrains.annotations.NotNull;

public final class CacheKeys {

    @NotNull
    public static String compose(@NotNull String namespace, @NotNull String key) {
        return namespace + "|" + key;
    }
}
