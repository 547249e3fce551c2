/*
 * Bundles many small zero-argument actions into one Function0, where the index given at
 * construction picks the branch that invoke runs. Each branch casts the stored receiver and
 * argument to its own types, then acts on them. Most branches forward an event to a callback or
 * update view-model or form state, and return Unit. A few branches return a value: a regex match,
 * an item provider, a list, a state holder, transformed text or a decoded drawable. If the index
 * does not match the stored objects, invoke fails with a ClassCastException at the branch's first
 * cast.
 */
package kotlin.text

import android.graphics.ImageDecoder

import androidx.lifecycle.viewModelScope

import com.zalnemex.pokerx.data.model.ChatParticipantInfoResult

import java.nio.Buffer
import java.nio.ByteBuffer

import kl.CoroutineLauncher

import kotlin.jvm.internal.Ref

import app.misc.LazyStateHolder
import app.misc.RangeState

import app.actions.Action
import app.actions.ChangeRecorder
import app.actions.ComputedState
import app.actions.ReadableState
import androidx.compose.runtime.MutableState

import app.media.DecoderSources
import app.media.ImageSources

import app.chat.ItemEvent
import app.chat.MenuEvent
import app.chat.MessageInput
import app.chat.ScreenEvent
import app.chat.SheetEvent

import app.profile.ListEvent

import app.welvaro.ScreenState

import app.main.MainViewModel

import app.dispatch2.TextTransformState
import app.dispatch2.TransformScope

import app.welrobex.ui.FormViewModel

import x0.HashedSet

/**
 * Each instance keeps one branch for its whole life. Receiver and argument are typed Any? and are
 * only cast inside invoke, so the caller must pair the index with objects of the matching types.
 */
