package app.database;

import java.util.Collections;
import java.util.List;

import kotlin.reflect.KClass;

/**
 * The type of AppCacheDao.Companion; lists the type converters the DAO needs, which are none.
 */
public final class CacheCompanion {
    public final List<KClass<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
