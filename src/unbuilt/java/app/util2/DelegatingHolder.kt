/*
 * Wraps one untyped delegate, whose concrete type follows from an integer kind, and implements
 * many unrelated interfaces by casting that delegate to the type each method needs. Constructors
 * set kind and delegate together. accept and clone branch on kind, while most other methods just
 * forward to the cast delegate, so a method called on an instance holding another delegate type
 * fails at the cast. Helpers build media track labels, convert stack traces to Sentry frames,
 * check database names, decode parcel values and keep one lazily created shared instance under a
 * class lock.
 */
package app.util2

import app.viewmodel.h0_2
import app.viewmodel.t_2
import app.viewmodel.u_2
import app.viewmodel.y2_2
import app.viewmodel.y_2
import app.viewmodel.z2_2
import app.delegates.r1_2
import android.content.Context
import android.content.res.Resources
import android.graphics.Region
import android.media.Image
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.text.TextUtils
import android.util.Base64
import android.util.Size
import android.view.Surface
import b0.e1_2
import b0.r0_2
import c7.o_2
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.internal.measurement.h4_2
import com.google.android.gms.tasks.Task
import com.zalnemex.pokerx.R
import d0.a1_2
import d0.t0_2
import d0.u1_2
import app.coroutine.s2_2
import fido.extension.v_2
import app.crash.m_2
import animation.l
import app.flow.mapping.c1_2
import app.flow.mapping.d1_2
import app.flow.mapping.k0_2
import app.flow.mapping.v0_2
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.android.core.l0_2
import io.sentry.android.core.n0_2
import io.sentry.android.core.s0_2
import io.sentry.b0_2
import io.sentry.k2_2
import io.sentry.protocol.z
import io.sentry.y3_2
import io.sentry.z3_2
import java.io.File
import java.nio.ByteBuffer
import java.util.Collections
import java.util.Locale
import java.util.concurrent.Executor
import app.util2.b
import ke.l1_2
import app.actions.k_2
import app.media.kf_2
import app.media.lg_2
import nl.o0_2
import nl.z0_2
import org.json.JSONException
import w4.p_2

/**
 * Kind and delegate must match: each interface method assumes a fixed delegate type, so callers
 * must only use the methods meant for the kind they built.
 */
