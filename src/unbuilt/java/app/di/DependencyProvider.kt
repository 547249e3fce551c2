package app.di

import android.app.ActivityManager
import com.zalnemex.pokerx.data.local.PokerXDatabase
import com.zalnemex.pokerx.data.network.ApiService
import app.sessionstats.SessionReportBuilder
import app.sessionstats.SessionSummaryBuilder
import app.sessionstats.SessionTrackerChartGenerator
import app.sessionstats.SessionTrackerReportGenerator
import app.core.AppReviewConfig
import app.core.AppReviewManager
import app.core.AppleMapKitTokenManager
import app.core.AuthenticationManager
import app.core.ChatRepository
import app.core.MediaUploader
import app.core.MediaUploader2
import app.core.SubscriptionManager
import app.core.SubscriptionRepository
import app.core.UserMetricManager
import hm.HeaderInterceptor
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.j0
import kotlin.text.StringsKt
import retrofit2.Retrofit
import app.database.PreferencesManager
import app.database.SecurePrefsManager
import app.api.ApiClient
import app.auth3.TokenRefreshInterceptor
import app.cache.AppCacheRepository
import app.repository.SessionTrackerChartRepository
import app.repository.SessionTrackerCurrencyRepository
import app.repository.SessionTrackerLocationRepository
import app.repository.SessionTrackerReportReadRepository
import app.repository.SessionTrackerReportRepository
import app.repository.SessionTrackerSessionRepository
import app.repository.SessionTrackerSettingRepository
import app.repository.SessionTrackerStakeRepository
import app.repository.SessionTrackerTournamentRepository
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Objects

/**
 * Provider for one binding of AppComponent, picked by index; each instance serves exactly one
 * index, and an unknown index throws AssertionError from get().
 */
