/*
 * Adapts one stored target object to many callback interfaces. Each override casts target to the
 * single type it needs, and kind chooses the branch in invoke and onSuccess. Two paths carry most
 * of the logic. loadRulesFile parses a binary tensor file into a RuleSet, then loads or downloads
 * the rule file for each RuleEntry. sendRequest posts a gzip-compressed JSON log batch over HTTP
 * and reduces the result to a d_2 of status code, redirect URL and wait time.
 */
package app.core2

import androidx.compose.ui.Modifier
import app.viewmodel.CallbackWrapper
import app.graphics.ActionLambda
import app.delegates.AsyncMapper
import app.work.ImageRingBuffer
import android.content.Context
import android.util.Log
import androidx.lifecycle.e0_2
import b0.ResourceHandle
import b0.TrackedResource
import c7.HandRecordData
import c7.MediaFormat2
import c7.TrackSet
import app.async.AsyncResult
import app.version.LibraryVersionInfo
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.crypto.tink.shaded.protobuf.d_2
import com.zalnemex.pokerx.data.model.UserResult
import d0.DialState
import d0.PokerAnalysisState
import f7.ChangeObserver
import f7.EventPayload
import f7.RequestSource
import g0.ActionHandler
import g7.ClassificationHolder
import h.ChangeEvent
import h.ChangeListener
import app.render.RenderFunction
import io.sentry.protocol.i0_2
import io.sentry.s3_2
import io.sentry.x0_2
import j7.Session
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.Executor
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import jd.ZslControl
import kc.CrashGuard
import app.ui.profile.StateSyncFunction
import km.ResultHelper
import lf.ComponentContainer
import app.ui.Logging
import app.io.FileStreams
import o7.CarouselLambda
import o7.ItemMatcher
import org.json.JSONObject
import q0.RenderResult
import qg.EncodingError
import r.MappingFunction
import r8.RuntimeHost
import crypto2.ServiceHub
import s7.ItemSink
import s7.ItemSource
import s7.RuleLoader
import s7.SortableRow
import sc.SessionConfig
import app.json.EncoderRegistry
import app.json.JsonValueWriter
import tc.JsonReaderUtil
import tc.LogBatch
import tf.SessionRepository
import u.UpdateTarget
import u8.UpdateEvent
import ue.EventHandler
import vg.ComponentFactory
import vg.ComponentKey
import x7.EventDispatcher
import collect.view.EventBus
import y5.ValueCallback
import yb.DownloadTask
import yb.Downloadable
import ye.ButtonKeys
import ye.CommentItemContent
import ye.ScrollContinuation
import yf.ComponentQualifier
import yf.ComponentSpec
import zb.FloatTensor
import zb.RuleEntry
import zb.RuleFiles
import zb.RuleSet

/**
 * target is held untyped, so an adapter only works for the methods whose cast matches what was
 * passed in; any other call throws ClassCastException. Only invoke and onSuccess read kind.
 */
