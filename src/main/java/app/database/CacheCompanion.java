package app.database;

/**
 * Holds no members; it exists only as the type of AppCacheDao.Companion.
 */
public final class CacheCompanion {
}