class DependencyProvider(
    val scope: AppComponent,
    val index: Int,
) : hk.c_2<Any> {

    /**
     * Every call builds a new object for its index; whether results are shared depends on how the
     * component wraps this provider, not on this method.
     */
    override fun get(): Any? {
        with(scope) {
            return when (index) {
                0 -> PreferencesManager(module.context, apiClientProvider.get())
                1 -> ne.z5_2.a(xj.f5_2(4))
                2 -> AuthenticationManager(
                    context = module.context,
                    preferencesManager = preferencesManagerProvider.get(),
                    securePrefsManager = securePrefsManagerProvider.get(),
                    database = pokerXDatabaseProvider.get(),
                    chatRepository = chatRepositoryProvider.get(),
                    userMetricManager = userMetricManagerProvider.get(),
                    subscriptionManager = subscriptionManagerProvider.get(),
                    scope = coroutineLauncherProvider.get(),
                )
                3 -> SecurePrefsManager(module.context)
                4 -> {
                    // Builds the Room database for "pokerx.db"; the builder steps are expanded inline.
                    val context = module.context
                    // A null or empty name is rejected here and the builder falls through to the
                    // error at the end of this branch instead of opening a file.
                    if (!StringsKt.F("pokerx.db")) {
                        val migrationContainer = mb.b(9)
                        val migrationNotRequiredFrom = LinkedHashSet<Int>()
                        val migrationVersions = LinkedHashSet<Int>()
                        val databaseClass = j0.a(PokerXDatabase::class.java)
                        // Both sets start empty, so this consistency check never finds a clash as
                        // configured; it only matters once migrations or destructive fallback
                        // versions are added.
                        if (!migrationVersions.isEmpty()) {
                            for (version in migrationVersions) {
                                if (migrationNotRequiredFrom.contains(version)) {
                                    p6.a_2.m(
                                        nc.a_2.k(
                                            version,
                                            "Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: ",
                                        )
                                    )
                                    return null
                                }
                            }
                        }
                        val openHelperFactory = le.t_2(1)
                        val systemService = context.getSystemService("activity")
                        val activityManager = if (systemService is ActivityManager) systemService else null
                        // WAL is used only when the ActivityManager is available and the device is
                        // not low-RAM; otherwise the journal falls back to TRUNCATE.
                        val journalMode = if (activityManager != null && !activityManager.isLowRamDevice) {
                            p9.r_2.WRITE_AHEAD_LOGGING
                        } else {
                            p9.r_2.TRUNCATE
                        }
                        // The same executor serves both queries and transactions, so
                        // configuration.h and configuration.i refer to one executor.
                        val ioExecutor = p.b.c
                        val configuration = p9.b(
                            context, "pokerx.db", openHelperFactory, migrationContainer, ArrayList(), false,
                            journalMode, ioExecutor, ioExecutor, null, false, true, migrationNotRequiredFrom,
                            null, null, null, ArrayList(), ArrayList(), true, null, null,
                        )
                        val klass = databaseClass.d()
                        val packageName = klass.getPackage()?.name ?: ""
                        val canonicalName = klass.canonicalName
                        // The generated class name drops the package prefix and replaces
                        // nested-class dots with underscores, e.g. "a.b.Outer.Db" in package "a.b"
                        // becomes "Outer_Db_Impl".
                        val implSimpleName = (
                            if (packageName.length != 0) canonicalName.substring(packageName.length + 1) else canonicalName
                            ).replace('.', '_')
                        val implName = implSimpleName + "_Impl"
                        val instance = try {
                            // Reflection requires the generated _Impl class to keep its
                            // no-argument constructor; a missing class surfaces as a
                            // RuntimeException rather than a null result.
                            val implClass = Class.forName(
                                if (packageName.length == 0) implName else "$packageName.$implName",
                                true,
                                klass.classLoader,
                            )
                            implClass.getDeclaredConstructor().newInstance()
                        } catch (e: ClassNotFoundException) {
                            throw RuntimeException(
                                "Cannot find implementation for " + klass.canonicalName + ". " + implName +
                                    " does not exist. Is Room annotation processor correctly configured?",
                                e,
                            )
                        } catch (e: IllegalAccessException) {
                            r7.b.n(d0.w1_2.i(klass, StringBuilder("Cannot access the constructor ")), e)
                            return null
                        } catch (e: InstantiationException) {
                            r7.b.n(d0.w1_2.i(klass, StringBuilder("Failed to create an instance of ")), e)
                            return null
                        }
                        // The flag is set before the open helper is requested, so it is already in
                        // place when d() runs.
                        val roomDatabase = instance as p9.s_2
                        roomDatabase.k = true
                        val openHelper = try {
                            roomDatabase.d()
                        } catch (e: jk.p_2) {
                            null
                        }
                        // With no open helper the driver-based path is taken; that path always
                        // ends in a NullPointerException here, so only the helper path returns a
                        // database.
                        if (openHelper == null) {
                            val driverFactory = k4.f0_2(roomDatabase, 29)
                            val transactionCall = nj.m3_2(
                                2, roomDatabase, p9.t_2::class.java, "compatTransactionCoroutineExecute",
                                "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                                1, 11,
                            )
                            p9.p_2(configuration, driverFactory, transactionCall)
                            throw NullPointerException()
                        }
                        val transactionCall = nj.m3_2(
                            2, roomDatabase, p9.t_2::class.java, "compatTransactionCoroutineExecute",
                            "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                            1, 12,
                        )
                        roomDatabase.e = p9.p_2(configuration, openHelper, transactionCall)
                        // This runs after the connection manager is stored in e, so c() can
                        // already use it.
                        roomDatabase.f = roomDatabase.c()
                        val autoMigrationSpecs = LinkedHashMap<kotlin.jvm.internal.i_2, Any?>()
                        val requiredSpecClasses = roomDatabase.f()
                        val providedSpecs = configuration.n
                        val providedSpecCount = providedSpecs.size
                        val usedSpecs = BooleanArray(providedSpecCount)
                        for (requiredSpec in requiredSpecClasses) {
                            val specClass = requiredSpec as kotlin.jvm.internal.i_2
                            var foundIndex = -1
                            // Specs are searched from the end, so when several match, the last one
                            // supplied wins.
                            for (position in providedSpecs.size - 1 downTo 0) {
                                if (specClass.g(providedSpecs[position])) {
                                    usedSpecs[position] = true
                                    foundIndex = position
                                    break
                                }
                            }
                            // Every required auto-migration spec must be supplied, or the build
                            // stops and returns null.
                            if (foundIndex < 0) {
                                d9.c_2.p(
                                    "A required auto migration spec (",
                                    specClass.e(),
                                    ") is missing in the database configuration.",
                                )
                                return null
                            }
                            autoMigrationSpecs[specClass] = providedSpecs[foundIndex]
                        }
                        // Any supplied spec that no required spec claimed aborts the build, so the
                        // provided list must match the required set exactly.
                        for (position in providedSpecs.size - 1 downTo 0) {
                            if (position >= providedSpecCount || !usedSpecs[position]) {
                                p6.a_2.i("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.")
                                return null
                            }
                        }
                        val autoMigrations = roomDatabase.b(autoMigrationSpecs).iterator()
                        // The database is finished only when there are no auto migrations; if any
                        // exist, the branch after this block returns null.
                        if (!autoMigrations.hasNext()) {
                            val requiredConverters = roomDatabase.g()
                            val providedConverters = configuration.m
                            val usedConverters = BooleanArray(providedConverters.size)
                            for (entry in requiredConverters.entries) {
                                val daoClass = entry.key as kotlin.jvm.internal.i_2
                                for (converterClass in entry.value as List<kotlin.jvm.internal.i_2>) {
                                    var foundIndex = -1
                                    // As with specs, converter lookup scans backwards so the last
                                    // matching converter is chosen and recorded in j.
                                    for (position in providedConverters.size - 1 downTo 0) {
                                        if (converterClass.g(providedConverters[position])) {
                                            usedConverters[position] = true
                                            foundIndex = position
                                            break
                                        }
                                    }
                                    // A missing converter throws instead of returning null, unlike
                                    // the other configuration checks here.
                                    if (foundIndex < 0) {
                                        throw IllegalArgumentException(
                                            "A required type converter (" + converterClass.e() + ") for " + daoClass.e() +
                                                " is missing in the database configuration."
                                        )
                                    }
                                    roomDatabase.j.put(converterClass, providedConverters[foundIndex])
                                }
                            }
                            // Unused converters abort the build, keeping the provided list equal
                            // to what the DAOs require.
                            for (position in providedConverters.size - 1 downTo 0) {
                                if (!usedConverters[position]) {
                                    hc.e_2.i(
                                        "Unexpected type converter ",
                                        providedConverters[position],
                                        ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.",
                                    )
                                    return null
                                }
                            }
                            roomDatabase.c = configuration.h
                            val transactionExecutor = configuration.i
                            // The transaction executor is wrapped before either coroutine context
                            // is built, because both contexts read c and d.
                            roomDatabase.d = oh.n_2(transactionExecutor)
                            val queryExecutor = roomDatabase.c
                            if (queryExecutor == null) {
                                Intrinsics.f("internalQueryExecutor")
                                throw NullPointerException()
                            }
                            // The database scope runs on the query executor; b below reuses that
                            // context but swaps in the transaction executor.
                            val databaseScope = kl.c0_2.b(
                                kotlin.coroutines.e_2.c(kl.c0_2.k(queryExecutor), kl.c0_2.c())
                            )
                            roomDatabase.a = databaseScope
                            val baseContext = databaseScope.d
                            val wrappedTransactionExecutor = roomDatabase.d
                            if (wrappedTransactionExecutor == null) {
                                Intrinsics.f("internalTransactionExecutor")
                                throw NullPointerException()
                            }
                            roomDatabase.b = baseContext.u(kl.c0_2.k(wrappedTransactionExecutor))
                            roomDatabase.h = configuration.f
                            val connectionManager = roomDatabase.e
                            if (connectionManager == null) {
                                Intrinsics.f("connectionManager")
                                throw NullPointerException()
                            }
                            // These loops walk the helper delegation chain looking for specific
                            // helper types; their results are not stored.
                            var helper = connectionManager.h as z9.a_2?
                            while (helper != null && helper !is s9.b) {
                                helper = if (helper is p9.c_2) helper.e() else null
                            }
                            val otherConnectionManager = roomDatabase.e
                            if (otherConnectionManager == null) {
                                Intrinsics.f("connectionManager")
                                throw NullPointerException()
                            }
                            var otherHelper = otherConnectionManager.h as z9.a_2?
                            while (otherHelper != null && otherHelper !is s9.a_2) {
                                otherHelper = if (otherHelper is p9.c_2) otherHelper.e() else null
                            }
                            // This is the only path that returns a built database.
                            return roomDatabase as PokerXDatabase
                        }
                        autoMigrations.next()
                        hc.e_2.j()
                        return null
                    }
                    p6.a_2.i("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
                    null
                }
                5 -> ChatRepository(
                    context = module.context,
                    apiService = apiServiceProvider.get(),
                    scope = coroutineLauncherProvider.get(),
                    preferencesManager = preferencesManagerProvider.get(),
                )
                // ApiService is created from the shared Retrofit, so it inherits the JSON
                // converter and the OkHttp client from index 7.
                6 -> retrofitProvider.get().create(ApiService::class.java)
                7 -> {
                    val okHttpClient = okHttpClientProvider.get()
                    val apiClient = apiClientProvider.get()
                    val builder = Retrofit.Builder()
                        .baseUrl(System.getProperty("pokerx.backend.url") ?: "https://api.cardroom.example")
                        .client(okHttpClient)
                    val mediaType = me.c2_2.a("application/json")
                    val serializer = ch.c_2(apiClient, 13)
                    // The JSON converter uses the serializer built from apiClient, so responses
                    // decode through ApiClient's configuration.
                    builder.addConverterFactory(ei.a_2(mediaType, serializer)).build()
                }
                8 -> {
                    val securePrefsManager = securePrefsManagerProvider.get()
                    val tokenRefreshInterceptor = tokenRefreshInterceptorProvider.get()
                    val builder = cm.y_2()
                    val headerInterceptor = HeaderInterceptor(securePrefsManager)
                    // Order matters: headers are added before the token refresh interceptor runs,
                    // so a refreshed retry sees the same header setup.
                    val interceptors = builder.c
                    interceptors.add(headerInterceptor)
                    interceptors.add(tokenRefreshInterceptor)
                    // Connect timeout 45 s, read and write timeouts 60 s each.
                    builder.r = dm.b.b(45L)
                    builder.s = dm.b.b(60L)
                    builder.t = dm.b.b(60L)
                    cm.z(builder)
                }
                9 -> {
                    val securePrefsManager = securePrefsManagerProvider.get()
                    val apiClient = apiClientProvider.get()
                    // Lazy handles defer creating the delegate and UserMetricManager until a
                    // session callback fires, avoiding a construction cycle with the network
                    // stack.
                    val delegateLazy = hk.b(Objects.requireNonNull(delegateFactory))
                    val userMetricProvider = userMetricManagerProvider
                    // An existing lazy provider is reused rather than wrapped a second time.
                    val userMetricManagerLazy = if (userMetricProvider is hk.b<*>) {
                        userMetricProvider
                    } else {
                        hk.b(Objects.requireNonNull(userMetricProvider))
                    }
                    TokenRefreshInterceptor(
                        securePrefsManager = securePrefsManager,
                        apiClient = apiClient,
                        onSessionInvalid = r1.t_2(27, delegateLazy, userMetricManagerLazy),
                        onForceLogout = oa.b(delegateLazy, 27),
                    )
                }
                10 -> UserMetricManager(
                    apiService = apiServiceProvider.get(),
                    preferencesManager = preferencesManagerProvider.get(),
                    chatRepository = chatRepositoryProvider.get(),
                    scope = coroutineLauncherProvider.get(),
                )
                // Shared app-wide coroutine scope injected as the scope of the managers above.
                11 -> kl.c0_2.b(
                    kotlin.coroutines.e_2.c(kl.c0_2.c(), kl.m0_2.a),
                )
                12 -> SubscriptionManager(
                    context = module.context,
                    apiService = apiServiceProvider.get(),
                    scope = coroutineLauncherProvider.get(),
                    preferencesManager = preferencesManagerProvider.get(),
                )
                13 -> AppCacheRepository(
                    dao = appCacheDaoProvider.get(),
                    apiClient = apiClientProvider.get(),
                )
                14 -> {
                    // DAO accessors are checked by ne.v8_2.a before being handed out; the same
                    // pattern repeats for each DAO below.
                    val appCacheDao = pokerXDatabaseProvider.get().appCacheDao()
                    ne.v8_2.a(appCacheDao)
                    appCacheDao
                }
                15 -> MediaUploader2(
                    context = module.context,
                    apiService = apiServiceProvider.get(),
                )
                16 -> MediaUploader(
                    context = module.context,
                    apiClient = apiClientProvider.get(),
                )
                17 -> SubscriptionRepository(apiService = apiServiceProvider.get())
                // ApiClient takes its own provider as a dependency, so the component must hand out
                // a lazily bound or scoped instance to avoid endless recursion.
                18 -> ApiClient(
                    securePrefsManager = securePrefsManagerProvider.get(),
                    tokenRefreshInterceptor = tokenRefreshInterceptorProvider.get(),
                    apiClient = apiClientProvider.get(),
                )
                19 -> SessionTrackerSessionRepository(sessionDaoProvider.get())
                20 -> {
                    val sessionDao = pokerXDatabaseProvider.get().sessionDao()
                    ne.v8_2.a(sessionDao)
                    sessionDao
                }
                21 -> SessionTrackerCurrencyRepository(sessionReportStoreProvider.get())
                22 -> {
                    val currencyDao = pokerXDatabaseProvider.get().currencyDao()
                    ne.v8_2.a(currencyDao)
                    currencyDao
                }
                23 -> SessionTrackerLocationRepository(sessionRecapStoreProvider.get())
                24 -> {
                    val locationDao = pokerXDatabaseProvider.get().locationDao()
                    ne.v8_2.a(locationDao)
                    locationDao
                }
                25 -> SessionTrackerTournamentRepository(syncStateDaoProvider.get())
                26 -> {
                    val reportReadDao = pokerXDatabaseProvider.get().reportReadDao()
                    ne.v8_2.a(reportReadDao)
                    reportReadDao
                }
                27 -> SessionTrackerStakeRepository(replayQueueDaoProvider.get())
                28 -> {
                    val chartDao = pokerXDatabaseProvider.get().chartDao()
                    ne.v8_2.a(chartDao)
                    chartDao
                }
                29 -> SessionTrackerSettingRepository(pendingSessionDaoProvider.get())
                30 -> {
                    val settingDao = pokerXDatabaseProvider.get().settingDao()
                    ne.v8_2.a(settingDao)
                    settingDao
                }
                31 -> AppReviewManager(
                    sessionTrackerSessionRepository = sessionTrackerSessionRepositoryProvider.get(),
                    preferencesManager = preferencesManagerProvider.get(),
                    config = appReviewConfigProvider.get(),
                )
                32 -> AppReviewConfig()
                33 -> SessionSummaryBuilder(
                    preferencesManager = preferencesManagerProvider.get(),
                    sessionTrackerSettingRepository = sessionTrackerSettingRepositoryProvider.get(),
                    sessionTrackerCurrencyRepository = sessionTrackerCurrencyRepositoryProvider.get(),
                    sessionTrackerSessionRepository = sessionTrackerSessionRepositoryProvider.get(),
                    sessionTrackerLocationRepository = sessionTrackerLocationRepositoryProvider.get(),
                    sessionTrackerStakeRepository = sessionTrackerStakeRepositoryProvider.get(),
                    sessionTrackerTournamentRepository = sessionTrackerTournamentRepositoryProvider.get(),
                )
                34 -> SessionTrackerReportGenerator(
                    context = module.context,
                    apiClient = apiClientProvider.get(),
                    sessionTrackerCurrencyRepository = sessionTrackerCurrencyRepositoryProvider.get(),
                    sessionTrackerSessionRepository = sessionTrackerSessionRepositoryProvider.get(),
                    sessionTrackerLocationRepository = sessionTrackerLocationRepositoryProvider.get(),
                    sessionTrackerStakeRepository = sessionTrackerStakeRepositoryProvider.get(),
                    sessionTrackerTournamentRepository = sessionTrackerTournamentRepositoryProvider.get(),
                )
                35 -> SessionTrackerChartGenerator(
                    context = module.context,
                    apiClient = apiClientProvider.get(),
                    sessionTrackerCurrencyRepository = sessionTrackerCurrencyRepositoryProvider.get(),
                    sessionTrackerSessionRepository = sessionTrackerSessionRepositoryProvider.get(),
                    sessionTrackerStakeRepository = sessionTrackerStakeRepositoryProvider.get(),
                    sessionTrackerLocationRepository = sessionTrackerLocationRepositoryProvider.get(),
                )
                36 -> SessionReportBuilder(
                    context = module.context,
                    preferencesManager = preferencesManagerProvider.get(),
                    sessionTrackerSettingRepository = sessionTrackerSettingRepositoryProvider.get(),
                    sessionTrackerCurrencyRepository = sessionTrackerCurrencyRepositoryProvider.get(),
                    sessionTrackerSessionRepository = sessionTrackerSessionRepositoryProvider.get(),
                    sessionTrackerLocationRepository = sessionTrackerLocationRepositoryProvider.get(),
                    sessionTrackerStakeRepository = sessionTrackerStakeRepositoryProvider.get(),
                    sessionTrackerReportReadRepository = sessionTrackerReportReadRepositoryProvider.get(),
                )
                37 -> SessionTrackerReportReadRepository(reportReadDaoProvider.get())
                38 -> {
                    val reportDao = pokerXDatabaseProvider.get().reportDao()
                    ne.v8_2.a(reportDao)
                    reportDao
                }
                39 -> SessionTrackerReportRepository(sessionLiveStoreProvider.get())
                40 -> {
                    val tournamentDao = pokerXDatabaseProvider.get().tournamentDao()
                    ne.v8_2.a(tournamentDao)
                    tournamentDao
                }
                41 -> SessionTrackerChartRepository(sessionChartStoreProvider.get())
                42 -> {
                    val stakeDao = pokerXDatabaseProvider.get().stakeDao()
                    ne.v8_2.a(stakeDao)
                    stakeDao
                }
                43 -> AppleMapKitTokenManager(apiService = apiServiceProvider.get())
                else -> throw AssertionError(index)
            }
        }
    }
}