class ActionInvoker(functionIndexParam: Int, val receiver: Any?, val argument: Any?):
    Function0<Any?> {
    /**
     * Values 0 to 28 pick a named branch. Any other value, including a negative one, runs the
     * final else branch, which forwards a HomeEvent.
     */
    val id = functionIndexParam

    // The first argument is not used.
    constructor(unused: TextTransformState?, receiver: app.ui.lambdas.LinkRange?, argument: app.delegates.UriOpener?) :
        this(24, receiver, argument)

    /**
     * Returns the branch's value, or Unit for branches that only cause effects. A null result
     * comes from branches that yield null, such as case 0 with no match, or case 23 given a null
     * argument and no non-null transformed value.
     */
    override fun invoke(): Any? {
        var finalResult: Any? = null
        when (id) {
            0 -> {
                val receiver = receiver as Regex
                val it = argument as CharSequence
                val matcher = receiver.nativePattern.matcher(it)
                // The search starts at index 0, so a match anywhere in the text counts. No match
                // gives null rather than an empty result.
                finalResult = if (matcher.find(0)) MatcherMatchResult(matcher, it) else null
            }
            1 -> {
                val receiver  = receiver as ComputedState
                val it = argument as l1.ListState
                // The computed value may be null, and that null content is passed to both the
                // provider and the key index map.
                val content = receiver.value as l1.ListContent?
                finalResult =  l1.ListItemProvider(it, content, app.codec.RangeKeyIndexMap(it.position.nearestRange.value as IntRange, content))
            }
            2 -> {
                // Returns a one-element list holding the pair, with null members kept as they are.
                val receiver = receiver as qa.ComponentFactory?
                val it = argument as kotlin.jvm.internal.ClassReference?
                finalResult =  listOf(Pair(receiver, it))
            }
            3 -> {
                // The holder starts with an empty map of prior values.
                val receiver = receiver as x2.StateRegistry?
                val it = argument as x2.StateHolder?
                finalResult =  LazyStateHolder(receiver, emptyMap<Any?, Any?>(), it)
            }
            4 -> {
                val receiver = receiver as ke.UsageCounter
                val it = argument as Action?
                val count = (receiver.counter  as u2.Counter).get()
                // The action runs only when the counter reads exactly zero. At zero, a null action
                // throws at !!; at any other count the action is ignored.
                if (count == 0) {
                    it!!.invoke()
                }
                finalResult = Unit
            }
            5 -> {
                val receiver = receiver as HashedSet
                val it = argument as ChangeRecorder?
                val elements = receiver.elements
                val metadata = receiver.metadata
                // The last metadata word is never scanned: with size n, only words 0 to n-2 are
                // visited, and a size below 2 skips the loop entirely.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var indexA4 = 0
                    while (true) {
                        // Each Long packs eight one-byte slots. Slot ii of word indexA4 belongs to
                        // element (indexA4 shl 3) + ii, so word 2, slot 3 maps to element 19.
                        var four8BitGroup: Long = metadata[indexA4]
                        // Words that fail this mask test are passed over without reading their
                        // slots.
                        if ((four8BitGroup.inv() shl 7 and four8BitGroup and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Gives 8 for every word before lastIndex and 7 for the word at
                            // lastIndex. For indexA4 3 and lastIndex 5, the difference -2 inverts
                            // to 1 and shifts to 0. At equality, 0 inverts to -1, whose top bit
                            // gives 1.
                            val iiRange = 8 - ((indexA4 - lastIndex).inv() ushr 31)
                            var ii = 0
                            while (ii < iiRange) {
                                // A slot byte below 128 marks a live element, which is passed to
                                // the recorder. The shift then brings the next slot's byte to the
                                // bottom.
                                if (four8BitGroup and 255L < 128L)
                                    it!!.record(elements[(indexA4 shl 3) + ii])
                                four8BitGroup = four8BitGroup shr 8
                                ii++
                            }
                            // Only the word at lastIndex gives fewer than 8 slots, so this exits
                            // after scanning it. A last word that fails the mask test is stopped
                            // by the index check below instead.
                            if (iiRange != 8) {
                                break
                            }
                        }
                        if (indexA4 == lastIndex) {
                            break
                        }
                        indexA4++
                    }
                }
                finalResult = Unit
            }
            6 -> {
                val receiver = receiver as ComputedState
                val it = argument as app.lambdas2.GridState
                // Same as the list case, except the nearest range is read through a RangeState.
                val content = receiver.value as app.lambdas2.GridContent?
                finalResult =  app.lambdas2.GridItemProvider(it, content, app.codec.RangeKeyIndexMap((it.position.nearestRange as RangeState).value as IntRange, content))
            }
            7 -> {
                val receiver = receiver as Function1<ScreenEvent?, *>
                val it = argument as ScreenEvent?
                receiver.invoke(it)
                finalResult = Unit
            }
            8 -> {
                val receiver = receiver as app.main.ChatController
                val it = argument as ChatParticipantInfoResult
                receiver.showParticipant(it.id, it.pokerXId, it.accountType, it.avatar)
                finalResult = Unit
            }
            9 -> {
                val receiver = receiver as Function1<ItemEvent?, *>
                val it = argument as ItemEvent?
                receiver.invoke(it)
                finalResult = Unit
            }
            10 -> {
                val receiver = receiver as f3.FocusHandler
                val it = argument as MessageInput
                // Focus is cleared before the text is checked, so even a blank message dismisses
                // focus.
                f3.FocusHandler.clear(receiver)
                // Whitespace is trimmed from both ends: "  hi " becomes "hi", while an all-blank
                // text becomes empty and is not sent.
                val message = (it.text.value as String).trimBlank().toString()
                if (message.isNotEmpty()) {
                    // The trimmed text goes to sentText before the submitted flag is set. The
                    // input's own text state is not changed in this branch.
                    it.sentText.update(null, message)
                    it.setSubmitted(true)
                }
                finalResult = Unit
            }
            11 -> {
                val receiver  = receiver as Function1<MenuEvent?, *>
                val it = argument as MenuEvent?
                receiver.invoke(it)
                finalResult = Unit
            }
            12 -> {
                val receiver = receiver as Function1<SheetEvent?, *>
                val it = argument as SheetEvent?
                receiver.invoke(it)
                finalResult = Unit
            }
            13 -> {
                val receiver = receiver as Function1<app.posts.EntryEvent?, *>
                val it = argument as app.posts.EntryEvent?
                receiver.invoke(it)
                finalResult = Unit
            }
            14 -> {
                val receiver = receiver as Function1<app.posts.UpdateEvent?, *>
                val it = argument as app.posts.UpdateEvent?
                receiver.invoke(it)
                finalResult = Unit
            }
            15 -> {
                val receiver = receiver as Function1<app.profile.ActionEvent?, *>
                val it = argument as app.profile.ActionEvent?
                receiver.invoke(it)
                finalResult = Unit
            }
            16 -> {
                val receiver = receiver as Function1<ListEvent?, *>
                val it = argument as ListEvent?
                receiver.invoke(it)
                finalResult = Unit
            }
            17 -> {
                val receiver  = receiver as app.main.ChatController
                val it = argument as ReadableState
                // Sends the state's current value, cast to String, as a single text part.
                receiver.send(listOf(app.ui.profile.TextPart(it.value as String)), 0, false)
                finalResult = Unit
            }
            18 -> {
                val receiver = receiver as app.main.ChatController
                val it = argument as String?
                receiver.reset()
                receiver.sendText(it)
                finalResult = Unit
            }
            19 -> {
                val receiver = receiver as MainViewModel
                val it = argument as MutableState<Any?>
                // The state is set to null before the task is launched in the view model's scope.
                it.value = null
                CoroutineLauncher.launch(receiver.viewModelScope, null, app.settings.MainViewModelTask(receiver, null, 2), 3)
                finalResult = Unit
            }
            20 -> {
                val receiver = receiver as MainViewModel
                val it = argument as app.welvaro.KeyboardOption
                val keyboard = it.text
                receiver.keyboardText.update(null, keyboard)
                finalResult = Unit
            }
            21 -> {
                val receiver = receiver as MainViewModel
                val it = argument as ScreenState?
                receiver.screenState.update(null, it)
                finalResult = Unit
            }
            22 -> {
                val receiver  = receiver as p4.TextValue
                val it = argument as MutableState<Any?>
                // Writes only when selection or composition differ from the held value. If both
                // match, the state keeps its old object even if other fields differ.
                if (!app.ui.lambdas.PackedRange.areEqual(receiver.selection, (it.value as p4.TextValue).selection) ||
                    receiver.composition != (it.value as p4.TextValue).composition){
                    it.value = receiver
                }
                finalResult = Unit
            }
            23 -> {
                val receiver = receiver as TextTransformState?
                var it = argument as app.ui.lambdas.AnnotatedText?
                if (receiver != null) {
                    // Each transform is called in list order on one shared TransformScope, so
                    // later transforms see the value left by earlier ones.
                    val callbacks = receiver.transforms
                    val empty = callbacks.isEmpty()
                    var value = receiver.current
                    if (!empty) {
                        val rcv = TransformScope(value)
                        val size = callbacks.size
                        for (index in 0 until size) {
                            (callbacks[index] as Function1<TransformScope, *>).invoke(rcv)
                        }
                        value = rcv.value
                    }
                    // The result is stored back into current, so the next call starts from it and
                    // the transforms apply again on top.
                    receiver.current = value
                    // A null result keeps the incoming argument as the return value, and a null
                    // receiver returns the argument untouched.
                    if (value != null) {
                        it = value
                    }
                }
                finalResult = it
            }
            24 -> {
                val receiver = receiver as app.ui.lambdas.LinkRange
                val it = argument as app.delegates.UriOpener?
                val data = receiver.item as app.ui.lambdas.Link
                // A UrlLink uses its own listener when it has one; only without a listener is the
                // URL opened through the opener.
                if (data is app.ui.lambdas.UrlLink) {
                    val listener = data.listener
                    if (listener != null) {
                        listener.onClick(data)
                    } else {
                        try {
                            // An IllegalArgumentException from opening is dropped, so a URL the
                            // opener rejects does nothing. A null opener still throws at !!.
                            it!!.open(data.url)
                        } catch (_: IllegalArgumentException) {}
                    }
                } else if (data is app.ui.lambdas.ClickableLink) {
                    // Links of any other type are ignored.
                    data.listener?.onClick(data)
                }
                finalResult = Unit
            }
            25 -> {
                val receiver = receiver as ra.DrawableDecoder
                val it = argument as Ref.BooleanRef
                val sourceFile =  ImageSources.wrap(receiver.imageSource, receiver.config)
                // use closes the wrapped source after either decoding path, even if decoding
                // throws.
                sourceFile.use { source ->
                    val decodeSource =
                        DecoderSources.create(source, receiver.options, true)
                    // When no decoder source can be created from the source, its bytes are copied
                    // into memory and decoded from a buffer instead.
                    if (decodeSource != null) {
                     finalResult = ImageDecoder.decodeDrawable(decodeSource, app.imagedecode.HeaderDecodedListener(receiver, it, 1))
                    } else {
                        val bytebuffer = source.source().use { byteSource ->
                            byteSource.request(Long.MAX_VALUE) // Read everything into the buffer.
                            val byteBuffer = ByteBuffer.allocateDirect(byteSource.buffer().size.toInt())
                            // Reads until the source's buffer is drained. flip then sets the limit
                            // to the bytes written and the position to 0, so the decoder reads
                            // from the start.
                            while (!byteSource.buffer().exhausted()) byteSource.buffer().read(byteBuffer)
                            (byteBuffer as Buffer).flip()
                            byteBuffer
                        }
                        val createSource = ImageDecoder.createSource(bytebuffer)
                        finalResult = ImageDecoder.decodeDrawable(createSource, app.imagedecode.HeaderDecodedListener(receiver, it, 1))
                    }
                }
            }
            26 -> {
                val receiver = receiver as FormViewModel
                val it = argument as Function0<*>
                // Editing is turned off before the callback runs.
                receiver.setEditing(false)
                it.invoke()
                finalResult = Unit
            }
            27 -> {
                val receiver  = receiver as FormViewModel
                val it = argument as List<*>
                val progression: IntProgression = bl.Ranges.progression(0, 2)
                val missing = ArrayList<Int>()
                val iterator = progression.iterator()
                while ((iterator as bl.ProgressionIterator).hasNext) {
                    val index = iterator.next()
                    // An index counts as missing when the list is too short for it or holds null
                    // there. getOrNull does not throw on a short list.
                    if (it.getOrNull(index) == null) {
                        missing.add(index)
                    }
                }
                // State is updated only when something is missing. A complete list leaves both
                // states as they were, so an earlier missing flag is not cleared here.
                if (missing.isNotEmpty()) {
                    receiver.missingIndices.update(null, missing)
                    receiver.showMissing.update(null, true)
                }
                finalResult = Unit
            }
            28 -> {
                val receiver = receiver as Function1<app.welvaro.SettingsEvent?, *>
                val it = argument as app.welvaro.SettingsEvent?
                receiver.invoke(it)
                finalResult = Unit
            }
            else -> {
                val receiver = receiver as Function1<app.welvaro.HomeEvent?, *>
                val it = argument as app.welvaro.HomeEvent?
                receiver.invoke(it)
                finalResult = Unit
            }
        }//when

        return finalResult
    }
}
