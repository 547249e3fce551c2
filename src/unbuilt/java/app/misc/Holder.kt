/*
 * Keeps two untyped slots, primary and secondary, and gives them a role through the constructor
 * that fills them; each method then casts the slots to the pair it expects, such as a callback
 * list with a FragmentRegistry, a BoundsCallback with a BoundsState, a SavedStateStore, two
 * atomics, a CharSequence with a BoundaryIterator or a NodeFactory, or a CameraController with a
 * CaptureSession. A method called on an instance built for another role fails at its first cast.
 * The only state is the two fields, read and written by every method. The block counter methods
 * synchronize on the instance, and performRestore must run before the owner value reaches STARTED.
 */
package app.misc

import android.animation.Animator
import android.content.Context
import android.content.res.Resources
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Bundle
import android.os.HandlerThread
import android.os.Trace
import android.util.Log
import android.util.SparseIntArray
import android.view.Surface
import android.view.View

import coil3.compose.AsyncImagePainter

import com.google.android.gms.internal.measurement.b4
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.zalnemex.pokerx.R

import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

import app.actions.ReplayEventSink
import app.media.BundleAccess
import app.media.ImagePainters

import events.ViewModelEvent

import adapters.CodecAdapter
import api.ApiSettings
import app.node.NodeFactory
import cancellation.CancelListener
import clients.TelemetryClient
import codec.AsyncCallback
import codec.CodecAdapterFactory
import codec.CodecInfo
import codec.ThreadSupplier
import codecextras.CodecExtension
import collection.EntryTable
import collection.KeyCountMap
import collection.OrderedKeySet
import common.BoundaryIterator
import common.Flags
import configs.CodecConfiguration
import deferred.InitMode
import deferred.LazyValues
import diagnostics.Failures
import entries.EntryListProvider
import fragment.FragmentRegistry
import fragment.StateErrors
import futures.ResultCallback
import guards.CallbackGuards
import imagerequest.ImageRequestSpec
import imaging.ImageData
import initializers.NodeInitializer
import keys.KeyPolicy
import listeners.ImageStateListener
import lists.ListNode
import markup.ElementTypes
import pending.RequestTracker
import platform.CameraController
import platform.CaptureSession
import platform.StateOrdinals
import platform.StateRegistry
import recycler.BoundsCallback
import recycler.BoundsState
import recycler.RecyclerVariant
import replay.ReplayEntries
import reporting.ReportSource
import requests.RequestKey
import savedstate.SavedStateStore
import saving.StateProvider
import shared.SharedDefaults
import shared.ValueTriple
import syntax.ElementType
import telemetry.TelemetryOptions
import tree.CompositeNode
import tree.LeafNode
import variants.Variant

/**
 * Implements many unrelated callback interfaces at once. Only the ones that match the objects
 * placed in the two fields can be called without a cast failure.
 */