class DelegatingHolder : u_2, y2_2, g0.c_2, y9.b, t0_2, cg.a_2, a1_2, pd.i_2, ue.f_2, f1.b, g0.a_2, l, z3_2,
    io.sentry.featureflags.b {

    /**
     * Fixed at construction; accept uses it to choose a binder protocol, and clone uses it to
     * decide whether cloning is allowed.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the wrapped object, or null for kinds with no default delegate; casts throughout the
     * class depend on its runtime type.
     */
    @JvmField
    var delegate: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        // Only these kinds create a delegate by default; every other kind starts with null until a
        // secondary constructor assigns one.
        when (kind) {
            8  -> delegate = am.f_2(1)
            13 -> { /* no delegate for this variant */ }
            16 -> delegate = o0_2.b(d1_2.b)
            18 -> delegate = k_2.w(false)
            22 -> delegate = Region()
            27 -> delegate = l0_2(k2_2.d)
            28 -> delegate = Handler(Looper.getMainLooper())
            29 -> delegate = io.sentry.util.a_2()
            else -> delegate = null
        }
    }

    constructor(owner: od.f_2, value: rd.a_2, kind: Int) {
        this.kind = kind
        this.delegate = value
    }

    /**
     * Starts as kind 0 with a null delegate, then replaces it with the store built from the
     * context.
     */
    constructor(context: Context) : this(0) {
        val store = b.a(context)
        this.delegate = store
        store.b()
        // Reads the stored default account name and, when one exists, parses the options saved
        // under a key derived from it; a JSONException from malformed JSON is swallowed, so
        // construction still succeeds.
        val accountName = store.d("defaultGoogleSignInAccount")
        if (!TextUtils.isEmpty(accountName)) {
            val json = store.d(b.f("googleSignInOptions", accountName))
            if (json != null) {
                try {
                    GoogleSignInOptions.b(json)
                } catch (ignored: JSONException) {
                }
            }
        }
    }

    constructor(config: z9.a_2) : this(6) {
        this.delegate = config
    }

    constructor(resources: Resources) : this(19) {
        this.delegate = resources
    }

    constructor(data: String) : this(21) {
        // Restores a parcel from Base64 text and rewinds it to position 0, so readAdjustedLong and
        // readUnitValue start at the first byte.
        val parcel = Parcel.obtain()
        this.delegate = parcel
        val bytes = Base64.decode(data, 0)
        parcel.unmarshall(bytes, 0, bytes.size)
        parcel.setDataPosition(0)
    }

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    constructor(primary: Float, secondary: Float, threshold: t_2?) : this(2) {
        // With a threshold the result is a kind 1 holder with one spec per index; otherwise nh.c_2
        // is used with the same two floats. Either way it is wrapped in z2_2.
        val animations: u_2 = if (threshold != null) DelegatingHolder(threshold, primary, secondary) else nh.c_2(primary, secondary)
        this.delegate = z2_2(animations)
    }

    constructor(threshold: t_2, primary: Float, secondary: Float) : this(1) {
        // Builds one h0_2 per index, from 0 to threshold.b() minus 1, each sharing primary and
        // secondary; get(index) later reads this array.
        val count = threshold.b()
        val specs = arrayOfNulls<h0_2>(count)
        for (index in 0 until count) {
            specs[index] = h0_2(primary, secondary, threshold.a(index))
        }
        this.delegate = specs
    }

    companion object {
        @JvmField
        var instance: DelegatingHolder? = null

        @JvmStatic
        fun getInstance(context: Context): DelegatingHolder {
            val appContext = context.applicationContext
            // The first caller creates the instance from the application context; later callers
            // get the same object, and their context is ignored.
            synchronized(DelegatingHolder::class.java) {
                var r: DelegatingHolder? = instance
                if (r == null) {
                    r = DelegatingHolder(appContext)
                    instance = r
                }
                return r
            }
        }

        @JvmStatic
        fun wrapImage(image: r0_2?): e1_2? {
            // Null input gives null; otherwise the image is wrapped with its dimensions as a Size,
            // taking the width from d() and the height from c(), plus a bundle built from its
            // timestamp.
            if (image == null) return null
            val queue = u1_2.b
            val bundle = h0.c_2(p0.g_2(null, queue, image.X().timestamp))
            return e1_2(image, Size(image.d(), image.c()), bundle)
        }

        @JvmStatic
        fun isInApp(
            className: String?,
            includes: List<String>,
            excludes: List<String>
        ): Boolean? {
            // A null or empty name counts as in-app. Includes are checked before excludes, so a
            // class matching both is in-app. For example, "com.app.Foo" with includes ["com.app"]
            // gives true, and a name matching neither list gives null.
            if (className == null || className.isEmpty()) return true
            for (item in includes) if (className.startsWith(item)) return true
            for (item in excludes) if (className.startsWith(item)) return false
            return null
        }
    }

    @Synchronized
    fun clearPreferences() {
        // Runs under this object's monitor and the store's own lock, so the clear cannot
        // interleave with other store users that take that lock.
        val store = delegate as b
        val lock = store.a
        lock.lock()
        try {
            store.b.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    override fun U(bundle: Bundle) {
        val logger = delegate as vf.b
        // Returns early when either list already contains the names used below, or when the bundle
        // carries any key from the allowed list; only then is "_r" set to 1 and a "clx"/"_ae"
        // event posted.
        if (wf.a_2.c.contains("clx") || wf.a_2.b.contains("_ae")) return
        val allowed = wf.a_2.d
        for (i in 0 until allowed.v) {
            if (bundle.containsKey(allowed.get(i) as String)) return
        }
        bundle.putLong("_r", 1L)
        val measurement = logger.a.e as com.google.android.gms.internal.measurement.k1_2
        measurement.a(
            com.google.android.gms.internal.measurement.e1_2(measurement, "clx", "_ae", bundle, true)
        )
    }

    override fun onFailure(e: Throwable) {
        (delegate as r0_2).close()
    }

    override fun onError(e: Throwable) {
        km.d_2.d("ObserverToConsumerAdapter", "Unexpected error in Observable", e)
    }

    override fun onSuccess(result: Any?) {
        // The result is only cast; nothing else happens on success.
        val value: Void? = result as Void?
    }

    override fun n(value: Any?): Task<*> {
        val settings = value as mg.a_2?
        val holder = delegate as r1_2
        // A null settings object is logged and cached reports are skipped. Both paths return
        // kf_2.d(null), so the caller's chain continues either way.
        if (settings == null) {
            n0_2.s("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            return kf_2.d(null)
        }
        val crashlyticsController = holder.i as m_2
        m_2.a(crashlyticsController)
        crashlyticsController.m.q(null, crashlyticsController.e.a)
        crashlyticsController.q.d(null)
        return kf_2.d(null)
    }

    override fun apply(input: Any?): cf.b {
        val function = delegate as r.a_2
        return g0.h_2.c(function.apply_2(input))
    }

    override fun accept(client: Any?, callback: Any?) {
        when (kind) {
            // Builds the request parcel by hand: interface token, callback binder, then 1 to mark
            // a present parcelable before its body. transact uses code 1, readException rethrows a
            // remote failure, and both parcels are recycled even on error.
            12 -> {
                val remote = client as ke.k1_2
                val completion = callback as ue.g_2
                val binder = de.b(completion)
                val service = remote.s() as l1_2
                val request = delegate as v_2
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(service.e)
                parcel.writeStrongBinder(binder)
                parcel.writeInt(1)
                request.writeToParcel(parcel, 0)
                val reply = Parcel.obtain()
                try {
                    service.d.transact(1, parcel, reply, 0)
                    reply.readException()
                } finally {
                    parcel.recycle()
                    reply.recycle()
                }
            }
            20 -> {
                val remote = client as ge.d_2
                val completion = callback as ue.g_2
                val binder = ge.b(completion, 1)
                val service = remote.s() as ge.l
                val request = delegate as id.e_2
                val parcel = service.d()
                parcel.writeStrongBinder(binder)
                ge.g_2.c(parcel, request)
                service.F(parcel, 1)
            }
            else -> {
                val remote = client as he.d_2
                val completion = callback as ue.g_2
                val binder = he.f_2(completion, 0)
                val service = remote.s() as he.e_2
                val request = delegate as ld.f_2
                val parcel = service.c()
                parcel.writeStrongBinder(binder)
                he.c_2.b(parcel, request)
                service.d(parcel, 10)
            }
        }
    }

    override fun a(): Boolean {
        // The cast checks that the delegate is a z2_2 even though the answer is always false.
        delegate as z2_2
        return false
    }

    override fun b(initialValue: t_2, targetValue: t_2, initialVelocity: t_2): Long {
        return (delegate as z2_2).b(initialValue, targetValue, initialVelocity)
    }

    override fun c(): Int {
        return (delegate as h4_2).c()
    }

    override fun clone(): io.sentry.featureflags.b {
        // Only kind 29 can be cloned, and the clone is a fresh kind 29 holder with a new delegate,
        // not a copy of the current one; all other kinds throw CloneNotSupportedException.
        return when (kind) {
            29 -> DelegatingHolder(29)
            else -> throw CloneNotSupportedException()
        }
    }

    override fun close() {
        (delegate as h4_2).close()
    }

    override fun d(): Int {
        return (delegate as h4_2).d()
    }

    override fun e(time: Long, initialValue: t_2, targetValue: t_2, initialVelocity: t_2): t_2 {
        return (delegate as z2_2).e(time, initialValue, targetValue, initialVelocity)
    }

    /**
     * Images from the reader pass through wrapImage, so a null image stays null.
     */
    override fun f(): r0_2? {
        return wrapImage((delegate as h4_2).f())
    }

    override fun g(): io.sentry.protocol.h_2? {
        (delegate as io.sentry.util.a_2).a().close()
        return null
    }

    override fun get(index: Int): a1.e0_2 {
        // Valid only for kind 1 holders; an index outside 0 until threshold.b() throws
        // ArrayIndexOutOfBoundsException.
        return (delegate as Array<h0_2>)[index]
    }

    override fun getSurface(): Surface {
        return (delegate as h4_2).getSurface()
    }

    override fun h(initialValue: t_2, targetValue: t_2, initialVelocity: t_2): t_2 {
        return (delegate as z2_2).h(initialValue, targetValue, initialVelocity)
    }

    override fun i(): Int {
        return (delegate as h4_2).i()
    }

    override fun j() {
        (delegate as h4_2).j()
    }

    override fun k(sink: Any?) {
        (delegate as n5.a_2).accept(sink)
    }

    override fun l(scope: s2_2, start: Float, end: Float, block: Function1<*, *>, continuation: f1.f_2): Any? {
        // The spec starts at 0 and ends at end; the suspension marker is returned unchanged so the
        // coroutine can resume, and any other result is cast to f1.a_2.
        val spec = a1.e_2.b(0.0f, end, 28)
        val result = f1.k_2.a(scope, start, spec, delegate as y_2, block, continuation)
        return if (result === nk.a_2.COROUTINE_SUSPENDED) result else (result as f1.a_2)
    }

    override fun m(name: String): y9.a_2? {
        val config = delegate as z9.a_2
        val dbName = config.databaseName
        // A null name in the config means in-memory: only ":memory:" is accepted, and any other
        // name is reported and gives null. A configured name is compared by its last path segment,
        // so "/data/x/app.db" matches "app.db", while "a.db" against "b.db" throws.
        if (dbName == null) {
            if (name != ":memory:") {
                p6.a_2.m(
                    h9.k0_2.j(
                        "This driver is configured to open an in-memory database but a file-based named '",
                        name, "' was requested."
                    )
                )
                return null
            }
        } else if (dbName != name) {
            val pathSep = '/'
            if (dbName.substringAfterLast(pathSep) != name.substringAfterLast(pathSep)) {
                throw IllegalArgumentException(
                    "This driver is configured to open a database named '" + config.databaseName +
                            "' but '" + name + "' was requested."
                )
            }
        }
        return ba.a_2(config.N())
    }

    override fun o(time: Long, initialValue: t_2, targetValue: t_2, initialVelocity: t_2): t_2 {
        return (delegate as z2_2).o(time, initialValue, targetValue, initialVelocity)
    }

    override fun p(scopes: io.sentry.z0_2, options: SentryOptions): y3_2? {
        android.support.v4.media.session.b.c(scopes, "Scopes are required")
        android.support.v4.media.session.b.c(options, "SentryOptions is required")
        val pathName: String? = (delegate as io.sentry.android.core.p_2).e.cacheDirPath
        // A missing cache path, or one rejected by z3_2.y, is logged as an error and gives null,
        // so no cache-backed transport is built.
        if (pathName == null || !z3_2.y(pathName, options.logger)) {
            options.logger.o(
                SentryLevel.ERROR, "No cache dir path is defined in options."
            )
            return null
        }
        // The transport factory takes its serializer, logger, flush timeout and queue limit from
        // the same options, so changing those options before this call changes the transport.
        val transportFactory =
            b0_2(scopes, options.serializer, options.logger, options.flushTimeoutMillis, options.maxQueueSize)
        val logger: ILogger = options.logger
        return y3_2(logger, pathName, transportFactory, File(pathName))
    }

    override fun r(consumer: d0.s0_2, executor: Executor) {
        val reader = this.delegate as h4_2
        // The consumer is wrapped together with this holder before being registered on the reader
        // with the given executor.
        reader.r(a0.e_2(6, this, consumer), executor)
    }

    override fun t(): Int {
        return (delegate as h4_2).t()
    }

    override fun u(): r0_2? {
        return wrapImage((delegate as h4_2).u())
    }

    /**
     * v always returns 0 and w always returns true, whatever the input.
     */
    override fun v(f: Float, f2: Float): Float {
        return 0.0f
    }

    override fun w(): Boolean {
        return true
    }

    override fun G(f: Float): Float {
        return (delegate as io.sentry.internal.debugmeta.c_2).G(f)
    }

    fun addIf(flag: Int, condition: Boolean) {
        val builder = delegate as am.f_2
        // The flag is added only when condition is true; false leaves the builder untouched.
        if (condition) {
            builder.p(flag)
        }
    }

    fun getTrackName(format: o_2): String {
        val language = format.d
        val label = format.b_2
        // An empty or "und" language gives no name. Otherwise the display name's first code point
        // is upper-cased in the display locale, so French shown in a French locale becomes
        // "Français", and a first character made of a surrogate pair stays whole.
        val displayName: String = if (TextUtils.isEmpty(language) || "und" == language) {
            ""
        } else {
            // When f7.y_2.a is 24 or more, the DISPLAY category locale is used; below that, the
            // plain default locale.
            val displayLocale = if (f7.y_2.a >= 24) Locale.getDefault(Locale.Category.DISPLAY) else Locale.getDefault()
            var languageName: String = Locale.forLanguageTag(language).getDisplayName(displayLocale)

            if (!TextUtils.isEmpty(languageName)) {
                try {
                    val cp = languageName.offsetByCodePoints(0, 1)
                    val firstChar = languageName.substring(0, cp).uppercase(displayLocale)
                    val rest = languageName.substring(cp)
                    languageName = firstChar + rest
                } catch (ignored: IndexOutOfBoundsException) {
                }
            } else {
                languageName = ""
            }
            languageName
        }

        val roleString: String = buildRoleString(format)
        val result = joinItems(displayName, roleString)
        // When neither a language name nor a role is available, the label is used, and an empty or
        // null label gives "".
        return if (TextUtils.isEmpty(result)) {
            if (TextUtils.isEmpty(label)) "" else label
        } else {
            result
        }
    }

    fun buildRoleString(format: o_2): String {
        val resources = delegate as Resources
        var role: String = ""
        val flags = format.f
        // Each set bit adds a role in a fixed order; 1088 is 1024 plus 64, so either bit adds
        // closed captions. For example, flags 6 gives alternate joined with supplementary.
        if ((flags and 2) != 0) {
            role = resources.getString(R.string.exo_track_role_alternate)
        }
        if ((flags and 4) != 0) {
            role = joinItems(role, resources.getString(R.string.exo_track_role_supplementary))
        }
        if ((flags and 8) != 0) {
            role = joinItems(role, resources.getString(R.string.exo_track_role_commentary))
        }
        if ((flags and 1088) != 0) {
            role = joinItems(role, resources.getString(R.string.exo_track_role_closed_captions))
        }
        return role
    }

    /**
     * Empty items are skipped; the first non-empty item is taken as is, and each later one is
     * merged through the exo_item_list format. So ("", "A", "B") formats "A" and "B", and
     * all-empty input gives "".
     */
    fun joinItems(vararg items: String): String {
        var joined: String = ""
        for (item in items) {
            if (item.length > 0) {
                if (TextUtils.isEmpty(joined)) {
                    joined = item
                } else {
                    joined = (delegate as Resources).getString(
                        R.string.exo_item_list,
                        joined,
                        item
                    )
                }
            }
        }
        return joined
    }

    fun getState(): c1_2 {
        return (delegate as z0_2).value as c1_2
    }

    fun updateState(state: c1_2) {
        val flow = delegate as z0_2
        // Retry loop: each pass rereads the current value and stops once flow.i(current, next)
        // returns true. v0_2 or d1_2.b is always replaced, and k0_2 is kept. Any other state calls
        // the helper and leaves without updating.
        while (true) {
            val current = flow.value
            val currentState = current as c1_2
            val next: c1_2 = if (currentState is v0_2 || currentState == d1_2.b) {
                state
            } else if (currentState is f6.c_2) {
                // only a higher value replaces the current one
                if (state.a <= currentState.a) currentState else state
            } else if (currentState is k0_2) {
                currentState
            } else {
                me.pushy.sdk.lib.jackson.databind.introspect.a_2.d()
                return
            }
            if (flow.i(current, next)) break
        }
    }

    fun checkCallingPackage(provider: s0_2) {
        delegate as l0_2
        // The check runs only on SDK 28 and below, where the calling package must equal this app's
        // package; on newer versions it is skipped. A null provider context throws at the non-null
        // assertion.
        val sdk = Build.VERSION.SDK_INT
        if (sdk <= 28) {
            val calling = provider.callingPackage
            val packageName = provider.context!!.packageName
            if (calling == null || calling != packageName) {
                throw SecurityException("Provider does not allow for granting of Uri permissions")
            }
        }
    }

    fun getStackFrames(elements: Array<StackTraceElement?>?, includeSentry: Boolean): ArrayList<z>? {
        // Null or empty input gives null rather than an empty list.
        if (elements == null || elements.isEmpty()) return null

        val frames = ArrayList<z>()
        for (element in elements) {
            if (element == null) continue
            val className = element.className
            // Sentry's own frames are dropped unless includeSentry is true, except for the samples
            // and mobile packages, which are always kept.
            if (includeSentry || !className.startsWith("io.sentry.") || className.startsWith("io.sentry.samples.")
                || className.startsWith("io.sentry.mobile.")
            ) {
                val frame = z()
                val options = delegate as SentryOptions
                frame.k0 = isInApp(className, options.inAppIncludes, options.inAppExcludes)
                frame.X = className
                frame.w = element.methodName
                frame.v = element.fileName
                // Negative line numbers are left unset instead of being copied.
                if (element.lineNumber >= 0) {
                    frame.Y = element.lineNumber
                }
                frame.m0 = element.isNativeMethod
                frames.add(frame)
                // Collection stops at 100 kept frames, so with a deeper trace only the first 100
                // from the input survive.
                if (frames.size >= 100) {
                    break
                }
            }
        }
        // Reversing after the cap puts the last kept input element first in the result.
        Collections.reverse(frames)
        return frames
    }

    fun readAdjustedLong(): Long {
        val value = (delegate as Parcel).readLong()
        // low six bits of 16 or more are bumped by one
        val precision = value and 63L
        // The low six bits are p. Below 16 the value is returned as read; otherwise p plus 1 is
        // ORed with the upper bits. For example, 80 has p 16 and upper bits 64, giving 17 or 64,
        // which is 81.
        return if (precision < 16L) value else (precision + 1L) or (value and 63L.inv())
    }

    fun readUnitValue(): Long {
        val p = delegate as Parcel
        // a leading type byte selects the unit; without one the value is unspecified
        val type: Int = p.readByte().toInt()
        // Type 1 maps to 2 to the 32nd, type 2 to 2 to the 33rd, and any other byte to 0. The
        // float is read only when p_2.a returns false, so the parcel advances differently on each
        // path.
        val unitType: Long = when (type) {
            1 -> 4294967296L
            2 -> 8589934592L
            else -> 0L
        }
        return if (p_2.a(unitType, 0L)) w4.o_2.c else lg_2.f(p.readFloat(), unitType)
    }

    /**
     * These three accessors are valid only when the delegate is an Image.Plane, and they read the
     * plane's buffer, pixel stride and row stride directly.
     */
    fun getBuffer(): ByteBuffer = (delegate as Image.Plane).buffer
    fun getPixelStride(): Int = (delegate as Image.Plane).pixelStride
    fun getRowStride(): Int = (delegate as Image.Plane).rowStride
}
