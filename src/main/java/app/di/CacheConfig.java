/*
 * Builds the value from ContentState case 20 once, at class load; MainContentLambda hands it to
 * ProvideStoreOwner.
 */
package app.di;

import app.chat.ContentState;

public abstract class CacheConfig {
    public static final int STABLE_FLAGS = 0;
    public static final int GROUP_FLAGS = 0;
    public static final u2.c_2 cache;

    static {
        ContentState content = new ContentState(20);
        cache = new u2.c_2(content, false, -2109255346);
    }
}
