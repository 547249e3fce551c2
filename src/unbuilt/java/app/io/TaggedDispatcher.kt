/*
 * Holds one integer kind and one untyped payload; each constructor sets the kind and builds or
 * stores the payload, and each method casts the payload to the one type it needs, so a method only
 * works on an instance built with a matching payload. The methods cover Sentry event filtering,
 * thread-info building, JSON value serialization, event caching to and from bytes,
 * uncaught-exception handling, binder request dispatch, subtitle box parsing and index mapping.
 * The kind field picks the branch taken in accept, onFailure and onSuccess. Methods share no state
 * beyond payload.
 */
package app.io

import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.util.Log
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.protocol.SentryStackTrace
import io.sentry.protocol.SentryThread
import io.sentry.vendor.gson.stream.JsonWriter
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.net.InetAddress
import java.net.URI
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.Currency
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicIntegerArray

class TaggedDispatcher : d0.i1_2, a1.u_2, g0.c_2<Any?>, u8.j_2, f1.b, pd.i_2<Any?, Any?>, p4.p_2,
    io.sentry.z3_2, io.sentry.l5_2, io.sentry.cache.tape.e_2<Any?> {
    /**
     * Set once by every constructor; accept tests it against 21, and onFailure and onSuccess test
     * it against 5 and 6, with any other value taking their last branch.
     */
    @JvmField
    val kind: Int
    /**
     * Only a few constructors pass null here, and the (Char, Int) constructor leaves it unset, so
     * any cast to a non-null type fails on such an instance.
     */
    @JvmField
    var payload: Any? = null

    // ===== constructor overloads =====
    constructor(kind: Int, marker: Byte) {
        this.kind = kind
        if (kind == 9) payload = f7.p_2()
        else if (kind != 10) {
            val bundle = d0.x0_2.m()
            payload = bundle
            val k = h0.k_2.R
            var v2: Any? = null
            var value: Any? = null
            // A lookup that throws IllegalArgumentException counts as an absent value, so the
            // check below sees null.
            try { value = bundle.a(k) } catch (e: IllegalArgumentException) { }
            val type = value as Class<*>?
            if (type != null && type != b0.s_2::class.java) {
                r7.b.l("Invalid target class configuration for ", this, ": ", type)
                throw NullPointerException()
            }
            val config = payload as d0.x0_2
            config.p(h0.k_2.R, b0.s_2::class.java)
            val k2 = h0.k_2.Q
            try { v2 = config.a(k2) } catch (e: IllegalArgumentException) { }
            // When no name is stored under Q, one is made from the canonical class name, a dash
            // and a random UUID, so each such instance gets a distinct name.
            if (v2 == null) {
                val name = b0.s_2::class.java.canonicalName + "-" + UUID.randomUUID()
                config.p(h0.k_2.Q, name)
            }
        } else {
            payload = gm.m_2(fm.d_2.h)
        }
    }

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.payload = value
    }

    /**
     * The middle argument is ignored; only kind and value are kept.
     */
    constructor(kind: Int, ignored: Any?, value: Any?) {
        this.kind = kind
        this.payload = value
    }

    /**
     * Every entry writes under the same class key, so a later entry replaces an earlier one and
     * the map holds at most one pair; an empty set leaves it empty.
     */
    constructor(entries: Set<nh.b>) {
        this.kind = 0
        payload = HashMap<Any?, Any?>()
        for (entry in entries) {
            val map = payload as HashMap<Any?, Any?>
            map[nh.a_2::class.java] = entry.a
        }
    }

    constructor(s: String?, bundle: Bundle?) {
        kind = 16
        // A null bundle becomes an empty Bundle, so the URI builder always gets a non-null query
        // source.
        val bundleValue = bundle ?: Bundle()
        val iss = u.f_2.o(2)
        val list = ArrayList<String>(iss.size)
        for (i in iss.indices) {
            val b = iss[i]
            // Only codes 1 and 2 have names; any other code from u.f_2.o(2) ends construction with
            // a NullPointerException.
            val s1: String = when (b) {
                1 -> "context_choose"
                2 -> "join_tournament"
                else -> throw NullPointerException()
            }
            list.add(s1)
        }
        // Dialog names in the list use a fixed host; any other name uses the host from fc.g0_2.p()
        // with the mb.r_2.d() prefix before /dialog/.
        val uri: Uri = if (list.contains(s)) {
            fc.g0_2.a(String.format("%s", *arrayOf<Any>("fb.gg")), "/dialog/$s", bundleValue)
        } else {
            fc.g0_2.a(fc.g0_2.p(), "${mb.r_2.d()}/dialog/$s", bundleValue)
        }
        payload = uri
    }

    constructor(i: Int) {
        kind = 25
        // serializeValue casts the payload to kb.k0_2 for its fallback path, so an instance built
        // here can serve that method.
        payload = kb.k0_2(i, 8)
    }

    constructor(list: List<Any?>) {
        kind = 11
        // The list is copied, so later changes to the caller's list do not reach hasInstanceOf,
        // findByClass or joinEventTypeNames.
        payload = ArrayList(list)
    }

    constructor(threadFactory: dm.a_2) {
        kind = 17
        // No core threads, no practical thread limit, and a SynchronousQueue hand-off: each task
        // goes to an idle thread or a new one, and idle threads end after 60 seconds.
        payload = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory)
    }

    constructor(c: Char, i: Int) {
        // Payload stays null; E accepts that, since it casts to a nullable type and then skips the
        // filter.
        kind = i
    }

    constructor(f: Float, f2: Float) {
        kind = 2
        // get ignores its index and returns this same object every time.
        payload = a1.h0_2(f, f2, 0.01f)
    }

    // ===== methods =====
    private fun handleError(e: Throwable) {}

    fun hasInstanceOf(c: Class<*>): Boolean {
        // Matches subclasses through isAssignableFrom, unlike findByClass, which wants the exact
        // class; an empty list gives false.
        for (e in payload as ArrayList<d0.e1_2>) {
            if (c.isAssignableFrom(e.javaClass)) return true
        }
        return false
    }

    fun writeByte2(value: Byte) {
        (payload as Parcel).writeByte(value)
    }

    fun writeFloat2(value: Float) {
        (payload as Parcel).writeFloat(value)
    }

    // Writes the unit type as a tag byte, followed by the value unless the type is unspecified.
    fun writeCompactLong(value: Long) {
        // The tag is 0, 1 or 2 by which constant w4.p_2.a matches for w4.o_2.b(value), and any
        // other result also gives 0. The float follows only when the first comparison fails, so a
        // reader cannot tell a matched 0 from a fallback 0 by the tag alone.
        val lowBits = w4.o_2.b(value)
        val highBitsCount =
            if (w4.p_2.a(lowBits, 0L)) 0
            else if (w4.p_2.a(lowBits, 4294967296L)) 1
            else if (w4.p_2.a(lowBits, 8589934592L)) 2
            else 0
        writeByte2(highBitsCount.toByte())
        val highBits2 = w4.o_2.b(value)
        if (!w4.p_2.a(highBits2, 0L)) {
            writeFloat2(w4.o_2.c(value))
        }
    }

    override fun E(event: io.sentry.e_2, hint: io.sentry.h0_2): io.sentry.e_2? {
        var filteredEvent: io.sentry.e_2? = event
        // A null payload means no inner filter, and the event passes through unchanged.
        val filter = payload as io.sentry.l5_2?
        if (filter != null) {
            filteredEvent = filter.E(event, hint)
        }
        // When the inner filter drops the event by returning null, no hint is added and null is
        // returned.
        if (filteredEvent != null) {
            // If either field w or field Y equals "http", the key "sentry:replayNetworkDetails" is
            // passed to hint.b.
            if (filteredEvent.w == "http" || filteredEvent.Y == "http") {
                hint.b("sentry:replayNetworkDetails")
            }
        }
        return filteredEvent
    }

    fun findByClass(c: Class<*>): d0.e1_2? {
        val quirks = payload as ArrayList<d0.e1_2>
        // Returns the first element whose runtime class equals c exactly, in list order; no match
        // gives null.
        for (quirk in quirks) {
            val quirkClass = quirk.javaClass
            if (quirkClass == c) {
                return quirk
            }
        }
        return null
    }

    fun buildThreadInfos(
        threadsWithStacks: MutableMap<Thread, Array<StackTraceElement>>,
        emulationProxy: ArrayList<Long>?,
        crashedOnly: Boolean,
        bundleResult: Boolean
    ): ArrayList<SentryThread>? {
        val currentThread = Thread.currentThread()
        // The empty check comes before the current thread is added, so an empty map gives null,
        // not a one-thread list.
        if (threadsWithStacks.isEmpty()) return null
        val list = ArrayList<SentryThread>()
        // This puts the calling thread into the caller's own map, so the map is changed by the
        // call.
        if (!threadsWithStacks.containsKey(currentThread)) {
            threadsWithStacks[currentThread] = currentThread.stackTrace
        }
        for ((thread, stacks) in threadsWithStacks) {
            // A thread is marked crashed when it is the current thread or its id is in
            // emulationProxy, and only when crashedOnly is false. With a map {main}, called from a
            // worker with crashedOnly false, the result holds main (false) and the worker (true).
            val crashed = (thread === currentThread && !crashedOnly) ||
                (emulationProxy != null && emulationProxy.contains(thread.id) && !crashedOnly)
            val sentryThread = SentryThread().apply {
                i = thread.name
                e = thread.priority
                d = thread.id
                Y = thread.isDaemon
                v = thread.state.name
                w = crashed
            }
            // Frames are built only when bundleResult is true; a null or empty frame list leaves
            // the thread without a stack trace.
            if (bundleResult) {
                val frames = (payload as kd.i_2).K(stacks, false)
                if (frames != null && frames.isNotEmpty()) {
                    val sentryStackTrace = SentryStackTrace(frames)
                    sentryStackTrace.i = true
                    sentryThread.i0 = sentryStackTrace
                }
            }
            list.add(sentryThread)
        }
        return list
    }

    fun handleUncaughtException(
        startedBarrier: ad.l,
        thread: Thread,
        e: Throwable
    ) {
        val self = payload as eg.m_2
        // Holding the payload's monitor for the whole handling means concurrent uncaught
        // exceptions are handled one at a time.
        synchronized(self) {
            val s = "Handling uncaught exception \"" + e + "\" from thread " + thread.name
            // Level 3 is Log.DEBUG, so the message is logged only when debug logging is on for
            // this tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", s, null)
            }
            ne.s6_2.a()
            val currentTimeMillis = System.currentTimeMillis()
            val worker = self.e.a
            val crashTask = eg.k_2(self, currentTimeMillis, e, thread, startedBarrier)
            // The crash task is chained onto worker.i under the worker.e lock, so it runs after
            // work queued before it, and later work chains after it.
            val task = synchronized(worker.e) {
                worker.i = worker.i.f(worker.d, ad.j_2(crashTask, 9))
                worker.i
            }
            // eg.z.a waits on the task; a timeout or any other exception is logged and not
            // rethrown, so the handler returns either way.
            try {
                eg.z.a(task)
            } catch (e3: TimeoutException) {
                io.sentry.android.core.n0_2.d("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e3: Exception) {
                io.sentry.android.core.n0_2.d("FirebaseCrashlytics", "Error handling uncaught exception", e3)
            }
        }
    }

    @Throws(IOException::class)
    fun serializeValue(
        c: io.sentry.internal.debugmeta.c_2,
        logger: ILogger,
        o: Any?
    ) {
        val b = c.e as JsonWriter
        if (o == null) {
            b.t()
        } else {
            // The checks run in order, and the first match writes and returns. Char goes out as a
            // one-character string.
            if (o is Char) {
                c.z(o.toString())
                return
            }
            if (o is String) {
                c.z(o)
                return
            }
            if (o is Boolean) {
                c.A(o)
                return
            }
            if (o is Number) {
                c.y(o)
                return
            }
            // A Date that fails to format is logged and written through b.t(), as null is, so the
            // output stays well formed.
            if (o is Date) {
                try {
                    c.z(ne.w9_2.f(o))
                } catch (e: Exception) {
                    logger.f(SentryLevel.ERROR, "Error when serializing Date", e)
                    b.t()
                }
                return
            }
            if (o is TimeZone) {
                try {
                    c.z(o.id)
                } catch (e: Exception) {
                    logger.f(SentryLevel.ERROR, "Error when serializing TimeZone", e)
                    b.t()
                }
                return
            }
            if (o is io.sentry.a2_2) {
                o.serialize(c, logger)
                return
            }
            if (o is Collection<*>) {
                serializeCollection(c, logger, o)
                return
            }
            // Each of the eight primitive array types is boxed into a list, because a primitive
            // array cannot be cast to Array<*> for the generic array branch below.
            if (o is BooleanArray) {
                val list = ArrayList<Any>(o.size)
                for (element in o) list.add(element)
                serializeCollection(c, logger, list)
                return
            }
            if (o is ByteArray) {
                val list = ArrayList<Any>(o.size)
                for (element in o) list.add(element)
                serializeCollection(c, logger, list)
                return
            }
            if (o is ShortArray) {
                val list = ArrayList<Any>(o.size)
                for (element in o) list.add(element)
                serializeCollection(c, logger, list)
                return
            }
            if (o is CharArray) {
                val list = ArrayList<Any>(o.size)
                for (element in o) list.add(element)
                serializeCollection(c, logger, list)
                return
            }
            if (o is IntArray) {
                val list = ArrayList<Any>(o.size)
                for (element in o) list.add(element)
                serializeCollection(c, logger, list)
                return
            }
            if (o is LongArray) {
                val list = ArrayList<Any>(o.size)
                for (element in o) list.add(element)
                serializeCollection(c, logger, list)
                return
            }
            if (o is FloatArray) {
                val list = ArrayList<Any>(o.size)
                for (element in o) list.add(element)
                serializeCollection(c, logger, list)
                return
            }
            if (o is DoubleArray) {
                val list = ArrayList<Any>(o.size)
                for (element in o) list.add(element)
                serializeCollection(c, logger, list)
                return
            }
            // Only object arrays reach this point, since all eight primitive array types are
            // handled above.
            if (o.javaClass.isArray) {
                serializeCollection(c, logger, (o as Array<*>).asList())
                return
            }
            // Map comes after the array checks; only String keys are kept by serializeMap.
            if (o is Map<*, *>) {
                serializeMap(c, logger, o)
                return
            }
            if (o is Locale) {
                c.z(o.toString())
                return
            }
            if (o is AtomicIntegerArray) {
                val length = o.length()
                val list = ArrayList<Any>(length)
                for (i in 0 until length) {
                    list.add(o.get(i))
                }
                serializeCollection(c, logger, list)
                return
            }
            if (o is AtomicBoolean) {
                c.A(o.get())
                return
            }
            if (o is URI || o is InetAddress || o is UUID || o is Currency) {
                c.z(o.toString())
                return
            }
            if (o is Calendar) {
                // A Calendar is turned into a map by io.sentry.util.c_2.b and written as a JSON
                // object.
                serializeMap(c, logger, io.sentry.util.c_2.b(o))
                return
            }
            if (o.javaClass.isEnum) {
                c.z(o.toString())
                return
            }
            // Any other object is converted by the kb.k0_2 payload and written by recursing on the
            // result; if that fails, the string "[OBJECT]" is written.
            try {
                val serialized = (payload as kb.k0_2).z(logger, o)
                serializeValue(c, logger, serialized)
            } catch (e: Exception) {
                logger.f(SentryLevel.ERROR, "Failed serializing unknown object.", e)
                c.z("[OBJECT]")
            }
        }
    }

    @Throws(IOException::class)
    fun serializeCollection(c: io.sentry.internal.debugmeta.c_2, logger: ILogger, list: Collection<*>) {
        val writer = c.e as JsonWriter
        // The array is opened by hand on the writer's own fields: after z() and e(), the value 1
        // is pushed on the nesting stack e at depth i, and '[' is written.
        writer.z()
        writer.e()
        // Grow the nesting stack before opening the array
        if (writer.i == writer.e.size) {
            writer.e = Arrays.copyOf(writer.e, writer.i * 2)
        }
        writer.e[writer.i++] = 1
        writer.d.write('['.code)
        for (o in list) {
            serializeValue(c, logger, o)
        }
        // Closes the array with ']', passing 1 and 2 to the writer's close helper.
        writer.i((']'), 1, 2)
    }

    @Throws(IOException::class)
    fun serializeMap(c: io.sentry.internal.debugmeta.c_2, logger: ILogger, map: Map<*, *>) {
        c.d()
        for (key in map.keys) {
            // Entries whose key is not a String are skipped with their values, so a map keyed by
            // Int writes as an empty object.
            if (key is String) {
                c.l(key)
                serializeValue(c, logger, map[key])
            }
        }
        c.i()
    }

    override fun accept(o: Any?, source: Any?) {
        // Both branches build a callback around the completion, write its binder and then the
        // request into a parcel from the service, and send it with the fixed code 3 for kind 21 or
        // 12 otherwise.
        if (kind == 21) {
            val client: qd.e_2 = o as ge.d_2
            val completion = source as ue.g_2
            val callback = ge.b(completion, 2)
            val service: com.google.android.gms.internal.measurement.x_2 = client.s() as ge.l
            val request = payload as id.g_2
            val parcel = service.d()
            parcel.writeStrongBinder(callback)
            ge.g_2.c(parcel, request)
            service.F(parcel, 3)
        } else {
            val client: qd.e_2 = o as he.d_2
            val completion = source as ue.g_2
            val callback = he.f_2(completion, 1)
            val service = client.s() as he.e_2
            val request = payload as ld.c_2
            val parcel = service.c()
            parcel.writeStrongBinder(callback)
            he.c_2.b(parcel, request)
            service.d(parcel, 12)
        }
    }

    override fun get(index: Int): a1.e0_2 {
        return payload as a1.h0_2
    }

    override fun j(): d0.i0_2 {
        return payload as d0.i0_2
    }

    override fun l(
        scope: e1.s2_2,
        offsetValue: Float?,
        velocityValue: Float?,
        onAnimationStep: (Float) -> Unit,
        continuation: f1.f_2
    ): Any? {
        // A null offset or velocity throws here through !!.
        val offset = offsetValue!!
        val initialVelocity = velocityValue!!
        val adjusted = a1.e_2.b(0.0f, initialVelocity, 28)
        val abs = Math.abs(offset)
        // The first argument is |offset| with the velocity's sign: offset -10 and velocity 5 pass
        // 10.0 and then -10.0, while velocity 0 makes the first argument 0.
        return f1.k_2.b(
            scope, Math.signum(initialVelocity) * abs, offset, adjusted,
            payload as a1.n_2, onAnimationStep, continuation
        )
    }

    override fun n(i: Int): Int {
        val data = payload as d9.h0_2
        // With d=3, e=5, i=8: 2→2, 4→3, 9→7, and anything above 9 →8. This uses different bounds
        // than z, so the two are not exact inverses.
        return if (i <= data.d - 1) i
        else if (i <= data.e - 1) i - 1
        else if (i <= data.i + 1) i - 2
        else data.i
    }

    override fun o(array: ByteArray): Any? {
        val cache = payload as io.sentry.cache.e_2
        val options: SentryOptions = cache.a
        try {
            // The bytes are read as text in the cache charset io.sentry.cache.e_2.c, which x also
            // uses to write.
            val reader = BufferedReader(
                InputStreamReader(ByteArrayInputStream(array), io.sentry.cache.e_2.c)
            )
            reader.use { reader -> return options.getSerializer().c(reader, io.sentry.e_2::class.java) }
        } catch (ex: Throwable) {
            options.getLogger().d(SentryLevel.ERROR, ex, "Error reading entity from scope cache")
            return null
        }
    }

    override fun onFailure(e: Throwable) {
        // Kind 5 closes its payload, kind 6 does nothing, and any other kind passes the error to
        // the b5.i_2 callback.
        if (kind == 5) (payload as b0.j0).close()
        else if (kind != 6) (payload as b5.i_2).b(e)
    }

    override fun onSuccess(o: Any?) {
        if (kind == 5) {
            return
        } else if (kind != 6) {
            val callback = payload as b5.i_2
            // An exception thrown by the success callback is sent to the same callback's failure
            // path and not rethrown.
            try {
                callback.a(o)
            } catch (e2: Throwable) {
                callback.b(e2)
            }
        } else (payload as l0.d_2).run()
    }

    override fun p(scopes: io.sentry.z0_2, options: SentryOptions): io.sentry.y3_2? {
        // Both arguments go through b.c, each with its message, before the outbox path is read.
        android.support.v4.media.session.b.c(scopes, "Scopes are required")
        android.support.v4.media.session.b.c(options, "SentryOptions is required")
        val outboxPath = (payload as io.sentry.android.core.p_2).e.outboxPath
        // Only when the outbox path is set and z3_2.y accepts it is an observer built; otherwise
        // the error is logged and null returned, with the same message in both cases.
        if (outboxPath != null && io.sentry.z3_2.y(outboxPath, options.getLogger())) {
            val sender = io.sentry.a3_2(
                scopes, options.getEnvelopeReader(), options.getSerializer(), options.getLogger(),
                options.getFlushTimeoutMillis(), options.getMaxQueueSize()
            )
            val logger = options.getLogger()
            val file = File(outboxPath)
            return io.sentry.y3_2(logger, outboxPath, sender, file)
        }
        options.getLogger().o(SentryLevel.ERROR, "No outbox dir path is defined in options.")
        return null
    }

    override fun q(
        bs: ByteArray,
        i: Int,
        i2: Int,
        outputOptions: u8.i_2,
        consumer: f7.c_2<u8.a_2>
    ) {
        val data = payload as f7.p_2
        // The buffer is filled up to i + i2 and then moved to offset i, so parsing covers exactly
        // bytes i to i + i2.
        data.D(i + i2, bs)
        data.F(i)
        val arrayList = ArrayList<e7.b>()
        // Each top-level box has an 8-byte header: a size that counts the header, then a type.
        // Boxes of the first fixed type are parsed as cues, and all others are skipped by size
        // minus 8.
        while (data.a() > 0) {
            f7.k_2.b("Incomplete Mp4Webvtt Top Level box header found.", data.a() >= 8)
            val boxContentSize = data.g() - 8
            val boxContent = data.g()
            if (boxContent == 1987343459) {
                var remaining = boxContentSize
                var charSequence: CharSequence? = null
                var cueInfo: e7.a_2? = null
                while (remaining > 0) {
                    f7.k_2.b("Incomplete vtt cue box header found.", remaining >= 8)
                    val boxSize = data.g()
                    val boxSize2 = data.g()
                    // A child of size 20 carries 12 bytes of UTF-8 text read at the buffer's
                    // current offset; inside a parent of 32 content bytes, 12 bytes are then left.
                    val atomSize = boxSize - 8
                    remaining -= 8
                    val text = String(data.a, data.b, atomSize, StandardCharsets.UTF_8)
                    data.G(atomSize)
                    remaining -= atomSize
                    // One child type fills a cue builder's settings, another gives the trimmed cue
                    // text; children of any other type are read and dropped.
                    if (boxSize2 == 1937011815) {
                        val cueBuilder = c9.h_2()
                        c9.i_2.e(text, cueBuilder)
                        cueInfo = cueBuilder.a()
                    } else if (boxSize2 == 1885436268) {
                        charSequence = c9.i_2.f(null, text.trim { it <= ' ' }, Collections.EMPTY_LIST)
                    }
                }
                var cueText = charSequence
                // A cue with no text child gets empty text; without a settings child, a fresh
                // builder is used.
                if (cueText == null) cueText = ""
                val cue: e7.b
                if (cueInfo != null) {
                    cueInfo.a = cueText
                    cue = cueInfo.a()
                } else {
                    val builder = c9.h_2()
                    builder.c = cueText
                    cue = builder.a().a()
                }
                arrayList.add(cue)
            } else {
                data.G(boxContentSize)
            }
        }
        // The same fixed value is passed as both times alongside the cue list.
        consumer.accept(u8.a_2(arrayList, -9223372036854775807L, -9223372036854775807L))
    }

    @Throws(IOException::class)
    override fun x(outputStream: OutputStream, any: Any?) {
        val sentryEvent = any as io.sentry.e_2
        val writer = BufferedWriter(
            OutputStreamWriter(outputStream, io.sentry.cache.e_2.c)
        )
        // use closes the BufferedWriter, which also closes the caller's outputStream.
        writer.use { writer ->
            (payload as io.sentry.cache.e_2).a.getSerializer().a(writer, sentryEvent)
        }
    }

    override fun z(i: Int): Int {
        val data = payload as d9.h0_2
        // With d=3, e=5, i=8: 2→2, 4→5, 8→10, and anything above 8 →10.
        return if (i < data.d) i
        else if (i < data.e) i + 1
        else if (i <= data.i) i + 2 else data.i + 2
    }

    companion object {
        @JvmStatic
        fun joinEventTypeNames(dispatcher: TaggedDispatcher): String {
            val arrayList = ArrayList<String>()
            for (e in dispatcher.payload as ArrayList<d0.e1_2>) {
                arrayList.add(e.javaClass.simpleName)
            }
            // Simple class names are joined in list order, for example "A | B"; an empty list
            // gives an empty string.
            return java.lang.String.join(" | ", arrayList)
        }
    }
}