class CallbackAdapter(
     val target: Any,
     val kind: Int,
    )
    : RequestSource, EventHandler, OnCompleteListener<Any?>, ChangeListener, Modifier, s3_2, ActionHandler, MappingFunction, ClassificationHolder, ItemSink, e0_2, PokerAnalysisState, ChangeObserver, ComponentSpec, Downloadable {

    /**
     * The host argument is not stored; the adapter is built from target and kind alone.
     */
    constructor(host: CallbackHost, target: Any, kind: Int)
        : this(target, kind)

    /**
     * Reads a tensor file, renames its tensors through RuleSet aliases and builds a RuleSet. Then,
     * for each RuleEntry in the target list, it starts a RuleLoader bound to that set. If any
     * stage yields null, no entry is loaded.
     */
    override fun loadRulesFile(file: File) {
        val  list = target as ArrayList<RuleEntry>
        var tensors: HashMap<String?, FloatTensor?>? = null
        // When CrashGuard has disabled RuleFiles, reading is skipped entirely and tensors stays
        // null.
        if (!CrashGuard.disabledClasses.contains(RuleFiles::class.java)) {
            try {
                val counting = FileStreams.wrapFile(file, FileInputStream(file))
                // available() is taken as the whole file length, and the buffer filled by
                // readFully is sized from it.
                val fileSize = counting.available()
                val dataStream = DataInputStream(counting)
                val buffer = ByteArray(fileSize)
                dataStream.readFully(buffer)
                dataStream.close()
                // Layout: little-endian header length, JSON header with tensor shapes, then the float data
                if (buffer.size >= 4) {
                    val intBuffer = ByteBuffer.wrap(buffer, 0, 4)
                    intBuffer.order(ByteOrder.LITTLE_ENDIAN)
                    // Example: leading bytes 0x10 0 0 0 give headerLen 16, so the JSON header
                    // spans bytes 4 to 19 and float data starts at byte 20.
                    val headerLen = intBuffer.getInt()
                    val dataStart = 4 + headerLen
                    if (buffer.size >= dataStart) {
                        val headerJson = JSONObject(String(buffer, 4, headerLen, Charsets.UTF_8))
                        val names = headerJson.names()!!
                        val sNames = Array(names.length()) { names.getString(it) }
                        // Float data is laid out in sorted-name order, not JSON key order, so
                        // offsets must follow this sorted list.
                        val names2 = sNames.sorted()
                        val map2 = HashMap<String?, FloatTensor?>()

                        var offset = dataStart
                        var broke = false
                        for (name in names2) {
                            val dims = headerJson.getJSONArray(name)
                            val shape = IntArray(dims.length()) { dims.getInt(it) }
                            // The element count is the product of the dims: shape [2,3] gives 6
                            // floats, or 24 bytes. An empty shape folds to 1, a single scalar.
                            val len = shape.fold(1) { acc, v -> acc * v }
                            val tensorBytes = len * 4
                            // If any tensor would run past the end of the buffer, the whole map is
                            // discarded rather than keeping a partial set.
                            if (offset + tensorBytes > buffer.size) {
                                broke = true
                                break
                            }

                            val data = ByteBuffer.wrap(buffer, offset, tensorBytes)
                            data.order(ByteOrder.LITTLE_ENDIAN)
                            val tensor = FloatTensor(shape)
                            data.asFloatBuffer().get(tensor.values, 0, len)
                            map2[name] = tensor
                            offset += tensorBytes
                        }
                        if (!broke) {
                            tensors = map2
                        }
                    }
                }
            } catch (error: Exception) {
                // an unreadable rule file leaves the tensors unset
            } catch (error: Throwable) {
                // Throwables that are not Exceptions are reported to CrashGuard under RuleFiles,
                // the same class the disabledClasses check above reads.
                CrashGuard.handle(error, RuleFiles::class.java)
            }
        }
        var a2: HashMap<String?, FloatTensor?>? = null
        if (tensors != null) {
            // When RuleSet is disabled, or reading keyAliases throws, aliases becomes null and no
            // RuleSet is built.
            val aliases = if (!CrashGuard.disabledClasses.contains(RuleSet::class.java)) {
                try {
                    RuleSet.keyAliases
                } catch (error: Throwable) {
                    CrashGuard.handle(error, RuleSet::class.java)
                    null
                }
            } else {
                null
            }
            val renamed = HashMap<String?, FloatTensor?>()
            // Without aliases the tensors cannot be renamed, and no RuleSet is built from this file.
            var complete = aliases != null
            // A key with no alias keeps its own name. A key whose alias maps to null stops the
            // loop and abandons the renamed map.
            for ((key, value) in tensors) {
                var str: String? = key
                if (aliases != null && aliases.containsKey(key)) {
                    str = aliases[key]
                    if (str == null) {
                        complete = false
                        break
                    }
                }
                // If two keys rename to the same name, only the one put last in HashMap iteration
                // order survives.
                renamed[str] = value
            }
            if (complete) {
                a2 = renamed
            }
        }
        val ruleSet: RuleSet? = if (a2 != null) {
            try {
                // If the RuleSet constructor throws an exception, the result is null and no entry
                // is loaded.
                RuleSet(a2)
            } catch (error: Exception) {
                null
            }
        } else {
            null
        }
        if (ruleSet != null) {
            for (entry: RuleEntry in list) {
                // Example: an entry named base at version 2 gives the file base_2_rule inside
                // RuleFiles.directory().
                val fileName = StringBuilder().append(entry.name).append('_').append(entry.version).append("_rule").toString()
                val ruleUrl = entry.ruleUrl
                val listener = RuleLoader(4, entry, ruleSet)
                val ruleFile = File(RuleFiles.directory(), fileName)
                // An existing file is loaded at once, even when a URL is present. The download
                // runs only when the file is missing and a URL exists, and the loader is its
                // completion listener.
                if (ruleUrl == null || ruleFile.exists()) {
                       listener.loadRulesFile(ruleFile)
                } else {
                      DownloadTask(ruleUrl, ruleFile, listener).execute()
                }
            }
        }
    }

    override fun accept(event: Any?) {
        (target as ScrollContinuation).add(event as UpdateEvent)
    }

    override fun apply(input: Any?): AsyncResult {
        return (target as AsyncMapper).invoke(input) as AsyncResult
    }

    override fun convert(input: Any?): Any? {
        return (target as RenderFunction).invoke(input) as RenderResult
    }

    override fun onChange(event: Any?) {
        (target as ActionLambda).invoke(event as ChangeEvent)
    }

    /**
     * Adds one SortableRow per track, pairing each index with ints[index]. ints must hold at least
     * tracks.count values, or indexing throws.
     */
    override fun buildItems(kind: Int, tracks: TrackSet, ints: IntArray): CommentItemContent {
        val source = target as ItemSource
        val builder = ButtonKeys.builder()
        for (index in 0 until tracks.count) {
            builder.add(SortableRow(kind, tracks, index, source, ints[index]))
        }
        return builder.build()
    }

    /**
     * The Executor is looked up under the qualifier held in target, so different adapters can
     * supply different executors to ComponentFactory.
     */
    override fun createComponent(container: ComponentContainer): Any {
        val qualifier = target as ComponentQualifier
        return ComponentFactory(container.get(Context::class.java) as Context, (container.get(SessionRepository::class.java) as SessionRepository).storageKey(), container.setProviderOf(ComponentQualifier.of(ComponentKey::class.java)), container.providerOf(
            LibraryVersionInfo::class.java), container.getQualified(qualifier) as Executor)
    }

    override fun dispatchEvent(time: Long, payload: EventPayload) {
        EventDispatcher.dispatch(time, payload, (target as RuntimeHost).outputs)
    }

    @Throws(IOException::class)
    fun sendRequest(request: ServiceHub): d_2 {
        val config = target as SessionConfig
        val url = request.primary as URL
        var s = "TRuntime." + "CctTransportBackend"
        if (Log.isLoggable(s, 4)) {
            Log.i(s, String.format("Making request to: %s", url))
        }
        val connection = url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // SessionConfig in target.
        connection.connectTimeout = 30000
        connection.readTimeout = config.readTimeout
        connection.doOutput = true
        // Redirects are not followed automatically; 301, 302 and 307 are handed back to the caller
        // with their Location.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        // The API key header is added only when request.tertiary is non-null.
        val apiKey = request.tertiary as String?
        apiKey?.let { connection.setRequestProperty("X-Goog-Api-Key", it) }
        try {
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { gzipOutputStream ->
                    val body = request.secondary as LogBatch
                    val registry = config.dataEncoder.registry as EncoderRegistry
                    val valueWriter = JsonValueWriter(BufferedWriter(OutputStreamWriter(gzipOutputStream)),
                        registry.objectEncoders, registry.valueEncoders, registry.defaultEncoder, registry.ignoreNulls)
                    valueWriter.encode(body)
                    valueWriter.finish()
                    valueWriter.writer.flush()
                }
            }
        } catch (e1: ConnectException) {
            Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e1)
            return d_2(500, null, 0L)
        } catch (e1: UnknownHostException) {
            Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e1)
            return d_2(500, null, 0L)
        } catch (e2: EncodingError) {
            Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e2)
            return d_2(400, null, 0L)
        } catch (e2: IOException) {
            Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e2)
            return d_2(400, null, 0L)
        }
        val responseCode = connection.responseCode
        s = "TRuntime.CctTransportBackend"
        if (Log.isLoggable(s, 4)) {
            Log.i(s, String.format("Status Code: %d", responseCode))
        }
        Logging.debug("CctTransportBackend",
            "Content-Type: %s",
            connection.getHeaderField("Content-Type"))
        Logging.debug("CctTransportBackend",
            "Content-Encoding: %s",
            connection.getHeaderField("Content-Encoding"))
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val headerField = connection.getHeaderField("Location")
            return d_2(responseCode, URL(headerField), 0L)
        }
        // Any other non-200 code is returned as is, with no URL and zero wait.
        if (responseCode != 200) {
            return d_2(responseCode, null, 0L)
        }
        connection.inputStream.use { inputStream ->
            val stream: InputStream = if ("gzip" == connection.getHeaderField("Content-Encoding"))
                GZIPInputStream(inputStream)
            else inputStream.run { this }
            stream.use { inputStream2 ->
                return d_2(responseCode, null,
                    JsonReaderUtil.parse(BufferedReader(InputStreamReader(inputStream2))).waitMillis)
            }
        }
    }

    override fun o(value: Any?) {
        (target as UpdateTarget).update(value)
    }

    /**
     * kind 0 attaches the HandRecordData target to the PlayerActionsState; every other kind shifts
     * that state by the Session deltas.
     */
    override fun invoke(item: Any?) {
        when (this.kind) {
            0 -> attachHandRecord(item)
            else -> applyOffset(item)
        }
    }

    private fun attachHandRecord(item: Any?) {
        val record = target as HandRecordData
        val actions1  = item as PlayerActionsState
        actions1.handRecord = record
    }

    private fun applyOffset(item: Any?) {
        val s = target as Session
        val actions1 = item as PlayerActionsState
        // Example: x of 10 with deltaX 5 becomes 15. The deltas add onto the current position, so
        // repeated calls accumulate.
        actions1.x += s.deltaX.toFloat()
        actions1.y += s.deltaY.toFloat()
    }

    /**
     * Returns 1 only when the matcher's mime type equals the format's or its alternative and the
     * matcher supports the format; otherwise it returns 0.
     */
    override fun matchesRequest(candidate: Any?): Int {
        val format = target as MediaFormat2
        val matcher = candidate as ItemMatcher
        val m = matcher.mimeType
        if (m != format.mimeType && m != CarouselLambda.alternativeMimeType(format)) {
            return 0
        }
        if (matcher.isSupported(format, false)) {
            return 1
        }
        return 0
    }

    /**
     * Moves the newest image from the reader into the ring buffer. An IllegalStateException from
     * acquiring it is logged as a warning, and that frame is skipped.
     */
    override fun onImageAvailable(reader: DialState) {
        val control = target as ZslControl
        try {
            val image = reader.acquireLatest()
            if (image != null) {
                (control.imageRingBuffer as ImageRingBuffer).enqueue(image)
            }
        } catch (e: IllegalStateException) {
            ResultHelper.warn("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.message)
        }
    }

    /**
     * Closes the tracked resource whatever the task outcome, success or failure.
     */
    override fun onComplete(task: Task<Any?>) {
        val handle: ResourceHandle = target as TrackedResource
        handle.close()
    }

    /**
     * kinds 2 and 3 pick their own callback types; every other kind, including 0 and 1, goes to
     * ValueCallback.
     */
    override fun onSuccess(obj: Any?) {
        val i = this.kind
        val e = target
        when (i) {
            2 -> (e as StateSyncFunction).invoke(obj)
            3 -> (e as CallbackWrapper).invoke(obj)
            else -> (e as ValueCallback).invoke(obj)
        }
    }

    /**
     * Builds a new list and assigns it to EventBus.listeners under EventBus.lock, leaving the old
     * list object unmodified. If target is not registered, the result is an equal copy.
     */
    fun removeListener() {
        val fn = target as Function2<*, *, *>
        synchronized(EventBus.lock) {
            val current = EventBus.listeners
            val remaining = ArrayList<Any?>(10)
            var removed = false
            // drops only the first registration of this listener
            for (listener in current) {
                if (!removed && listener == fn) {
                    removed = true
                } else {
                    remaining.add(listener)
                }
            }
            EventBus.listeners = remaining
        }
    }

    /**
     * Copies result.userId into a new i0_2, passes it to scope.l, then passes result.pokerXId to
     * scope.f.
     */
    override fun j(scope: x0_2) {
        val result = target as UserResult
        val user = i0_2()
        user.e = result.userId
        scope.l(user)
        scope.f(result.pokerXId)
    }

}