class Holder : ViewModelEvent, KeyPolicy, ImageStateListener, EntryListProvider, CodecAdapterFactory,
    CancelListener, OnCompleteListener<Any?>, ResultCallback {

    /**
     * Runtime type is decided by the constructor and recast in every method, for example
     * Resources, SavedStateStore, CharSequence, AtomicInteger or a CopyOnWriteArrayList of
     * callbacks.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Companion slot to primary. Most roles store a helper here that works on primary, for example
     * a StateRegistry over the store, a BoundsState for a BoundsCallback, or a package name for
     * Resources.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Stores both values unchanged, with no checks, for roles that need no setup.
     */
    constructor(primary: Any?, secondary: Any?) {
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * The flags argument is not read. Text goes to primary and NodeFactory.DEFAULT to secondary,
     * the pair that splitLines reads.
     */
    constructor(text: CharSequence, flags: Int) {
        this.primary = text
        this.secondary = NodeFactory.DEFAULT
    }

    /**
     * Leaves both slots null. Only cancel accepts a null primary, so the fields must be assigned
     * before any other method is used.
     */
    constructor()
    /**
     * marker is not read. flags alone picks which pair is built, and any value other than 22, 8 or
     * 10 falls to the EntryTable pair.
     */
    constructor(flags: Int, marker: Boolean) {

        when (flags) {
            // Builds a copy of SharedDefaults.holder so later writes do not reach the shared
            // arrays. copyOf(10) always yields 10 elements: a 6-element array gains 4 trailing
            // zeros, and a 12-element one keeps its first 10.
            22 -> {
                val instance = SharedDefaults.holder
                val base = instance.primary as ValueTriple

                val firstCopy = (base.first as LongArray).copyOf(10)
                val secondCopy = (base.second as LongArray).copyOf(10)
                val thirdCopy = (base.third as LongArray).copyOf(10)

                val copy = ValueTriple()
                copy.first = firstCopy
                copy.second = secondCopy
                copy.third = thirdCopy

                primary = copy
                secondary = (instance.secondary as LongArray).copyOf(10)
            }
            8 -> {
                primary = Variant(15)
                secondary = RecyclerVariant(16)
            }
            // Two empty SparseIntArray instances. clearCounts empties only the primary one.
            10 -> {
                primary = SparseIntArray()
                secondary = SparseIntArray()
            }
            else -> {
                primary = EntryTable()
                secondary = EntryTable()
            }
        }

    }

    /**
     * Only flags equal to 18 produce the Resources and package-name pair. Every other value builds
     * the TelemetryClient pair.
     */
    constructor(context: Context, flags: Int) {
        when (flags) {

            18 -> {
                qd.a0_2.g(context)
                val resources = context.resources
                // getStringResourceByName later resolves names against this Resources and the
                // package name stored in secondary.
                this.primary = resources
                // Keeps the package that owns one known string resource, so name lookups search
                // that package.
                this.secondary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
            }
            else -> {
                // Secondary starts at -1 and primary holds the client. No method here reads this
                // pair.
                this.secondary = AtomicLong(-1L)

                primary = TelemetryClient(
                    context, null, TelemetryClient.API, TelemetryOptions("mlkit:vision"), ApiSettings.DEFAULT
                )
            }
        }
    }

    /**
     * performRestore and performSave read the store from primary. The StateRegistry in secondary
     * wraps the same store.
     */
    constructor(store: SavedStateStore) {
        this.primary = store
        this.secondary = StateRegistry(store)
    }

    /**
     * The BoundsState starts with flags 0. findChildAtEdge and isViewFullyVisible overwrite every
     * field before each test.
     */
    constructor(callback: BoundsCallback) {
        this.primary = callback
        val boundsState = BoundsState()
        boundsState.flags = 0
        this.secondary = boundsState
    }

    /**
     * The first parameter lands in secondary and the second in primary. hint is not read.
     */
    constructor(secondary: String?, primary: ReportSource?, hint: io.sentry.hints.j_2?) {

        this.primary = primary
        this.secondary = secondary

    }

    /**
     * Parameter order is swapped on assignment: the first argument becomes secondary. isSet is not
     * read.
     */
    constructor(secondary: Any?, primary: Any?, isSet: Boolean) {

        this.primary = primary
        this.secondary = secondary

    }

    // Forwards to the parent's dispatcher, then fails on the first registered callback entry.
    fun dispatchMultiWindowModeChanged(isInMultiWindowMode: Boolean) {

        val holder = this.secondary as FragmentRegistry
        val parent = holder.parentNode
        if (parent != null) {
            // The parent's dispatcher always receives true, whatever argument this call received.
            val childListenerManager = parent.parentRegistry().lifecycleCallbacks
            childListenerManager.dispatchMultiWindowModeChanged(true)
        }
        // Only the first element is examined. An empty list returns after the parent step. A null
        // first element throws NullPointerException for either value of the flag, and a non-null
        // one reaches CallbackGuards.check.
        val iterator2 = (this.primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator2.hasNext()) {
            val fragmentLifecycleCallbacksHolder = iterator2.next()
            if (fragmentLifecycleCallbacksHolder == null) {
                if (isInMultiWindowMode) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            CallbackGuards.check()
        }
    }

    /**
     * Same steps as dispatchMultiWindowModeChanged, for the picture-in-picture event.
     */
    fun dispatchPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {

        val holder = this.secondary as FragmentRegistry
        val parent = holder.parentNode
        if (parent != null) {
            val childListenerManager = parent.parentRegistry().lifecycleCallbacks
            childListenerManager.dispatchPictureInPictureModeChanged(true)
        }
        val iterator2 = (this.primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator2.hasNext()) {
            val fragmentLifecycleCallbacksHolder = iterator2.next()
            if (fragmentLifecycleCallbacksHolder == null) {
                if (isInPictureInPictureMode) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            CallbackGuards.check()
        }
    }

    /**
     * Scans child indices from fromIndex toward toIndex (exclusive), stepping +1 or -1. The first
     * child matching preferredBounds returns at once. Otherwise the result is the last child
     * matching acceptableBounds. Example: from 0 to 3, no preferred match, and children 0 and 2
     * acceptable gives child 2. Equal indices give null, and a flag value of 0 skips that test.
     */
    fun findChildAtEdge(fromIndex: Int, toIndex: Int, preferredBounds: Int, acceptableBounds: Int): View? {
        val helperO = this.secondary as BoundsState
        val layoutO = this.primary as BoundsCallback

        val start = layoutO.parentStart()
        val end = layoutO.parentEnd()

        val next = if (toIndex > fromIndex) 1 else -1

        var acceptable: View? = null

        var index = fromIndex
        while (index != toIndex) {
            val child = layoutO.childAt(index)

            val childStart = layoutO.childStart(child)
            val childEnd = layoutO.childEnd(child)

            // matches() reads these four fields plus flags, so they are refreshed for every child
            // before either test.
            helperO.parentStart = start
            helperO.parentEnd = end
            helperO.childStart = childStart
            helperO.childEnd = childEnd

            if (preferredBounds != 0) {
                helperO.flags = preferredBounds
                if (helperO.matches()) {
                    return child
                }
            }

            if (acceptableBounds != 0) {
                // flags is overwritten between the two tests, so each matches() call sees only its
                // own flag set.
                helperO.flags = acceptableBounds
                if (helperO.matches()) {
                    acceptable = child
                }
            }

            index += next
        }

        return acceptable
    }

    /**
     * Returns null when the name is unknown to the stored package, because getIdentifier reports a
     * missing resource as 0.
     */
    fun getStringResourceByName(path: String): String? {
        val packageName = this.secondary as String
        val res = this.primary as Resources
        val identifier = res.getIdentifier(path, "string", packageName)
        if (identifier == 0) return null
        return res.getString(identifier)
    }

    fun clearCounts() {
        // Needs the instance built with flags 10. Other roles fail at this cast.
        val array = this.primary as SparseIntArray
        array.clear()
    }


    /**
     * Same bounds setup as findChildAtEdge for a single view, tested once against the fixed flag
     * value 24579. The result is exactly what matches() returns.
     */
    fun isViewFullyVisible(tabStrip: View): Boolean {
        val helperO = this.secondary as BoundsState
        val layoutO = this.primary as BoundsCallback

        val start = layoutO.parentStart()
        val end = layoutO.parentEnd()

        val childStart = layoutO.childStart(tabStrip)
        val childEnd = layoutO.childEnd(tabStrip)

        helperO.parentStart = start
        helperO.parentEnd = end
        helperO.childStart = childStart
        helperO.childEnd = childEnd

        helperO.flags = 24579

        if (helperO.matches()) {
            return true
        } else {
            return false
        }
    }

    /**
     * Shares the instance lock with tryBlock, so the counter cannot change between tryBlock's flag
     * check and its increment. The check runs after the decrement: a counter at 0 is left at -1,
     * and then the exception is thrown.
     */
    fun decrementBlockCount() {
        synchronized(this) {
            val atomicInteger = this.primary as AtomicInteger

            atomicInteger.decrementAndGet()

            val atomicInteger2 = this.primary as AtomicInteger

            if (atomicInteger2.get() < 0) {
                throw IllegalStateException("Unbalanced call to unblock() detected.")
            }
        }
    }


    /**
     * Increments the counter and returns true only while the AtomicBoolean in secondary is false.
     * When it is true, nothing changes and the result is false.
     */
    fun tryBlock(): Boolean {
        synchronized(this) {
            val atomicBoolean = this.secondary as AtomicBoolean

            if (!atomicBoolean.get()) {
                val atomicInteger = this.primary as AtomicInteger
                atomicInteger.incrementAndGet()
                return true
            }

            return false
        }
    }

    /**
     * Sets the flag in second before cancelling the future in first, so a task that is already
     * running can see the flag. cancel(true) may also interrupt it. Clearing primary makes a
     * second call a no-op.
     */
    fun cancel() {
        val timer = this.primary as ValueTriple?
        if (timer != null) {
            (timer.second as AtomicBoolean).set(true)
            (timer.first as ScheduledFuture<*>).cancel(true)
        }
        this.primary = null
    }

    /**
     * Attaches the store if needed. Restoring is allowed only while the owner value compares below
     * STARTED, and only once; a second call goes to StateErrors.raise. A null bundle or a missing
     * key still marks the store as restored, with null state. Past STARTED, Failures.withValue
     * receives the owner value.
     */
    fun performRestore(bundle: Bundle?) {
        val registry = this.primary as SavedStateStore
        val owner = registry.owner
        if (!registry.attached) {
            registry.attach()
        }
        if (owner.i().c.compareTo(androidx.lifecycle.o_2.STARTED) < 0) {
            if (!registry.restored) {
                registry.restoredState =
                    if (bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key"))
                        BundleAccess.read("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle)
                    else null
                registry.restored = true
                return
            }
            StateErrors.raise("SavedStateRegistry was already restored.")
            return
        }
        Failures.withValue(owner.i().c, "performRestore cannot be called when owner is ")
    }

    /**
     * Merges the restored state first, so a provider that saves under the same key replaces the
     * earlier entry. Providers are read while holding registry.lock. outBundle is left untouched
     * when nothing was gathered.
     */
    fun performSave(outBundle: Bundle) {
        val registry = this.primary as SavedStateStore
        val savedState = b4.a(*arrayOf<Pair<String, Any?>>())
        val restoredState = registry.restoredState
        if (restoredState != null) {
            savedState.putAll(restoredState)
        }
        synchronized(registry.lock) {
            for (entry in (registry.providers as Map<*, *>).entries) {
                val key = entry.key as String
                val providerState = (entry.value as StateProvider).saveState()
                savedState.putBundle(key, providerState)
            }
        }
        if (!savedState.isEmpty) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", savedState)
        }
    }

    override fun pruneUnusedKeys(
        keySet: OrderedKeySet,
    ) {

        val fam = this.secondary as KeyCountMap
        // Counts restart at zero on each call, so the limit applies per pass and not across calls.
        fam.clear()

        val storage = keySet.storage
        val elements = storage.elements
        val links = storage.links

        // Walks the set in insertion order; an element whose key was already seen seven times is removed.
        var index = storage.head
        while (index != Int.MAX_VALUE) {
            // Reads the next index from bits 31 to 61 of the link word before the element can be
            // removed. Int.MAX_VALUE marks the end of the chain.
            val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
            val element = elements[index]
            val key = (this.primary as KeySelector).keyOf(element)

            var trackingFlags = 0

            val slot: Int = fam.findIndex(key)

            // A negative slot means the key has not been seen yet, so its count stays 0.
            if (slot >= 0) {
                trackingFlags = fam.values[slot]
            }

            val actualSize = trackingFlags
            // Example: the same key eight times. The first seven raise its count from 0 to 7 and
            // are kept. The eighth, and any later one, sees 7 and is removed.
            if (actualSize == 7) {
                keySet.remove(element)
            } else {
                val newSize = actualSize + 1
                fam.set(newSize, key)
            }

            index = next
        }
    }

    /**
     * Moves forward through boundaries from paramInt and returns the first boundary whose own
     * character is not whitespace. Returns -1 when the iterator returns -1 or reaches the text
     * length. Example: in "a  b" from 0, boundaries 1 and 2 hold spaces, and 3 is returned.
     */
    override fun nextNonWhitespaceIndex(paramInt: Int): Int {

        val text = this.primary as CharSequence
        val helper = this.secondary as BoundaryIterator

        var currentIndex = paramInt

        while (true) {

            val nextNav = helper.following(currentIndex)

            if (nextNav == -1 || nextNav == text.length) {
                return -1
            }

            if (!Character.isWhitespace(text[nextNav])) {
                return nextNav
            }

            currentIndex = nextNav
        }

    }

    /**
     * Moves backward and tests the character just before each boundary. Boundary 0 ends the search
     * with -1. Example: in "a  b" from 4, boundaries 3 and 2 follow spaces, and 1 follows 'a', so
     * 1 is returned.
     */
    override fun previousNonWhitespaceIndex(paramInt: Int): Int {

        val text = this.primary as CharSequence
        val helper = this.secondary as BoundaryIterator

        var currentIndex = paramInt

        while (true) {

            val backNav = helper.preceding(currentIndex)

            if (backNav == -1 || backNav == 0) {
                return -1
            }

            if (!Character.isWhitespace(text[backNav - 1])) {
                return backNav
            }

            currentIndex = backNav
        }
    }

    /**
     * Unlike previousNonWhitespaceIndex, this tests the character at the boundary itself and does
     * not stop at 0, so 0 can be returned.
     */
    override fun previousNonWhitespaceInclusive(paramInt: Int): Int {

        val text = this.primary as CharSequence
        val helper = this.secondary as BoundaryIterator

        var currentIndex = paramInt

        while (true) {

            val backNav = helper.preceding(currentIndex)

            if (backNav == -1) {
                return -1
            }

            if (!Character.isWhitespace(text[backNav])) {
                return backNav
            }

            currentIndex = backNav
        }
    }


    /**
     * Tests the character before each boundary and does not stop at the text length, so the length
     * itself can be returned. Example: in "ab  " from 0, boundary 1 follows 'a' and is returned.
     */
    override fun nextNonWhitespaceInclusive(paramInt: Int): Int {

        val text = this.primary as CharSequence
        val helper = this.secondary as BoundaryIterator

        var currentIndex = paramInt

        while (true) {

            val nextNav = helper.following(currentIndex)

            if (nextNav == -1) {
                return -1
            }

            if (!Character.isWhitespace(text[nextNav - 1])) {
                return nextNav
            }

            currentIndex = nextNav
        }
    }


    /**
     * Forwards the create event to the parent's dispatcher, then applies the same first-entry
     * check as the other dispatch methods.
     */
    fun dispatchCreate(onlyRecursive: Boolean) {
        val holder0 = this.secondary as FragmentRegistry
        val parent = holder0.parentNode
        if (parent != null) {
            val childListenerManager = parent.parentRegistry().lifecycleCallbacks
            childListenerManager.dispatchCreate(true)
        }
        val iterator2 = (this.primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator2.hasNext()) {
            val fragmentLifecycleCallbacksHolder = iterator2.next()
            if (fragmentLifecycleCallbacksHolder == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            CallbackGuards.check()
        }
    }


    /**
     * host!! throws NullPointerException before anything is dispatched when the registry has no
     * host.
     */
    fun dispatchActivityCreated(onlyRecursive: Boolean) {
        val holderO = this.secondary as FragmentRegistry
        holderO.host!!
        val parent = holderO.parentNode
        if (parent != null) {
            val childListenerManager = parent.parentRegistry().lifecycleCallbacks
            childListenerManager.dispatchActivityCreated(true)
        }
        val iterator2 = (this.primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator2.hasNext()) {
            val fragmentLifecycleCallbacksHolder = iterator2.next()
            if (fragmentLifecycleCallbacksHolder == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            CallbackGuards.check()
        }
    }


    /**
     * Same parent-then-first-entry steps, for the start event.
     */
    fun dispatchStart(onlyRecursive: Boolean) {
        val holder = this.secondary as FragmentRegistry
        val parent = holder.parentNode
        if (parent != null) {
            val childListenerManager = parent.parentRegistry().lifecycleCallbacks
            childListenerManager.dispatchStart(true)
        }
        val iterator2 = (this.primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator2.hasNext()) {
            val fragmentLifecycleCallbacksHolder = iterator2.next()
            if (fragmentLifecycleCallbacksHolder == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            CallbackGuards.check()
        }
    }

    /**
     * Same parent-then-first-entry steps, for the resume event.
     */
    fun dispatchResume(onlyRecursive: Boolean) {
        val holder0 = this.secondary as FragmentRegistry
        val parent = holder0.parentNode
        if (parent != null) {
            val childListenerManager = parent.parentRegistry().lifecycleCallbacks
            childListenerManager.dispatchResume(true)
        }
        val iterator2 = (this.primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator2.hasNext()) {
            val fragmentLifecycleCallbacksHolder = iterator2.next()
            if (fragmentLifecycleCallbacksHolder == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            CallbackGuards.check()
        }
    }

    /**
     * Same parent-then-first-entry steps, for the pause event.
     */
    fun dispatchPause(onlyRecursive: Boolean) {
        val holder0 = this.secondary as FragmentRegistry
        val parent = holder0.parentNode
        if (parent != null) {
            val childListenerManager = parent.parentRegistry().lifecycleCallbacks
            childListenerManager.dispatchPause(true)
        }
        val iterator2 = (this.primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator2.hasNext()) {
            val fragmentLifecycleCallbacksHolder = iterator2.next()
            if (fragmentLifecycleCallbacksHolder == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            CallbackGuards.check()
        }
    }

    /**
     * Same parent-then-first-entry steps, for the stop event.
     */
    fun dispatchStop(onlyRecursive: Boolean) {
        val holderO = this.secondary as FragmentRegistry
        val parent = holderO.parentNode
        if (parent != null) {
            val childListenerManager = parent.parentRegistry().lifecycleCallbacks
            childListenerManager.dispatchStop(true)
        }
        val iterator2 = (this.primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator2.hasNext()) {
            val fragmentLifecycleCallbacksHolder = iterator2.next()
            if (fragmentLifecycleCallbacksHolder == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            CallbackGuards.check()
        }
    }

    /**
     * Like dispatchActivityCreated, this requires a non-null host before it forwards the
     * destroy-view event.
     */
    fun dispatchDestroyView(onlyRecursive: Boolean) {
        val holderO = this.secondary as FragmentRegistry
        holderO.host!!
        val parent = holderO.parentNode
        if (parent != null) {
            val childListenerManager = parent.parentRegistry().lifecycleCallbacks
            childListenerManager.dispatchDestroyView(true)
        }
        val iterator2 = (this.primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator2.hasNext()) {
            val fragmentLifecycleCallbacksHolder = iterator2.next()
            if (fragmentLifecycleCallbacksHolder == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            CallbackGuards.check()
        }
    }


    /**
     * Same parent-then-first-entry steps, for the destroy event.
     */
    fun dispatchDestroy(onlyRecursive: Boolean) {
        val holder = this.secondary as FragmentRegistry
        val parent = holder.parentNode
        if (parent != null) {
            val childListenerManager = parent.parentRegistry().lifecycleCallbacks
            childListenerManager.dispatchDestroy(true)
        }
        val iterator2 = (this.primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator2.hasNext()) {
            val fragmentLifecycleCallbacksHolder = iterator2.next()
            if (fragmentLifecycleCallbacksHolder == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            CallbackGuards.check()
        }
    }

    /**
     * Same parent-then-first-entry steps, for the attach event.
     */
    fun dispatchAttach(onlyRecursive: Boolean) {
        val holderO = this.secondary as FragmentRegistry
        val parent = holderO.parentNode
        if (parent != null) {
            val childListenerManager = parent.parentRegistry().lifecycleCallbacks
            childListenerManager.dispatchAttach(true)
        }
        val iterator2 = (this.primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator2.hasNext()) {
            val fragmentLifecycleCallbacksHolder = iterator2.next()
            if (fragmentLifecycleCallbacksHolder == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            CallbackGuards.check()
        }
    }

    /**
     * Same parent-then-first-entry steps, for the detach event.
     */
    fun dispatchDetach(onlyRecursive: Boolean) {
        val holder = this.secondary as FragmentRegistry
        val parent = holder.parentNode
        if (parent != null) {
            val childListenerManager = parent.parentRegistry().lifecycleCallbacks
            childListenerManager.dispatchDetach(true)
        }
        val iterator2 = (this.primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator2.hasNext()) {
            val fragmentLifecycleCallbacksHolder = iterator2.next()
            if (fragmentLifecycleCallbacksHolder == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            CallbackGuards.check()
        }
    }

    /**
     * Same parent-then-first-entry steps, for the low-memory event.
     */
    fun dispatchLowMemory(onlyRecursive: Boolean) {
        val holder0 = this.secondary as FragmentRegistry
        val parent = holder0.parentNode
        if (parent != null) {
            val childListenerManager = parent.parentRegistry().lifecycleCallbacks
            childListenerManager.dispatchLowMemory(true)
        }
        val iterator2 = (this.primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator2.hasNext()) {
            val fragmentLifecycleCallbacksHolder = iterator2.next()
            if (fragmentLifecycleCallbacksHolder == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            CallbackGuards.check()
        }
    }


    /**
     * Same parent-then-first-entry steps, for the configuration-change event.
     */
    fun dispatchConfigurationChanged(onlyRecursive: Boolean) {
        val holder0 = this.secondary as FragmentRegistry
        val parent = holder0.parentNode
        if (parent != null) {
            val childListenerManager = parent.parentRegistry().lifecycleCallbacks
            childListenerManager.dispatchConfigurationChanged(true)
        }
        val iterator2 = (this.primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator2.hasNext()) {
            val fragmentLifecycleCallbacksHolder = iterator2.next()
            if (fragmentLifecycleCallbacksHolder == null) {
                if (onlyRecursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            CallbackGuards.check()
        }
    }

    /**
     * Creates the codec by name. Its callback runs on the thread from the secondary supplier, and
     * the adapter uses the thread from the primary supplier. The adapter is then configured with
     * the format, surface and crypto taken from the configuration.
     */
    @Throws(IOException::class)
    override fun createAdapter(configuration: CodecConfiguration): CodecAdapter {

        val codecName = (configuration.codecInfo as CodecInfo).name
        var wrapped2: CodecAdapter? = null
        var codec: MediaCodec? = null

        try {
            Trace.beginSection("createCodec:" + codecName)
            codec = MediaCodec.createByCodecName(codecName)
            val wrapped = AsyncCallback(codec, (this.secondary as ThreadSupplier).get() as HandlerThread)
            wrapped2 = CodecAdapter(
                codec, (this.primary as ThreadSupplier).get() as HandlerThread,
                wrapped,
                configuration.extension as CodecExtension?
            )
            Trace.endSection()

            val surface = configuration.surface as Surface?

            // Flag 8 is only passed when there is no output surface and the SDK is 35 or newer.
            val flags =
                if (surface == null && (configuration.codecInfo as CodecInfo).detachedSurfaceSupported && Flags.sdkInt >= 35) 8 else 0

            CodecAdapter.configure(
                wrapped2, configuration.mediaFormat as MediaFormat?,
                surface,
                configuration.crypto as MediaCrypto?,
                flags
            )

            return wrapped2
        } catch (e: Exception) {
            // On failure, only the outermost object built so far is released: the adapter if it
            // exists, otherwise the bare codec. The original exception is then rethrown.
            if (wrapped2 == null) {
                if (codec != null) {
                    codec.release()
                }
            } else {
                wrapped2.release()
            }
            throw e
        }
    }


    /**
     * Bullet and numbered lists, and list entries, become ListNode. Every other element type
     * becomes a plain CompositeNode over the same children.
     */
    fun createSpan(
        elementType: ElementType,
        children: ArrayList<*>,
    ): CompositeNode {

        val factory = this.secondary as NodeFactory

        if (elementType == ElementTypes.BULLET_LIST || elementType == ElementTypes.NUMBERED_LIST) {

            val listNode = ListNode(elementType, children)

            LazyValues.create(InitMode.NONE, NodeInitializer(listNode, 1))

            return listNode
        }

        val listEntry = ElementTypes.LIST_ENTRY
        if (elementType == listEntry) {
            return ListNode(listEntry, children)
        }

        return CompositeNode(elementType, children)
    }

    // Splits a text block into text leaves and one line-break leaf per '\n'.
    fun splitLines(
        key: ElementType,
        startIndex: Int,
        endIndex: Int,
    ): List<LeafNode> {

        val textType = ElementTypes.TEXT_BLOCK

        if (key == textType) {

            val lineBreakType = ElementTypes.LINE_BREAK

            val newList = ArrayList<LeafNode>()

            var paraStart = startIndex

            // Example: "ab\n\ncd" over 0..6 gives text [0,2), break [2,3), break [3,4) and text
            // [4,6). The two adjacent newlines yield no empty text leaf between them.
            while (paraStart < endIndex) {
                val factory = this.secondary as NodeFactory
                val text = this.primary as CharSequence

                // The search for a newline stops at endIndex - 1, so characters past the range are
                // never read.
                val lastIndex = endIndex - 1
                var nextNewline = -1
                if (paraStart <= lastIndex) {
                    var position = paraStart
                    while (true) {
                        if (text[position] == '\n') {
                            nextNewline = position
                            break
                        }
                        if (position == lastIndex) {
                            break
                        }
                        position++
                    }
                }

                if (nextNewline == -1) {
                    break
                }

                if (nextNewline > paraStart) {
                    newList.add(LeafNode(textType, paraStart, nextNewline))
                }

                paraStart = nextNewline + 1

                newList.add(LeafNode(lineBreakType, nextNewline, paraStart))
            }

            // Text after the last newline, or the whole range when there is none, becomes one
            // final text leaf.
            if (endIndex > paraStart) {
                newList.add(LeafNode(textType, paraStart, endIndex))
            }

            return newList
        }

        // Any key other than TEXT_BLOCK yields a single leaf spanning the whole range.
        return listOf(LeafNode(key, startIndex, endIndex, 0))
    }

    companion object {
        /**
         * Closes a row each time the column counter reaches columnCount, then adds one more row
         * when col + 1 exceeds columnCount. Example: 5 items in 2 columns close rows after items 2
         * and 4 and end with col 1; 1 + 1 is not above 2, so the result is 2.
         */
        @JvmStatic
        fun countWrappedRows(
            itemCount: Int,
            columnCount: Int,
        ): Int {
            var rowCount = 0
            var col = 0

            repeat(itemCount) {
                col++

                if (col == columnCount) {
                    rowCount++
                    col = 0
                } else if (col > columnCount) {
                    rowCount++
                    col = 1
                }
            }

            if (col + 1 > columnCount) {
                rowCount++
            }

            return rowCount
        }
    }

    /**
     * Drops the request key from the pending map whatever the task's outcome. The removed value is
     * not used.
     */
    override fun onComplete(task: Task<Any?>) {

        val secondary = this.secondary as RequestTracker

        val primary = this.primary as RequestKey

        val remove = (secondary.pendingRequests as MutableMap<Any?, Any?>).remove(primary)
    }

    /**
     * Removes the finished session from the releasing set. Ordinals 1 and 4 go straight to the
     * close check. Ordinal 5, or 6 with a non-zero errorCode, logs first. Every other state
     * returns.
     */
    override fun onSuccess(result: Any?) {
        val cameraManager = this.secondary as CameraController
        cameraManager.releasingSessions.remove(this.primary as CaptureSession)
        val state = StateOrdinals.of(cameraManager.internalState)
        if (state != 1 && state != 4) {
            if (state != 5 && (state != 6 || cameraManager.errorCode == 0)) {
                return
            }
            cameraManager.debugLog(
                "Camera reopen required. Checking if the current camera can be closed safely.",
                null
            )
        }
        // The device is closed only once no session is still releasing. Setting it to null
        // afterwards makes later calls skip the close.
        if (cameraManager.releasingSessions.isEmpty()) {
            val closingCamera = this.secondary as CameraController
            if (closingCamera.cameraDevice != null) {
                closingCamera.debugLog("closing camera", null)
                (this.secondary as CameraController).cameraDevice!!.close()
                (this.secondary as CameraController).cameraDevice = null
            }
        }
    }

    override fun onFailure(e: Throwable) {
    }

    /**
     * Compares the two selected keys with equals, so two null keys also count as the same.
     */
    override fun isSameKey(overlayKey0: Any?, overlayKey1: Any?): Boolean {
        val selector = this.primary as KeySelector
        val key0 = selector.keyOf(overlayKey0)
        val key1 = selector.keyOf(overlayKey1)
        if (key0 == key1) {
            return true
        } else {
            return false
        }
    }

    /**
     * Asks primary for its list, passing null. While the sink position is negative, that list is
     * returned as is. Otherwise the entries built from the sink at that position are placed in
     * front of it, in a new list.
     */
    override fun combineEntries(
        currentList: Int?,
    ): List<Any?> {

        val primary = this.primary as EntryListProvider

        val list = primary.combineEntries(null)

        val sink = this.secondary as ReplayEventSink

        val position: Int = sink.position

        if (position < 0) return list

        return ReplayEntries.create(sink, currentList, position, sink.eventAt(sink.buffer, position)) + list
    }

    /**
     * Ends the animator, then logs at verbose level (2), naming secondary as the operation.
     */
    override fun onCancel() {
        val primary: Animator = this.primary as Animator
        primary.end()
        if (FragmentRegistry.isLoggable(2)) {
            Log.v("FragmentManager", "Animator from operation " + this.secondary + " has been canceled.")
        }
    }

    /**
     * A null state passes a Loading state with no painter. Otherwise the state is converted with
     * the request context and painter.p0 before AsyncImagePainter.k receives it.
     */
    override fun onImageStateChanged(state: ImageData?) {

        val primary = this.primary as ImageRequestSpec
        val painter = this.secondary as AsyncImagePainter

        val loadingPainter = if (state != null) {
            ImagePainters.toPainter(state, primary.context, painter.p0)
        } else {
            null
        }

        AsyncImagePainter.k(painter, AsyncImagePainter.State.Loading(loadingPainter))
    }
}
